/*
 * Answers the IEMMClientService binder calls that other apps make to the client. Most methods
 * first call ClientServiceProvider.checkCaller, then read singletons such as ClientStatusManager,
 * PolicyManager, ServerConfigManager, UserDataManager and the screen-lock manager, and return
 * JSON, strings, status codes or seed data. Several queries answer only while the client status is
 * 100; otherwise they log and return an empty or null value. registerCallback and
 * queryDeviceLicense share a license state array and a timestamp, both held in static fields of a
 * reflectively loaded class, and reuse the state while the timestamp is recent. The names for
 * those reflective lookups are built by decryptString and three table-driven decoders, and
 * resolved methods are cached in ClassResolver.methodCache.
 */
package com.lansabex.emm.client.ui.service;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.lansabex.emm.sdk.core.apis.common.EMMSecurityManagerException;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback;
import com.lansabex.emm.sdk.core.local.clientservice.SeedData;
import com.lansabex.emm.sdk.core.local.clientservice.StorageInfo;
import com.lansabex.emm.sdk.core.local.security.EMMClientSecurityManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.AppInfoUtils;
import core.BlockCipherState;
import core.ClassResolver;
import com.lansabex.emm.client.EMMClient;
import AGENT.preference.PreferenceStore;
import core.ClientStatusManager;
import com.google.gson.Gson;
import logging.AppLogger;
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient;
import core.PolicyManager;
import core.ScreenLockManager;
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock;
import core.ScreenLockProvider;
import core.ServerConfigManager;
import com.lansabex.emm.client.core.gsonobject.clientservice.ServerInfo;
import core.ServerInterfaces;
import core.ServiceEndpoints;
import core.UserDataManager;

/**
 * Binder stub. The provider gives access to the caller check and to both callback lists, while the
 * static tables and helpers below build the names used by the reflective license steps.
 */
final class ClientServiceBinder extends IEMMClientService.Stub {

    /**
     * Table read by decodeMethodName, which starts from base plus 102 and subtracts one entry for
     * each further character, moving the index forward after each read.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Masked inside decryptString to form decodeMethodName arguments: 35 & 0xe is 2 and 35 & 0xf
     * is 3, so subtracting 2 or 3 respectively makes the second and third arguments 0 in both
     * places.
     */
    private static final int methodNameSeed = 35;
    /**
     * Table read by decodeName; the license steps in registerCallback and queryDeviceLicense also
     * index single entries of it directly to pick decodeName arguments.
     */
    private static final byte[] nameBytes = {};
    /**
     * Table read by decodeFieldName, where each further byte adds the next entry plus 10 to the
     * running value.
     */
    private static final byte[] fieldNameBytes = {};
    /**
     * Key material for decryptString. Every entry is passed through a reflectively resolved
     * int-to-int method before use, and the decrypted output depends on the transformed values,
     * not the raw ones.
     */
    private static int[] cipherKeys = {};

    /**
     * Owning provider. It goes into every checkCaller argument array and is used to reach the
     * local and remote callback lists through ClientServiceProvider's static accessors.
     */
    private ClientServiceProvider provider;

    /**
     * Keeps only the provider; the license state and its timestamp live in static fields of a
     * reflectively loaded class, so they are shared by every binder instance.
     */
    ClientServiceBinder(ClientServiceProvider provider) {
        super();
        this.provider = provider;
    }

    /**
     * @see com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService.Stub#registerLocalCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback)
     */
    @Override
    public void registerLocalCallback(IEMMClientServiceLocalCallback callback) throws RemoteException {
        // Runs before any work. It passes this binder's provider, the method name, two constants
        // that are negatives of each other, and the low 32 bits of the current time in
        // milliseconds, since the long is cast to int. The same call heads every method here
        // except the two deprecated stubs and queryDeviceLicense.
        ClientServiceProvider.checkCaller(new Object[]{provider, "registerLocalCallback"}, 514675972, -514675972, (int) System.currentTimeMillis());
        // Unlike unRegisterLocalCallback, no null check is made here, so a null callback goes
        // straight to register.
        ClientServiceProvider.getLocalCallbacks(provider).register(callback);

    }

    /**
     * @see com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService.Stub#unRegisterLocalCallback(com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback)
     */
    @Override
    public void unRegisterLocalCallback(IEMMClientServiceLocalCallback callback) {
        ClientServiceProvider.checkCaller(new Object[]{provider, "unRegisterLocalCallback"}, 514675972, -514675972, (int) System.currentTimeMillis());
        // A null callback skips unregister entirely, so the method returns right after the caller
        // check.
        if (callback != null) {
            ClientServiceProvider.getLocalCallbacks(provider).unregister(callback);
        }
    }

    /**
     * @see com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService.Stub#performHttpRequest(java.lang.String,
     *      int, java.lang.String, java.lang.String)
     */
    @Deprecated
    @Override
    public void performHttpRequest(String aAPIName, int aHttpMethod, String aFormData, String aDefMailPath) {
    }

    /**
     * Adds a remote callback only after the license state checks pass. The state's first two int
     * entries must match and the verification call must return normally; on a mismatch a
     * RuntimeException carrying the actual value is thrown and nothing is registered. Every
     * Throwable, checked or not, leaves through sneakyThrow, so callers may see exceptions this
     * signature does not declare.
     */
    @Override
    public void registerCallback(IEMMClientServiceCallback callback) throws RemoteException {
        try {
            ClientServiceProvider.checkCaller(new Object[]{provider, "registerCallback"}, 514675972, -514675972, (int) System.currentTimeMillis());

            // The stored license state is reused while its timestamp is recent, otherwise a new one is fetched and stored.
            Class stateClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
            // Field names are built at run time by decodeFieldName. The first argument sets the
            // name length (size times 8 plus 1 bytes), so the timestamp field and the state field
            // get different names from the same table.
            Object[] timestampField = new Object[1];
            decodeFieldName((byte) 0, (short) 1, (short) -1, timestampField);
            long timestamp = stateClass.getField((String) timestampField[0]).getLong(null);
            Object[] licenseState = null;
            boolean usedStoredState = false;
            // A stored timestamp of -1 is the sentinel for no stored state, so the clock is not
            // read at all and the refresh path below runs.
            if (timestamp != -1L) {
                // The clock class and method names come from decryptString with requested lengths
                // 22 and 15. The refresh path resolves the same pair, so the freshness test and
                // the stored timestamp use one time source.
                Object[] clockClassName = new Object[1];
                decryptString(22, new int[]{}, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                Object[] clockMethodName = new Object[1];
                decryptString(15, new int[]{}, clockMethodName);
                // The stored state is reused while the timestamp plus 1943 is at least the current
                // clock value. For example, a stored 10000 is reused up to a reading of 11943 and
                // refreshed at 11944.
                if (timestamp + 1943L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                    Class cacheClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
                    Object[] stateField = new Object[1];
                    decodeFieldName((byte) 1, (short) 0, (short) -1, stateField);
                    Object storedState = cacheClass.getField((String) stateField[0]).get(null);
                    try {
                        // Resolved methods are cached in ClassResolver.methodCache under fixed int
                        // keys, so the reflective lookup happens once per key and later calls
                        // reuse the Method object.
                        Object method = ClassResolver.methodCache.get(-565933225);
                        if (method == null) {
                            method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-565933225, method);
                        }
                        // The stored state is passed through the cached (Object[], int, int)
                        // method with the constant -600578462 and 0, and the returned array
                        // becomes the working license state.
                        licenseState = (Object[]) ((Method) method).invoke(null, storedState, -600578462, 0);
                    } catch (Throwable t) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present so the original exception surfaces; the same
                        // unwrapping follows each reflective call below.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    usedStoredState = true;
                }
            }
            // The refresh path runs when no timestamp is stored or the stored one is too old.
            if (!usedStoredState) {
                Object[] contextClassName = new Object[1];
                decryptString(26, new int[]{}, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                Object[] contextMethodName = new Object[1];
                decryptString(18, new int[]{}, contextMethodName);
                // A static no-argument method returns the Context. It is narrowed to the
                // application context only when it is non-null, otherwise null is passed on to the
                // license method.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                Object[] identityClassName = new Object[1];
                decryptString(16, new int[]{}, identityClassName);
                Class<?> identityClass = Class.forName((String) identityClassName[0]);
                Object[] identityMethodName = new Object[1];
                decryptString(16, new int[]{}, identityMethodName);
                // The identity value comes from a static (Object) to int method applied to this
                // binder instance, and it is passed to the license method together with the
                // context.
                int identity = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The decodeName arguments are taken from single entries of nameBytes.
                    // Different entry choices give the class name and the method name of the
                    // license call.
                    byte[] data = nameBytes;
                    byte classFirst = data[44];
                    byte classThird = data[38];
                    Object[] licenseClassName = new Object[1];
                    decodeName(classFirst, classFirst, classThird, licenseClassName);
                    Class<?> licenseClass = Class.forName((String) licenseClassName[0]);
                    byte methodFirst = data[22];
                    byte methodSecond = data[27];
                    byte methodThird = data[44];
                    Object[] licenseMethodName = new Object[1];
                    decodeName(methodFirst, methodSecond, methodThird, licenseMethodName);
                    // The fetched state comes from a static (Context, int, int, int) method. Its
                    // last argument, -600578462, is the same constant used when a stored state is
                    // reused above, so both paths feed the same key.
                    licenseState = (Object[]) licenseClass.getMethod((String) licenseMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, context, identity, 0, -600578462);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The new state is written to the same static field that the reuse path reads, so
                // later calls within the time window skip the fetch.
                Class cacheClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
                Object[] stateField = new Object[1];
                decodeFieldName((byte) 1, (short) 0, (short) -1, stateField);
                cacheClass.getField((String) stateField[0]).set(null, licenseState);
                long now;
                try {
                    // The clock is read again for the new timestamp. Any failure becomes a plain
                    // RuntimeException without the original cause.
                    Object[] clockClassName = new Object[1];
                    decryptString(22, new int[]{}, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decryptString(15, new int[]{}, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long refreshedAt = now;
                Class timestampClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
                Object[] refreshedField = new Object[1];
                decodeFieldName((byte) 0, (short) 1, (short) -1, refreshedField);
                // The timestamp is written after the state, so a fresh timestamp never exists
                // without the state it refers to having been stored first.
                timestampClass.getField((String) refreshedField[0]).set(null, refreshedAt);
            }
            // Entries 0 and 1 of the state are int arrays whose first values are compared. The
            // state therefore needs at least five entries, because entry 4 is read as well.
            int expected = ((int[]) licenseState[1])[0];
            int actual = ((int[]) licenseState[0])[0];
            if (actual == expected) {
                // The verification key comes from entry 4, and the cached three-argument method is
                // called again with the state, that key and 0. Its result is not kept in this
                // method.
                int verificationKey = ((int[]) licenseState[4])[0];
                try {
                    Object method = ClassResolver.methodCache.get(-565933225);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class, int.class, int.class);
                        ClassResolver.methodCache.put(-565933225, method);
                    }
                    ((Method) method).invoke(null, licenseState, verificationKey, 0);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // This is the only place a callback gets registered, reached only after the
                // verification call returns without throwing.
                ClientServiceProvider.getCallbacks(provider).register(callback);
                return;
            }
            // On a mismatch two further cached single-argument methods, under keys -1655456073 and
            // 680733818, are applied to the state and their results collected before the method
            // throws.
            List list = new ArrayList<>();
            Object first;
            try {
                Object method = ClassResolver.methodCache.get(-1655456073);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class);
                    ClassResolver.methodCache.put(-1655456073, method);
                }
                first = ((Method) method).invoke(null, new Object[]{licenseState});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            list.add(first);
            Object second;
            try {
                Object method = ClassResolver.methodCache.get(680733818);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class);
                    ClassResolver.methodCache.put(680733818, method);
                }
                second = ((Method) method).invoke(null, new Object[]{licenseState});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            list.add(second);
            // The message is the actual value from entry 0, so the thrown exception shows which
            // value failed the comparison.
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unchanged. Its type parameter is
            // inferred as RuntimeException, which lets checked exceptions pass through a method
            // that does not declare them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Removes a remote callback after the caller check. A null callback is ignored, and this path,
     * unlike registerCallback, makes no license check.
     */
    @Override
    public void unRegisterCallback(IEMMClientServiceCallback callback) {
        ClientServiceProvider.checkCaller(new Object[]{provider, "unRegisterCallback"}, 514675972, -514675972, (int) System.currentTimeMillis());
        if (callback != null) {
            ClientServiceProvider.getCallbacks(provider).unregister(callback);
        }
    }

    /**
     * Returns the tenant, device and server settings as one JSON string while the client status is
     * 100. Serialization errors are logged and give an empty string, and any other status also
     * gives an empty string.
     */
    @Override
    public String queryServerInfo() {
        ClientServiceProvider.checkCaller(new Object[]{provider, "queryServerInfo"}, 514675972, -514675972, (int) System.currentTimeMillis());
        if (ClientStatusManager.INSTANCE.getStatus() == 100) {
            String tenantId = PreferenceStore.getString("TENANT_ID");
            String deviceId = UserDataManager.getDeviceInfo().getDeviceId();
            String secureKeyInfo = UserDataManager.getDeviceInfo().getSecureKey();
            String basIndexPage = ServerConfigManager.INSTANCE.getConfig().basIndexPage;
            ServerInterfaces serverInterfaces = ServerConfigManager.INSTANCE.getConfig().serverInterfaces;
            ServiceEndpoints serviceEndpoints = ServerConfigManager.INSTANCE.getConfig().serviceEndpoints;
            String gatewayURL = serverInterfaces.gatewayUrl;
            String mdmURL = serverInterfaces.mdmUrl;
            String emmURL = serverInterfaces.emmUrl;
            String spsURL = serverInterfaces.spsUrl;
            String fileAudioURL = serverInterfaces.fileUrl;
            // The numeric device code is sent as text, for example 7 becomes "7".
            String deviceCode = Integer.toString(serverInterfaces.deviceCode);
            String resellerID = serverInterfaces.resellerId;
            // The CSP, PNS and key server URLs are always sent as empty strings.
            String cspURL = "";

            String pnsURL = "";
            String keyServerURL = "";

            // ServerInfo takes positional arguments, so the order must match its constructor. The
            // two service endpoint URLs and basIndexPage come last.
            ServerInfo serverInfo = new ServerInfo(tenantId, gatewayURL, mdmURL, emmURL, deviceId, spsURL, fileAudioURL, deviceCode, resellerID, cspURL, pnsURL, secureKeyInfo, keyServerURL, serviceEndpoints.primaryUrl, serviceEndpoints.secondaryUrl, basIndexPage);


            Gson gson4ROOT_JSONString = new Gson();

            String result = "";

            try {
                // Serializing with the runtime class makes Gson use ServerInfo's own fields, not a
                // declared supertype.
                result = gson4ROOT_JSONString.toJson(serverInfo, serverInfo.getClass());
            } catch (Exception e) {
                AppLogger.INSTANCE.error(ClientServiceProvider.class, "queryServerInfo", Log.getStackTraceString(e));
                result = "";
            }

            return result;

        } else {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "queryServerInfo", "Error, please make sure that EMM Client is running.");
            return "";
        }
    }

    /**
     * Returns 0 when the password is accepted, -100056 when it is rejected, -100052 when the
     * client status is not 100 or anything throws, and -100053 in one timeout case. When the lock
     * status is 11 and the password is wrong, it returns the remaining attempts, or -1 once the
     * retry limit is exceeded.
     */
    @Override
    public int verifyScreenLockPassword(String screenLockPassword) {

        ClientServiceProvider.checkCaller(new Object[]{provider, "verifyScreenLockPassword"}, 514675972, -514675972, (int) System.currentTimeMillis());

        try {

            // The policy container and the lock manager are fetched before the status test. A
            // failure in either, or a null container used later, is caught below and reported as
            // -100052.
            PolicyDataClient appContainer = PolicyManager.INSTANCE.getPolicyContainer();
            ScreenLockManager verifier = ScreenLockProvider.getScreenLockManager();


            if (ClientStatusManager.INSTANCE.getStatus() != 100) {
                AppLogger.INSTANCE.error(ClientServiceProvider.class, "verifyScreenLockPassword", "Error, please make sure that EMM Client is running.");
                return -100052;
            }

            if (verifier != null) {

                // The password is checked before any status branch, so it is verified even in the
                // status 12 case that returns -100053 without using the result.
                boolean result = UserDataManager.verifyPassword(screenLockPassword);
                // This copy of the status drives the 12 and 10 branches, while the branch for 11
                // reads the status again.
                int screenlockStatus = verifier.getStatus();

                if (11 == verifier.getStatus()) {

                    if (result) {

                        // A correct password while the status is 11 updates the lock state and
                        // sets status 10. Control then falls through to the final check and
                        // returns 0.
                        verifier.updateLockState(true);

                        verifier.setStatus(10, false);
                    } else {

                        // A wrong password while the status is 11 sets status 14, and the return
                        // value depends on the policy's maximum retry count.
                        verifier.setStatus(14, false);

                        int lockOutTime = appContainer.getScreenLockPolicy().getMaxRetryCount();
                        if (verifier.isRetryLimitExceeded(lockOutTime)) {
                            return -1;
                        } else {
                            // Remaining attempts equal the maximum minus the failures so far,
                            // never below 0. For example, a maximum of 5 with 3 failures returns
                            // 2, and 5 with 7 failures returns 0.
                            int retryCount = lockOutTime - verifier.getFailedAttempts();
                            return (retryCount >= 0) ? retryCount : 0;
                        }
                    }


                } else if (12 == screenlockStatus) {

                    // With status 12 and a positive timeout for the current timeout type, -100053
                    // is returned whatever the password. A timeout of 0 or less falls through to
                    // the password check.
                    if (appContainer.getScreenLockPolicy().getTimeout(AppInfoUtils.getTimeoutType()) > 0) {
                        return -100053;
                    }
                } else if (10 == screenlockStatus) {

                    if (!result) {
                        return -100056;
                    }
                }

                // Statuses other than the ones handled above, and the fall-through from status 12,
                // still reject a wrong password here.
                if (!result) {
                    return -100056;
                }
            } else if (!UserDataManager.verifyPassword(screenLockPassword)) {
                return -100056;
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "verifyScreenLockPassword", Log.getStackTraceString(e));
            return -100052;
        }

        // Success is logged only after every rejection path has been passed.
        AppLogger.INSTANCE.info(ClientServiceProvider.class, "verifyScreenLockPassword", "ScreenLock password is verified.");
        return 0;
    }

    /**
     * Returns the cached policy text while the client status is 100, otherwise an empty string. A
     * null or empty cache triggers PolicyManager.loadPolicy, and the static field is read again
     * afterwards so whatever the load stored is returned.
     */
    @Override
    public String queryPolicy() {
        ClientServiceProvider.checkCaller(new Object[]{provider, "queryPolicy"}, 514675972, -514675972, (int) System.currentTimeMillis());

        if (ClientStatusManager.INSTANCE.getStatus() == 100) {

            CharSequence charSequence = PolicyManager.policy;

            // Both null and zero length count as not loaded, so an empty policy is reloaded on
            // every call.
            if (charSequence == null || charSequence.length() == 0) {
                PolicyManager.loadPolicy();
            }
            return PolicyManager.policy;
        } else {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "queryPolicy", "Error, please make sure that EMM Client is running.");
            return "";
        }
    }

    /**
     * Maps each requested key to a value while the client status is 100, and returns null rather
     * than an empty map otherwise.
     */
    @Override
    public Map querySSO(List keys) {

        ClientServiceProvider.checkCaller(new Object[]{provider, "querySSO"}, 514675972, -514675972, (int) System.currentTimeMillis());
        Map resultMap = new HashMap();

        if (ClientStatusManager.INSTANCE.getStatus() == 100) {
            String value;

            // The raw list is iterated as strings, so a non-String element throws
            // ClassCastException and a null list throws NullPointerException. Neither is caught
            // here.
            for (String key : (List<String>) keys) {
                if ("deviceId".equals(key)) {
                    value = UserDataManager.getDeviceInfo().getDeviceId();
                } else if ("tenantId".equals(key)) {
                    value = PreferenceStore.getString("TENANT_ID");
                } else if ("BASIndexPage".equals(key)) {
                    value = ServerConfigManager.INSTANCE.getConfig().basIndexPage;
                } else {
                    // Any key other than the three named ones is looked up with
                    // UserDataManager.getSsoValue.
                    value = UserDataManager.INSTANCE.getSsoValue(key);
                }

                // A repeated key overwrites the same map entry, so the map holds one value per
                // distinct key.
                resultMap.put(key, value);
            }
        } else {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "querySSO", "Error, please make sure that EMM Client is running.");
            return null;
        }

        return resultMap;
    }

    /**
     * Deprecated stub; it always returns null and makes no caller check.
     */
    @Deprecated
    @Override
    public String getINIFile(String appID) {
        return null;
    }

    /**
     * Reports a fixed StorageInfo with two empty strings, 0, and a limit of 50 * 1024 * 1024 =
     * 52428800.
     */
    @Override
    public StorageInfo getStorageInfo() {
        ClientServiceProvider.checkCaller(new Object[]{provider, "getStorageInfo"}, 514675972, -514675972, (int) System.currentTimeMillis());

        // The cast to long makes the last multiplication run in long arithmetic. The product still
        // fits an int.
        StorageInfo result = new StorageInfo("", "", 0, 50 * 1024 * (long) 1024);

        return result;
    }

    /**
     * Returns the version name of the client's own package, using the client-wide Context from
     * EMMClient.
     */
    @Override
    public String getClientVersion() {
        ClientServiceProvider.checkCaller(new Object[]{provider, "getClientVersion"}, 514675972, -514675972, (int) System.currentTimeMillis());

        String version = AppInfoUtils.getVersionName(EMMClient.Companion.getContext(), EMMClient.Companion.getContext().getPackageName());

        return version;
    }

    /**
     * Wraps the key seed returned by getFamilyKeySeed. Any failure is logged and turned into
     * RemoteException so the error can cross the binder.
     */
    @Override
    public SeedData getCommunicationSeed() throws RemoteException {
        ClientServiceProvider.checkCaller(new Object[]{provider, "getCommunicationSeed"}, 514675972, -514675972, (int) System.currentTimeMillis());

        try {
            byte[] communicationSeed = EMMClientSecurityManager.getFamilyKeySeed();
            SeedData seedData = new SeedData(communicationSeed);
            return seedData;
        } catch (Exception e) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "getCommunicationSeed", Log.getStackTraceString(e));
            throw new RemoteException("Error, Could not get family key");
        }
    }


    /**
     * Extends the screen-lock timeout by the policy timeout for the current timeout type, and
     * clears the lock state when the extension is refused. It returns silently when the status is
     * not 100 or anything inside the try throws.
     */
    @Override
    public void extendScreenLockTimeout() throws RemoteException {
        ClientServiceProvider.checkCaller(new Object[]{provider, "extendScreenLockTimeout"}, 514675972, -514675972, (int) System.currentTimeMillis());

        // The manager is fetched outside the try, so an exception from getScreenLockManager itself
        // propagates to the caller. A null manager only fails later at extendTimeout, inside the
        // try, where the failure is caught and logged.
        ScreenLockManager verifier = ScreenLockProvider.getScreenLockManager();

        try {

            PolicyDataClient appContainer = PolicyManager.INSTANCE.getPolicyContainer();

            if (ClientStatusManager.INSTANCE.getStatus() != 100) {
                AppLogger.INSTANCE.error(ClientServiceProvider.class, "extendScreenLockTimeout", "Error, please make sure that EMM Client signed in.");
                return;
            }

            // The int timeout is widened to long for extendTimeout.
            int lockOutTime = appContainer.getScreenLockPolicy().getTimeout(AppInfoUtils.getTimeoutType());

            // A false result from extendTimeout calls updateLockState(false). A true result leaves
            // the lock state untouched.
            if (!verifier.extendTimeout((long) lockOutTime)) {
                verifier.updateLockState(false);
            }

            return;
        } catch (Exception e) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "extendScreenLockTimeout", Log.getStackTraceString(e));
        }
    }

    /**
     * Makes sure a per-app key exists for a valid package name, then returns its seed. A failed
     * key creation is only logged, and reading the seed is still attempted.
     */
    @Override
    public SeedData getAppSeed(String packageName) {

        ClientServiceProvider.checkCaller(new Object[]{provider, "getAppSeed"}, 514675972, -514675972, (int) System.currentTimeMillis());

        try {
            // No key is created when the package name is rejected or a key already exists.
            if (ClientServiceProvider.isValidPackageName(packageName) && !EMMClientSecurityManager.checkAppKey(packageName)) {
                EMMClientSecurityManager.createAppKey(packageName);
            }
        } catch (EMMSecurityManagerException emmSec) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "getAppSeed", Log.getStackTraceString(emmSec));
        }

        try {
            byte[] appSeed = EMMClientSecurityManager.getAppKeySeed(packageName);
            SeedData seedData = new SeedData(appSeed);
            return seedData;
        } catch (Exception e) {
            // Failures while reading the seed become a RemoteException thrown through sneakyThrow,
            // because this method does not declare RemoteException.
            throw sneakyThrow(new RemoteException("Error, Could not get app seed"));
        }
    }

    /**
     * Returns the raw client status without interpreting it.
     */
    @Override
    public int getLogonStatus() {

        ClientServiceProvider.checkCaller(new Object[]{provider, "getLogonStatus"}, 514675972, -514675972, (int) System.currentTimeMillis());

        return ClientStatusManager.INSTANCE.getStatus();
    }

    /**
     * Returns the same ClientStatusManager value as getLogonStatus.
     */
    @Override
    public int getDeviceLockStatus() {
        ClientServiceProvider.checkCaller(new Object[]{provider, "getDeviceLockStatus"}, 514675972, -514675972, (int) System.currentTimeMillis());

        return ClientStatusManager.INSTANCE.getStatus();
    }

    /**
     * Maps the lock manager's status for callers: 14 becomes 11, 13 becomes -100052, and 12
     * becomes -100053 or 10 depending on the timeout. Other values pass through unchanged. A
     * missing manager gives -100053, and exceptions give -100052.
     */
    @Override
    public int getScreenLockStatus() {

        ClientServiceProvider.checkCaller(new Object[]{provider, "getScreenLockStatus"}, 514675972, -514675972, (int) System.currentTimeMillis());

        int status;

        // Only status 101 is refused here, unlike the methods that require exactly 100.
        if (ClientStatusManager.INSTANCE.getStatus() == 101) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "getScreenLockStatus", "Error, please make sure that EMM Client is running.");
            return -100052;
        }

        try {
            PolicyDataClient appContainer = PolicyManager.INSTANCE.getPolicyContainer();
            ScreenLockManager ScreenLcokStatusVerifier = ScreenLockProvider.getScreenLockManager();

            if (ScreenLcokStatusVerifier != null) {
                status = ScreenLcokStatusVerifier.getStatus();
            } else {
                return -100053;
            }

            if (14 == status) {
                return 11;
            } else if (12 == status) {
                // For status 12, a positive policy timeout for the current timeout type gives
                // -100053, and a timeout of 0 or less gives 10.
                PolicyDataClientScreenLock screenLockPolicy = appContainer.getScreenLockPolicy();
                if (screenLockPolicy.getTimeout(AppInfoUtils.getTimeoutType()) > 0)
                    return -100053;
                else
                    return 10;
            } else if (13 == status) {
                return -100052;
            } else {
                return status;
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "getScreenLockStatus", Log.getStackTraceString(e));
            return -100052;
        }
    }

    /**
     * Looks up one named piece of client data while the status is 100, and returns an empty string
     * otherwise. Unknown keys, including null, are logged and give null.
     */
    @Override
    public String getEMMInfo( String key ) {

        ClientServiceProvider.checkCaller(new Object[]{provider, "getEMMInfo"}, 514675972, -514675972, (int) System.currentTimeMillis());

        String ret = null;

        if (ClientStatusManager.INSTANCE.getStatus() == 100) {
            // The policy branch calls queryPolicy, which runs its own caller check and status test
            // a second time.
            if ( "EMM_POLICY".equals(key) ){
                ret = queryPolicy();
            } else if ( "".equals(key) ) {
                // This branch builds the same ServerInfo JSON as queryServerInfo. The value passed
                // last is basIndexPage, even though the local variable is named retailerID.
                String tenantID = PreferenceStore.getString("TENANT_ID");
                String retailerID = ServerConfigManager.INSTANCE.getConfig().basIndexPage;

                String  deviceID = UserDataManager.getDeviceInfo().getDeviceId();
                String  secureKey = UserDataManager.getDeviceInfo().getSecureKey();

                ServerInterfaces mServerIfs = ServerConfigManager.INSTANCE.getConfig().serverInterfaces;
                ServiceEndpoints gServerIfs = ServerConfigManager.INSTANCE.getConfig().serviceEndpoints;

                String gatewayURL = mServerIfs.gatewayUrl;
                String mdmURL = mServerIfs.mdmUrl;
                String emmURL = mServerIfs.emmUrl;
                String spsURL = mServerIfs.spsUrl;
                String fileAudioURL = mServerIfs.fileUrl;

                String deviceCode = Integer.toString(mServerIfs.deviceCode);
                String resellerID = mServerIfs.resellerId;
                String cspURL = "";

                String pnsURL = "";
                String keyServerURL = "";



                ServerInfo gson4ServerInfo = new ServerInfo(tenantID, gatewayURL, mdmURL, emmURL, deviceID, spsURL, fileAudioURL, deviceCode, resellerID, cspURL, pnsURL, secureKey, keyServerURL, gServerIfs.primaryUrl, gServerIfs.secondaryUrl, retailerID );
                Gson gson4ROOT_JSONString = new Gson();
                try{
                    ret = gson4ROOT_JSONString.toJson(gson4ServerInfo, gson4ServerInfo.getClass());
                }catch(Exception exception){
                    AppLogger.INSTANCE.error(ClientServiceProvider.class, "getEMMInfo", Log.getStackTraceString(exception));
                    ret="";
                }
                // The logged length is safe to compute because the value is either the JSON text
                // or the empty string set in the catch.
                AppLogger.INSTANCE.debug(ClientServiceProvider.class, "getEMMInfo", "ServerInfo length : "+ ret.length());
            }
            else if ( "EMM_FIPS_MODE".equals(key) ){
                // Always returns the text "false" for this key.
                ret = Boolean.toString(false);
            }
            else if("EMM_FAMILY".equals(key) ){
                // This key is recognised and gives null without the error log that unknown keys
                // get.
                ret = null;
            }
            else if("EMM_USER_HOMEPAGENBOOKMARK".equals(key)){
                ret = UserDataManager.INSTANCE.getHomePage();
            }
            else
            {
                AppLogger.INSTANCE.error(ClientServiceProvider.class, "getEMMInfo", "Could not find data that matches key : "+ key);
                ret = null;
            }
        } else {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "getEMMInfo", "Error, please make sure that EMM Client is running.");
            return "";
        }


        return ret;
    }

    /**
     * Fetches or reuses the license state in the same way as registerCallback, verifies it, and
     * returns a suffix of a fixed string. The window here is 1950, the constant is 440678258, and
     * there is no caller check. Every Throwable leaves through sneakyThrow.
     */
    @Override
    public String queryDeviceLicense() {
        try {
            // The stored license state is reused while its timestamp is recent, otherwise a new one is fetched and stored.
            Class stateClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
            Object[] timestampField = new Object[1];
            decodeFieldName((byte) 0, (short) 1, (short) -1, timestampField);
            long timestamp = stateClass.getField((String) timestampField[0]).getLong(null);
            Object[] licenseState = null;
            boolean usedStoredState = false;
            if (timestamp != -1L) {
                Object[] clockClassName = new Object[1];
                decryptString(22, new int[]{}, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                Object[] clockMethodName = new Object[1];
                decryptString(15, new int[]{}, clockMethodName);
                // A stored timestamp of 10000 is reused up to a clock reading of 11950, which is
                // seven units longer than registerCallback allows.
                if (timestamp + 1950L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                    Class cacheClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
                    Object[] stateField = new Object[1];
                    decodeFieldName((byte) 1, (short) 0, (short) -1, stateField);
                    Object storedState = cacheClass.getField((String) stateField[0]).get(null);
                    try {
                        Object method = ClassResolver.methodCache.get(-565933225);
                        if (method == null) {
                            method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-565933225, method);
                        }
                        // Uses 440678258 rather than registerCallback's constant, matching the
                        // last argument of the fetch call below.
                        licenseState = (Object[]) ((Method) method).invoke(null, storedState, 440678258, 0);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    usedStoredState = true;
                }
            }
            if (!usedStoredState) {
                Object[] contextClassName = new Object[1];
                decryptString(26, new int[]{}, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                Object[] contextMethodName = new Object[1];
                decryptString(18, new int[]{}, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                Object[] identityClassName = new Object[1];
                decryptString(16, new int[]{}, identityClassName);
                Class<?> identityClass = Class.forName((String) identityClassName[0]);
                Object[] identityMethodName = new Object[1];
                decryptString(16, new int[]{}, identityMethodName);
                int identity = ((Integer) identityClass.getMethod((String) identityMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    byte[] data = nameBytes;
                    byte classFirst = data[46];
                    byte classSecond = data[44];
                    Object[] licenseClassName = new Object[1];
                    // The third decodeName argument is the second entry with its low bits 0xe
                    // forced on, so it differs from the second argument whenever those bits are
                    // clear.
                    decodeName(classFirst, classSecond, (byte) (classSecond | 0xe), licenseClassName);
                    Class<?> licenseClass = Class.forName((String) licenseClassName[0]);
                    // The first method-name argument is one less than the table entry.
                    byte methodFirst = (byte) (data[11] - 1);
                    byte methodSecond = data[21];
                    byte methodThird = data[38];
                    Object[] licenseMethodName = new Object[1];
                    decodeName(methodFirst, methodSecond, methodThird, licenseMethodName);
                    licenseState = (Object[]) licenseClass.getMethod((String) licenseMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, context, identity, 0, 440678258);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Class cacheClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
                Object[] stateField = new Object[1];
                decodeFieldName((byte) 1, (short) 0, (short) -1, stateField);
                cacheClass.getField((String) stateField[0]).set(null, licenseState);
                long now;
                try {
                    Object[] clockClassName = new Object[1];
                    decryptString(22, new int[]{}, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decryptString(15, new int[]{}, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long refreshedAt = now;
                Class timestampClass = (Class) ClassResolver.loadClass((char) 33720, 308, 31);
                Object[] refreshedField = new Object[1];
                decodeFieldName((byte) 0, (short) 1, (short) -1, refreshedField);
                timestampClass.getField((String) refreshedField[0]).set(null, refreshedAt);
            }
            int expected = ((int[]) licenseState[1])[0];
            int actual = ((int[]) licenseState[0])[0];
            // Both branches below assign verifiedState, so it is always set before entry 4 is read
            // after them.
            Object[] verifiedState;
            if (actual == expected) {
                int verificationKey = ((int[]) licenseState[4])[0];
                try {
                    Object method = ClassResolver.methodCache.get(-565933225);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class, int.class, int.class);
                        ClassResolver.methodCache.put(-565933225, method);
                    }
                    verifiedState = (Object[]) ((Method) method).invoke(null, licenseState, verificationKey, 0);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } else {
                List list = new ArrayList<>();
                Object first;
                try {
                    Object method = ClassResolver.methodCache.get(-1655456073);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class);
                        ClassResolver.methodCache.put(-1655456073, method);
                    }
                    first = ((Method) method).invoke(null, new Object[]{licenseState});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                list.add(first);
                Object second;
                try {
                    Object method = ClassResolver.methodCache.get(680733818);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class);
                        ClassResolver.methodCache.put(680733818, method);
                    }
                    second = ((Method) method).invoke(null, new Object[]{licenseState});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                list.add(second);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                // After the two helper calls this branch runs the same verification as the
                // matching branch, and its result becomes verifiedState.
                int verificationKey = ((int[]) licenseState[4])[0];
                try {
                    Object method = ClassResolver.methodCache.get(-565933225);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) 0, 2028, 27)).getMethod("", Object[].class, int.class, int.class);
                        ClassResolver.methodCache.put(-565933225, method);
                    }
                    verifiedState = (Object[]) ((Method) method).invoke(null, licenseState, verificationKey, 0);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result depends only on the first int of entry 4 of the verified state, passed
            // through the integer steps below with 32-bit wraparound.
            int value = ((int[]) verifiedState[4])[0];
            // Because ~-x equals x - 1, each "- ~-(x) - 1" term equals -x, so mixed is value*value
            // - 767669752*value - 1065767724*value, wrapped to 32 bits.
            int mixed = value * value - ~-(767669752 * value) - 1 - ~-(value * 1065767724) - 1;
            // (a ^ b) + ((a & b) << 1) equals a + b, so sum is mixed + 0x7324e344.
            int sum = (mixed ^ 0x7324e344) + ((0x7324e344 & mixed) << 1);
            // sum >> 28 lies in -8..7. Subtracting 31 and dividing by 16 with truncation gives -2
            // or -1, so high is -1 for a negative sum and 0 otherwise.
            int high = ((sum >> 28) - 31) / 16 + 1;
            int shifted = sum >> 19;
            // 0xffffc001 is ~0x3ffe, and (a & m) + (a | m) equals a + m, so the numerator is
            // shifted - 16383, divided by 8192 with truncation toward zero.
            int quotient = ((shifted & ~0x3ffe) + (shifted | 0xffffc001)) / 8192;
            // Addition and subtraction bind tighter than ^, and (q & 1) + (q | 1) is q + 1 while
            // ((sum | high) << 1) - (high ^ sum) is sum + high. So negated is -((quotient + 1) ^
            // (sum + high)).
            int negated = -((quotient & 1) + (quotient | 1) ^ ((sum | high) << 1) - (high ^ sum));
            // (n ^ 9) + ((n & 9) << 1) is n + 9.
            int adjusted = (negated ^ 9) + ((negated & 9) << 1);
            int upper = adjusted >> 18;
            // ((u | k) << 1) - (u ^ k) is u + k with k = 0xffff8001, so this is (upper - 32767) /
            // 16384, truncated.
            int divided = (((upper | 0xffff8001) << 1) - (upper ^ 0xffff8001)) / 16384;
            // ((d | 1) << 1) - (d ^ 1) is d + 1.
            int incremented = ((divided | 1) << 1) - (divided ^ 1);
            // The divisor is ((-(incremented + 1)) & adjusted) * 840. A divisor of 8640 gives
            // start index 60480 / 8640 = 7. A zero divisor throws ArithmeticException, and an
            // index outside 0 to the literal's length throws StringIndexOutOfBoundsException.
            return "29\\27\\0\\".substring(60480 / ((-((incremented & 1) + (incremented | 1)) & adjusted) * 840));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs 16-round Feistel blocks over pairs of ints and writes four chars per pair. Only the
     * first length chars become the output string, so length must not exceed twice the input
     * length. Reflective helpers supply key transforms, the round combination and the index
     * advance.
     */
    private static void decryptString(int length, int[] data, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The first transform pass over cipherKeys only determines keyCount. Its transformed
            // values are not copied into the round keys.
            int[] keys = cipherKeys;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                for (int k = 0; k < count; k++) {
                    int transformedKey;
                    try {
                        Object method = ClassResolver.methodCache.get(-1102891679);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.loadClass((char) 0, 1887, 33);
                            byte first = (byte) (methodNameSeed & 0xe);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-1102891679, method);
                        }
                        transformedKey = ((Integer) ((Method) method).invoke(null, keys[k])).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[k] = transformedKey;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // A second, identical pass produces the values actually copied into roundKeys. Both
            // passes share the cached method under key -1102891679.
            int[] source = cipherKeys;
            if (source != null) {
                int count = source.length;
                int[] transformed = new int[count];
                for (int k = 0; k < count; k++) {
                    int transformedKey;
                    try {
                        Object method = ClassResolver.methodCache.get(-1102891679);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.loadClass((char) 0, 1887, 33);
                            byte first = (byte) (methodNameSeed & 0xe);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-1102891679, method);
                        }
                        transformedKey = ((Integer) ((Method) method).invoke(null, source[k])).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[k] = transformedKey;
                }
                source = transformed;
            }
            // The rounds read roundKeys[0] through roundKeys[15] and the final whitening reads
            // entries 16 and 17, so keyCount must be at least 18 or indexing fails.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // The loop never increments state.index itself and relies on the reflective call at
            // the end of each block to move it forward. Each block reads data[index] and
            // data[index + 1], so the input needs an even number of ints.
            while (state.index < data.length) {
                // Each int is split into high and low 16-bit chars and then recombined, so left
                // and right equal the two input ints.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // rotateKeys runs before the rounds and again after the output, so each block sees
                // roundKeys as the previous block left it.
                BlockCipherState.rotateKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with that round's key, mixes it through roundFunction,
                    // and lets the cached four-argument method compute the new right half from the
                    // state and the mixed value.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object method = ClassResolver.methodCache.get(1769301382);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.loadClass((char) 0, 711, 32);
                            byte first = (byte) (methodNameSeed & 0xf);
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, second, name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(1769301382, method);
                        }
                        next = ((Integer) ((Method) method).invoke(null, state, mixed, state, state)).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The halves then rotate: the old right becomes left, and the computed value
                    // becomes right.
                    state.left = state.right;
                    state.right = next;
                }
                // After the last round the halves are swapped back, and entries 16 and 17 are
                // XORed into right and left respectively.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // The unsigned shift keeps the high chars free of sign extension.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.rotateKeys(roundKeys);
                // Chars are written at index * 2 onwards. Stepping index by two per pair keeps the
                // four writes contiguous inside chars, which holds data.length * 2 entries.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    // The cached method under key 166923974 receives the state. This is the only
                    // code in the loop that can advance state.index, so the loop ends only through
                    // it.
                    Object method = ClassResolver.methodCache.get(166923974);
                    if (method == null) {
                        Class cls = (Class) ClassResolver.loadClass((char) 0, 1024, 21);
                        byte first = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(first, first, first, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(166923974, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Truncating to length drops any trailing chars produced by the last block.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of size * 8 + 1 chars. The first byte is seed * 30 + 69, and each later byte
     * adds the next table entry plus 10, reading from offset + 5 onwards. Bytes become chars with
     * a zero high byte.
     */
    private static void decodeFieldName(byte size, short seed, short offset, Object[] out) {
        byte[] data = fieldNameBytes;
        int value = seed * 30 + 69;
        int end = size * 8;
        int index = offset + 4;
        byte[] result = new byte[end + 1];
        int position = 0;
        // With no table the starting value is shifted by end + 10. The loop still reads the table
        // once end is above 0, so only size 0 finishes without it.
        if (data == null) {
            value = end + value + 10;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            // The check comes after the byte is stored, so position end is filled and the result
            // holds end + 1 bytes. For example, size 2 gives 17.
            if (position == end) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + data[index] + 10;
        }
    }

    /**
     * Builds a string of 28 - size chars starting from 111 - seed * 6, adding each next table
     * entry minus 4. Reads start one past 45 - offset * 3; for example, size 10 and offset 2 give
     * 18 chars reading from index 40.
     */
    private static void decodeName(byte size, short seed, int offset, Object[] out) {
        int index = 45 - offset * 3;
        int length = 28 - size;
        byte[] data = nameBytes;
        int value = 111 - seed * 6;
        byte[] result = new byte[length];
        int position = 0;
        // Without a table the starting value becomes index + length - 4. Any length above 1 still
        // needs the table.
        if (data == null) {
            value = index + length - 4;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            // The check follows the increment, so exactly length bytes are written. A size above
            // 28 would make the array size negative before the loop starts.
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[index] - 4;
        }
    }

    /**
     * Builds a string of 1 - size * 3 chars, starting at base + 102 and subtracting each next
     * table entry. size must be 0 or negative; for example, size -1 gives 4 chars, and size 0
     * gives one char without reading the table.
     */
    private static void decodeMethodName(byte base, short seed, byte size, Object[] out) {
        int index = 4 - seed * 4;
        int value = base + 102;
        byte[] data = methodNameBytes;
        int scaledSize = size * 3;
        byte[] result = new byte[1 - scaledSize];
        int end = 0 - scaledSize;
        int position = 0;
        // Without a table the start value is reduced by the start index and the index moves on by
        // one.
        if (data == null) {
            value -= index;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == end) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value -= data[index];
            index++;
        }
    }

    /**
     * Casts to an inferred type parameter so any Throwable, including checked ones, is thrown
     * unchanged. The declared RuntimeException return lets callers write "throw sneakyThrow(t)" so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
