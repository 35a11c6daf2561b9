/*
 * Serves the agent's binder API by routing each incoming call through a reflective gate before it
 * reaches the implementation. Most Stub overrides forward to apiProxy, a dynamic proxy whose
 * handler finds the same method on the EMMAgentAPIImpl instance, reads its annotations and runs
 * checks in a fixed order: agent initialized, deprecated, enrollment state, caller permission
 * through app integrity records and CRC, and required parameters. Every reply is a JSON string,
 * either from the implementation or built by makeResultString. Each proxied call then gets a log
 * entry with a request number, result code, runtime and caller. Three overrides go straight to
 * LegacyApiFacade and skip all of this.
 */
package com.lansabex.emm.emmagent.core.api;

import AGENT.text.StringUtils;
import AGENT.entity.EntityFormatter;
import AGENT.exception.ApiException;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteException;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.ControllerConfig;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityAppType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMode;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityType;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.PackageUtils;
import com.lansabex.emm.emmagent.core.support.ValueFormatter;
import deviceadmin.DeviceAdminHelper;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LogEntry;
import com.lansabex.emm.emmagent.core.support.log.LogFormat;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Proxy class of EMM agent API
 */
public final class EMMAgentAPIProxy extends EMMAgentAPI.Stub {

    /**
     * Readable name logged as the result code when a reply string has no PrimitiveData value the
     * handler's pattern can extract.
     */
    private static final String SUCCESS = EmmErrorCode.SUCCESS.getReadableName();

    /**
     * Dynamic proxy handler class implementation of EMM agent API
     */
    private final InvocationHandler apiHandler = new InvocationHandler() {

        // Captures the value of the first "PrimitiveData" key whose value is made only of letters
        // and digits. For the reply {"PrimitiveData":"abc123"}, group(1) is "abc123". A value
        // containing any other character, such as an underscore or a space, gives no match at that
        // spot, and find() keeps scanning the rest of the string.
        private final Pattern primitiveDataPattern = Pattern.compile("\"PrimitiveData\":\"([0-9a-zA-Z]+)\"");

        /**
         * Find matched method with given param
         *
         * @param method
         *            Interface method
         * @param binder
         *            Binding class object
         * @return Method
         */
        private Method findMatchingMethod(Method method, EMMAgentAPI binder) {
            // The result is null when no declared method fits. Annotations are read from the
            // implementation method rather than from the interface method passed to invoke. This
            // is why @API, @Deprecated and @APIParam must sit on EMMAgentAPIImpl's own methods.
            Method matched = null;

            // getDeclaredMethods lists only methods declared directly on the implementation class,
            // including private ones, and none it inherits. A method only inherited by the
            // implementation is never matched.
            Method[] declMethods = binder.getClass().getDeclaredMethods();
            for (Method declMethod : declMethods) {
                if (method.getName().equals(declMethod.getName())) {
                    Class<?>[] methodParams = method.getParameterTypes();
                    Class<?>[] declMethodParams = declMethod.getParameterTypes();
                    // The loop ANDs in each position's comparison, so one differing parameter type
                    // is enough to reject the candidate. The first same-named method whose types
                    // all match wins, which separates overloads.
                    boolean allParamsSame = true;
                    for (int idx = 0; idx < declMethodParams.length; idx++) {
                        allParamsSame &= methodParams[idx].equals(declMethodParams[idx]);
                    }
                    if (allParamsSame) {
                        matched = declMethod;
                        break;
                    }
                }
            }
            return matched;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // These defaults are the reply for any path that never sets a specific code. Examples
            // are a method without @API, or an unchecked failure before the first check.
            ResultCode resultCode = ResultCode.UNEXPECTED_ERROR;
            String resultCodeName = resultCode.getReadableName();
            String resultString = makeResultString(resultCode, "Unexpected error occurred.");

            // Numbering happens before any check, so rejected and failed calls also get a request
            // number. The number is stored per thread, and responseLog later reads it on this same
            // thread.
            EMMAgentAPIProxy.increaseRequest();
            // Start of the runtime measurement that DateTime.timeDifference turns into the log's
            // Runtime field.
            long startTime = DateTime.currentLocalTimestamp();

            Method matchedMethod = findMatchingMethod(method, apiBinder);

            try {
                // The checks use ApiException only as a jump. Each one sets resultCode and
                // resultString first and then throws. The catch below keeps that prepared reply
                // and only logs the exception.
                if (!AgentController.isInitialized()) {
                    resultCode = ResultCode.BUSY;
                    resultString = makeResultString(resultCode, "EMM Agent is initializing. Please try again later.");
                    throw new ApiException();
                }

                // Methods without @API are never invoked. Their caller receives the
                // UNEXPECTED_ERROR reply prepared at the top of invoke.
                if (matchedMethod.getAnnotation(API.class) != null) {
                    // With debugMode on, every check below is skipped: deprecation, enrollment,
                    // permission and required parameters. The implementation method is then
                    // invoked directly.
                    if (!ControllerConfig.debugMode) {
                        final API annotation = matchedMethod.getAnnotation(API.class);
                        boolean isDeprecated = matchedMethod.getAnnotation(Deprecated.class) != null;

                        // Check deprecated
                        if (isDeprecated) {
                            // Deprecated methods are refused with NOT_SUPPORT before any
                            // enrollment or permission check.
                            resultCode = ResultCode.NOT_SUPPORT;
                            resultString = makeResultString(resultCode, "This method [", matchedMethod.getName(), "] is deprecated.");
                            throw new ApiException();
                        }

                        // Check enrolled & annotation
                        final boolean isEnrolled = AgentController.getEnrollment().isEnrolled();
                        // The two annotation flags gate by enrollment state. A method that sets
                        // neither flag fails in both states, with ALREADY_ENROLLED once enrolled
                        // and NOT_ENROLLED before.
                        if (isEnrolled && !annotation.canExecuteAfterEnrolled()) {
                            resultCode = ResultCode.ALREADY_ENROLLED;
                            resultString = makeResultString(resultCode,
                                    "This method [", matchedMethod.getName(), "] cannot be called after Enrolled.");
                            throw new ApiException();
                        }
                        if (!isEnrolled && !annotation.canExecuteBeforeEnrolled()) {
                            resultCode = ResultCode.NOT_ENROLLED;
                            resultString = makeResultString(resultCode,
                                    "This method [", matchedMethod.getName(), "] cannot be called before Enrolled.");
                            throw new ApiException();
                        }

                        // Check permissions
                        final String currentAppName = DeviceAdminHelper.getPackageName();

                        // 1) Check loop request
                        String callerName = EMMAgentAPIProxy.this.getCallingPackageName();
                        // The permission chain runs only when all three conditions hold: the
                        // caller is another package, the device is enrolled, and the method's
                        // permission is not PUBLIC. In every other case control goes straight to
                        // the required-parameter check.
                        if (!currentAppName.equals(callerName) && isEnrolled && !API.Permission.PUBLIC.equals(annotation.permission())) {

                            // 2) Check Caller
                            PackageInfo packageInfo = PackageUtils.getPackageInfo(callerName);
                            // The integrity record is looked up by the caller's package name plus
                            // its installed versionCode, formatted as text. A record stored for
                            // another version of the same package does not count here.
                            AppIntegrityEntity appIntegrity =
                                    AgentController.getDataStore().findAppIntegrity(callerName,
                                            LogFormat.Companion.ofInt(packageInfo.versionCode));
                            // A caller with no record for its exact package and version is
                            // refused. The message names both values.
                            if (appIntegrity == null) {
                                resultCode = ResultCode.NO_PERMISSION;
                                resultString = makeResultString(resultCode,
                                        "There is no AppIntegrity info which has package name of [", callerName,
                                        ", and version code is ", LogFormat.Companion.ofInt(packageInfo.versionCode), "].");
                                throw new ApiException();
                            }

                            // 3) Check AppIntegrity entity
                            if (AppIntegrityType.PUBLIC == appIntegrity.getAppType()) {
                                // A record typed PUBLIC may not call any non-PUBLIC method,
                                // whatever permission the method declares.
                                resultCode = ResultCode.NO_PERMISSION;
                                resultString = makeResultString(resultCode,
                                        "This method [", matchedMethod.getName(),
                                        "] cannot be called by Public Application");
                                throw new ApiException();
                            }

                            // 4) Check AppIntegrity instance value (TestMode?)
                            if (AppIntegrityMode.TEST_MODE != appIntegrity.getTestMode()) {

                                // 5) Check CRC Validation
                                Boolean checkCrc = annotation.checkCrcValidation();
                                // This block runs only when the record is not in test mode.
                                // Test-mode records skip both the CRC check and the permission
                                // switch. When the annotation asks for it, the data store checks
                                // the caller's APK at applicationInfo.sourceDir against the stored
                                // checksum for that package and version. A mismatch gives
                                // NO_PERMISSION.
                                if (checkCrc && !AgentController.getDataStore().verifyCrc(
                                        packageInfo.packageName, packageInfo.versionCode, packageInfo.applicationInfo.sourceDir)) {
                                    resultCode = ResultCode.NO_PERMISSION;
                                    resultString = makeResultString(resultCode,
                                            "The CRC checksum that [package name is ",
                                            callerName, " and version code is ",
                                            LogFormat.Companion.ofInt(packageInfo.versionCode),
                                            "] is different from AppIntegrity info.");
                                    throw new ApiException();
                                }

                                // Grant state for the permission switch. Each case resets it to
                                // false before scanning the stored integrity records.
                                boolean permissionGranted = false;
                                Collection<AppIntegrityEntity> accessableApps;
                                // MANAGED and EMM_APP each scan all stored integrity records. Any
                                // other permission value is let through by default. PUBLIC never
                                // gets this far because of the condition above.
                                switch (annotation.permission()) {
                                case MANAGED:
                                    accessableApps = AgentController.getDataStore().getAppIntegrityEntities();
                                    permissionGranted = false;
                                    for (AppIntegrityEntity appIntegrityEntity : accessableApps) {
                                        // The flag is reassigned on every record. The break right
                                        // after a match keeps it true, so a later non-matching
                                        // record cannot clear it.
                                        permissionGranted = StringUtils.isEqual(appIntegrityEntity.getPackageName(), callerName);
                                        if (permissionGranted) {
                                            break;
                                        }
                                    }

                                    // No stored record carries the caller's package name, so the
                                    // call is refused with NO_PERMISSION.
                                    if (!permissionGranted) {
                                        resultCode = ResultCode.NO_PERMISSION;
                                        resultString = makeResultString(resultCode, 
                                                matchedMethod.getName(),
                                                " method could be called only by EMM managed application.");
                                        throw new ApiException();
                                    }
                                    break;
                                case EMM_APP:
                                    accessableApps = AgentController.getDataStore().getAppIntegrityEntities();
                                    permissionGranted = false;
                                    for (AppIntegrityEntity appIntegrityEntity : accessableApps) {
                                        // Only records for the caller's package are examined. A
                                        // matching record that is neither EMM app type leaves the
                                        // flag false, and the scan moves on to any further record
                                        // for the same package.
                                        if (!StringUtils.isEqual(callerName, appIntegrityEntity.getPackageName())) {
                                            continue;
                                        }
                                        // The types are compared by readable name strings rather
                                        // than enum identity. A record whose type name is
                                        // EMM_APP's or EMM_APP_USE's grants access.
                                        permissionGranted = StringUtils.isEqual(appIntegrityEntity.getEmmAppType().getReadableName(), AppIntegrityAppType.EMM_APP.getReadableName())
                                                || StringUtils.isEqual(appIntegrityEntity.getEmmAppType().getReadableName(), AppIntegrityAppType.EMM_APP_USE.getReadableName());

                                        if (permissionGranted) {
                                            break;
                                        }
                                    }

                                    if (!permissionGranted) {
                                        resultCode = ResultCode.NO_PERMISSION;
                                        resultString = makeResultString(resultCode,
                                                matchedMethod.getName(),
                                                " method could be called only by EMM app type is EMMApp OR EMMAppUse application.");
                                        throw new ApiException();
                                    }
                                    break;
                                // Any permission value not handled above is granted here with no
                                // record check.
                                default:
                                    // Always true
                                    break;
                                }
                            }
                        }
                        // Check notOptional
                        final int paramsSize = matchedMethod.getParameterTypes().length;
                        // The required-parameter check applies to every caller, the agent's own
                        // package included, though only outside debug mode. Parameter annotations
                        // are indexed in declaration order, the same order as args. For example,
                        // if parameter 1 is @APIParam(optional = false) and args[1] is null, the
                        // reply is INVALID_PARAMETERS. With zero parameters the loop does not run,
                        // so a null args array is never indexed.
                        for (int i = 0; i < paramsSize; i++) {
                            final Annotation[] paramAnnotations = matchedMethod.getParameterAnnotations()[i];
                            for (Annotation paramAnnotation : paramAnnotations) {
                                if (paramAnnotation instanceof APIParam) {
                                    // Only @APIParam annotations are considered. A parameter with
                                    // no @APIParam is treated as optional and may be null.
                                    boolean optional = APIParam.class.cast(paramAnnotation).optional();
                                    if (!optional && args[i] == null) {
                                        resultCode = ResultCode.INVALID_PARAMETERS;
                                        resultString = makeResultString(resultCode,
                                                "Given parameters are not matched with ", matchedMethod.getName());
                                        throw new ApiException();
                                    }
                                }
                            }
                        }
                    }

                    // Invoke
                    resultString = (String) matchedMethod.invoke(apiBinder, args);
                }
            } catch (ApiException ex) {
                // Reached only through a failed check. The reply and code set just before the
                // throw are kept unchanged.
                ErrorLogger.logException(ex);
            } catch (Throwable e) {
                // Catches anything else, including exceptions thrown by the implementation, which
                // Method.invoke wraps in InvocationTargetException. The reply is rebuilt from the
                // current resultCode, which the checks only change immediately before throwing
                // ApiException.
                ErrorLogger.logError(e);
                resultString = makeResultString(resultCode, "Unexpected error occurred.");
            }

            // Extract result enum string
            if (resultString != null) {
                // The logged code comes from the reply text itself. Its first PrimitiveData value
                // is used, or the SUCCESS name when none is found. For example, a reply containing
                // "PrimitiveData":"Busy" is logged with code Busy.
                Matcher matcher = primitiveDataPattern.matcher(resultString);
                resultCodeName = matcher.find() ? matcher.group(1) : SUCCESS;
            } else {
                // The implementation returned null. The caller gets a built error reply instead,
                // and the log keeps the UNEXPECTED_ERROR name set at the top of invoke.
                resultString = makeResultString(resultCode, "Unexpected error occurred.");
            }

            // Every proxied call is logged exactly once here, whether it was rejected, failed or
            // succeeded, with the reply string sent back.
            EMMAgentAPIProxy.this.responseLog(
                    method.getName(), resultCodeName, resultString, DateTime.timeDifference(startTime), args);
            return resultString;
        }
    };

    /**
     * EMM agent API instance
     */
    private final EMMAgentAPI apiBinder = new EMMAgentAPIImpl();

    /**
     * Proxy class of EMM agent API instance
     */
    private final EMMAgentAPI apiProxy = newProxyInstance();

    /**
     * LogEntry builder reference.
     */
    private final LoggerFactory logBuilder = LoggerFactory.create("API");

    /**
     * Return package name of calling app
     *
     * @return String
     */
    private String getCallingPackageName() {
        // Inside a binder transaction this is the caller's uid. Outside one, Android returns this
        // process's own uid.
        int callingUid = Binder.getCallingUid();
        String packageName = null;
        PackageManager packageManager = DeviceAdminHelper.getPackageManager();
        // Several packages can share one uid, so the caller may map to more than one package name.
        String[] packages = packageManager.getPackagesForUid(callingUid);

        // A single package is the answer as it stands. With several, the first is used unless one
        // equals the specific monitor package compared below, which takes precedence. An empty
        // array yields the empty string, which never equals the agent's own package name.
        if (packages.length == 1) {
            packageName = packages[0];
        } else if (packages.length > 1) {
            packageName = packages[0];
            for (String pkg : packages) {
                if ("com.lansabex.emm.dmmonitor".equals(pkg)) {
                    packageName = pkg;
                    break;
                }
            }
        } else {
            packageName = "";
        }
        // The result is called again from responseLog, so a request's log shows the same caller
        // identity as its permission check.
        return packageName;
    }

    /**
     * Counter of API requests
     */
    private static long requestNumber = 0L;

    /**
     * Request number of the API call running on the current thread
     */
    private static final ThreadLocal<Long> currentRequestNumber = new ThreadLocal<Long>();

    /**
     * Increase request number
     */
    private static synchronized void increaseRequest() {
        // Synchronized on the class, so concurrent binder threads each get a distinct, increasing
        // number. The thread-local copy lets responseLog, running later on the same thread, report
        // that thread's number even while other threads increment the shared counter.
        requestNumber++;
        currentRequestNumber.set(requestNumber);
    }

    /**
     * Make templete string for ReturnDto
     *
     * @param resultCode
     *            ResultCode
     * @param message
     *            String
     * @return String, ResultDto formatted
     */
    private String makeResultString(ResultCode resultCode, String... message) {
        // The reply object is built from the code. The message parts are then joined with no
        // separator. For example, ("This method [", "enroll", "] is deprecated.") becomes "This
        // method [enroll] is deprecated.".
        ReturnDto resultDto = new ReturnDto(resultCode);
        StringBuilder builder = new StringBuilder();
        
        for (String msg : message) {
            builder.append(msg);
        }

        resultDto.setErrorMessage(builder.toString());
        // The reply is serialized to JSON with the shared EntityFormatter. The handler later scans
        // this same string for its result code name.
        return EntityFormatter.toJson(resultDto);
    }

    /**
     * Create proxy instance
     *
     * @return EMMAgentAPI
     */
    private EMMAgentAPI newProxyInstance() {
        // The proxy implements only EMMAgentAPI, and every call on it is dispatched to
        // apiHandler.invoke. This works during construction because apiHandler is declared above
        // apiProxy, and Java runs field initializers in textual order. The handler is therefore
        // already assigned when this runs.
        Class<?> interfaze = EMMAgentAPI.class;
        return (EMMAgentAPI) Proxy.newProxyInstance(EMMAgentAPIProxy.class.getClassLoader(),
                new Class<?>[] { interfaze }, apiHandler);
    }

    /**
     * Log result of API call
     *
     * @param methodName
     *            Called method name
     * @param resultCode
     *            Result code name
     * @param resultString
     *            ReturnDto formatted string
     * @param runTimeMillis
     *            Executed millis-second
     * @param args
     *            Method parameters
     */
    private void responseLog(String methodName, String resultCode, String resultString, long runTimeMillis, Object... args) {
        // The entry is created on the API logger with the fixed name responseLog. The fields are
        // attached below in one addFields call.
        final LogEntry logEntry = logBuilder.newEntry("responseLog");
        StringBuilder message = new StringBuilder();
        // Each argument is formatted and followed by ", ". The two deleteCharAt calls then strip
        // the final comma and space. For example, two arguments give "x, y, ", which is trimmed to
        // "x, y". No arguments, or a null array, leave the message empty.
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                message.append(ValueFormatter.format(arg)).append(", ");
            }
            message.deleteCharAt(message.length() - 1);
            message.deleteCharAt(message.length() - 1);
        }
        // The caller is looked up again here rather than reused from the check. This is the same
        // uid mapping, read on the same binder thread.
        logEntry
                .addFields("RequestNumber", LogFormat.Companion.ofLong(currentRequestNumber.get()), 
                        "ResultCode", resultCode, 
                        "Runtime", LogFormat.Companion.ofLong(runTimeMillis) + "ms", 
                        "Caller", getCallingPackageName(), 
                        "Method", methodName, 
                        "(", message.toString(), ")", 
                        "Return", resultString);
    }

    /**
     * Like most overrides below, this sends the call through apiProxy. It therefore passes the
     * handler's checks and is logged and numbered.
     */
    @Override
    public String checkAllPermissionsGranted() throws RemoteException {
        return apiProxy.checkAllPermissionsGranted();
    }

    @Override
    public String choosePrivateKeyAlias(String keyId) throws RemoteException {
        return apiProxy.choosePrivateKeyAlias(keyId);
    }

    @Override
    public String createKnoxContainer(String jsonConfig) throws RemoteException {
        return apiProxy.createKnoxContainer(jsonConfig);
    }

    @Override
    public String createKnoxContainerWithData(String jsonConfig, @Deprecated String scheduleSyncTime, @Deprecated String deleteContainerAfterLock)
            throws RemoteException {
        return apiProxy.createKnoxContainerWithData(jsonConfig, scheduleSyncTime, deleteContainerAfterLock);
    }

    @Override
    public String createWorkProfile() throws RemoteException {
        return apiProxy.createWorkProfile();
    }

    @Override
    public String delayScreenLockTimeout() throws RemoteException {
        return apiProxy.delayScreenLockTimeout();
    }

    @Override
    public String enroll() throws RemoteException {
        return apiProxy.enroll();
    }

    @Override
    public String getActionResult(String actionId, String key) throws RemoteException {
        return apiProxy.getActionResult(actionId, key);
    }

    @Override
    public String getAppEntity(String packageName, String versionCode) throws RemoteException {
        return apiProxy.getAppEntity(packageName, versionCode);
    }

    @Override
    public String getAppProfile(String jsonPackages) throws RemoteException {
        return apiProxy.getAppProfile(jsonPackages);
    }

    @Override
    public String getAppSeed(String packageName) throws RemoteException {
        return apiProxy.getAppSeed(packageName);
    }

    @Override
    public String getCertificateChain(String alias) throws RemoteException {
        return apiProxy.getCertificateChain(alias);
    }

    /**
     * Served directly by LegacyApiFacade without apiProxy. It gets no initialization, enrollment
     * or permission check, no request number and no response log.
     */
    @Override
    public String getClientPreferenceValue(String key) {
        return LegacyApiFacade.getPreference(key);
    }

    @Override
    public String getClientProfile() throws RemoteException {
        return apiProxy.getClientProfile();
    }

    @Override
    public String getConfiguration(String key, String subKey) throws RemoteException {
        return apiProxy.getConfiguration(key, subKey);
    }

    @Override
    public String getConfigurationMap(String[] configList) throws RemoteException {
        return apiProxy.getConfigurationMap(configList);
    }

    @Override
    public String getConfigurationPreconditionState(String key, String subKey) throws RemoteException {
        return apiProxy.getConfigurationPreconditionState(key, subKey);
    }

    @Override
    public String getContentList(String jsonConditions) throws RemoteException {
        return apiProxy.getContentList(jsonConditions);
    }

    @Override
    public String getCurrentContext() throws RemoteException {
        return apiProxy.getCurrentContext();
    }

    @Override
    public String getDeviceCertificate() throws RemoteException {
        return apiProxy.getDeviceCertificate();
    }

    @Override
    public String getDeviceId() throws RemoteException {
        return apiProxy.getDeviceId();
    }

    @Override
    public String getDeviceIdByTenantId(String tenantId) throws RemoteException {
        return apiProxy.getDeviceIdByTenantId(tenantId);
    }

    @Override
    public String getEmmAppLicense(String packageName) throws RemoteException {
        return apiProxy.getEmmAppLicense(packageName);
    }

    @Override
    public String getEmmLicense() throws RemoteException {
        return apiProxy.getEmmLicense();
    }

    @Override
    public String getFamilySeed() throws RemoteException {
        return apiProxy.getFamilySeed();
    }

    @Override
    public String getIMEI() throws RemoteException {
        return apiProxy.getIMEI();
    }

    @Override
    public String getIniFileData(String jsonSearch) throws RemoteException {
        return apiProxy.getIniFileData(jsonSearch);
    }

    @Override
    public String getInventory(String key, String subKey) throws RemoteException {
        return apiProxy.getInventory(key, subKey);
    }

    @Override
    public String getInventoryMap(String[] configList) throws RemoteException {
        return apiProxy.getInventoryMap(configList);
    }

    @Override
    public String getKnoxActionResult(String jsonPackage, String actionId, String key)
            throws RemoteException {
        return apiProxy.getKnoxActionResult(jsonPackage, actionId, key);
    }

    @Override
    public String getKnoxConfiguration(String knoxPackageName, String key, String subKey)
            throws RemoteException {
        return apiProxy.getKnoxConfiguration(knoxPackageName, key, subKey);
    }

    @Override
    public String getKnoxConfigurationMap(String knoxPackageName, String[] configList)
            throws RemoteException {
        return apiProxy.getKnoxConfigurationMap(knoxPackageName, configList);
    }

    @Override
    public String getKnoxConfigurationPreconditionState(String knoxPackageName, String key,
            String subKey) throws RemoteException {
        return apiProxy.getKnoxConfigurationPreconditionState(knoxPackageName, key, subKey);
    }

    @Override
    public String getKnoxContainer(String knoxPackageName) throws RemoteException {
        return apiProxy.getKnoxContainer(knoxPackageName);
    }

    @Override
    public String getKnoxPolicy(String knoxPackageName, String profileId, String key,
            String subKey) throws RemoteException {
        return apiProxy.getKnoxPolicy(knoxPackageName, profileId, key, subKey);
    }

    @Override
    public String getKnoxPolicyMap(String knoxPackageName, String profileId, String key,
            String[] subKey) throws RemoteException {
        return apiProxy.getKnoxPolicyMap(knoxPackageName, profileId, key, subKey);
    }

    @Override
    public String getLicenseInfo() throws RemoteException {
        return apiProxy.getLicenseInfo();
    }

    @Override
    public String getLine1Number() throws RemoteException {
        return apiProxy.getLine1Number();
    }

    @Override
    public String getPolicy(String key, String subKey1, String subKey2) throws RemoteException {
        return apiProxy.getPolicy(key, subKey1, subKey2);
    }

    @Override
    public String getPolicyMap(String key, String subKey1, String[] subKey2) throws RemoteException {
        return apiProxy.getPolicyMap(key, subKey1, subKey2);
    }

    @Override
    public String getPolicyViolationHistory(String jsonPrecondition) throws RemoteException {
        return apiProxy.getPolicyViolationHistory(jsonPrecondition);
    }

    @Override
    public String getProfile() throws RemoteException {
        return apiProxy.getProfile();
    }

    @Override
    public String getScreenLockStatus() throws RemoteException {
        return apiProxy.getScreenLockStatus();
    }

    @Override
    public String getServerInfo() throws RemoteException {
        return apiProxy.getServerInfo();
    }

    @Override
    public String getServerPublicKey(String serverUuid) throws RemoteException {
        return apiProxy.getServerPublicKey(serverUuid);
    }

    @Override
    public String getTrigger(String triggerName) throws RemoteException {
        return apiProxy.getTrigger(triggerName);
    }

    @Override
    public String getUserInfo() throws RemoteException {
        return apiProxy.getUserInfo();
    }

    @Override
    public String getVersionName() throws RemoteException {
        return apiProxy.getVersionName();
    }

    @Override
    public String getWorkProfile() throws RemoteException {
        return apiProxy.getWorkProfile();
    }

    @Override
    public String getWorkProfilePolicy(String key, String subKey, String subKey2)
            throws RemoteException {
        return apiProxy.getWorkProfilePolicy(key, subKey, subKey2);
    }

    @Override
    public String getWorkProfilePolicyMap(String key, String subKey, String[] subKey2)
            throws RemoteException {
        return apiProxy.getWorkProfilePolicyMap(key, subKey, subKey2);
    }

    @Override
    public String hasPrivateKeyAlias(String alias) throws RemoteException {
        return apiProxy.hasPrivateKeyAlias(alias);
    }

    @Override
    public String installApp(String jsonPackage) throws RemoteException {
        return apiProxy.installApp(jsonPackage);
    }

    @Override
    public String installConfiguration(String jsonConfig, String preconditionKey)
            throws RemoteException {
        return apiProxy.installConfiguration(jsonConfig, preconditionKey);
    }

    @Override
    public String installConfigurationWithPassword(String jsonConfig, String password,
            String preconditionKey) throws RemoteException {
        return apiProxy.installConfigurationWithPassword(jsonConfig, password, preconditionKey);
    }

    @Override
    public String installKnoxApp(String knoxPackageName, String jsonPackage)
            throws RemoteException {
        return apiProxy.installKnoxApp(knoxPackageName, jsonPackage);
    }

    @Override
    public String installKnoxConfiguration(String knoxPackageName, String jsonConfig,
            String preconditionKey) throws RemoteException {
        return apiProxy.installKnoxConfiguration(knoxPackageName, jsonConfig, preconditionKey);
    }

    @Override
    public String installKnoxConfigurationWithPassword(String knoxPackageName, String jsonConfig,
            String password, String preconditionKey) throws RemoteException {
        return apiProxy.installKnoxConfigurationWithPassword(knoxPackageName, jsonConfig, password,
                preconditionKey);
    }

    @Override
    public String isConfigurationPreconditionSufficient(String key, String subKey)
            throws RemoteException {
        return apiProxy.isConfigurationPreconditionSufficient(key, subKey);
    }

    @Override
    public String isEnrolled() throws RemoteException {
        return apiProxy.isEnrolled();
    }

    @Override
    public String isEnrolledContext(String context) throws RemoteException {
        return apiProxy.isEnrolledContext(context);
    }

    @Override
    public String isKnoxConfigurationPreconditionSufficient(String knoxPackageName, String key,
            String subKey) throws RemoteException {
        return apiProxy.isKnoxConfigurationPreconditionSufficient(knoxPackageName, key, subKey);
    }

    @Override
    public String isRequestUnenrollSupported() throws RemoteException {
        return apiProxy.isRequestUnenrollSupported();
    }

    @Override
    public String knoxContainerInit(String configuration, String jsonPackage)
            throws RemoteException {
        return apiProxy.knoxContainerInit(configuration, jsonPackage);
    }

    @Override
    public String notifyAppFinished() throws RemoteException {
        return apiProxy.notifyAppFinished();
    }

    /**
     * A primitive int arrives boxed in args. That non-null Integer always passes the handler's
     * required-parameter check.
     */
    @Override
    public String notifyAppStarted(int monitoringLevel) throws RemoteException {
        return apiProxy.notifyAppStarted(monitoringLevel);
    }

    @Override
    public String refreshFcmToken() throws RemoteException {
        return apiProxy.refreshFcmToken();
    }

    @Override
    public String removeConfiguration(String key, String subKey) throws RemoteException {
        return apiProxy.removeConfiguration(key, subKey);
    }

    @Override
    public String removeKnoxConfiguration(String knoxPackageName, String key, String subKey)
            throws RemoteException {
        return apiProxy.removeKnoxConfiguration(knoxPackageName, key, subKey);
    }

    @Override
    public String removeKnoxContainer(String knoxPackageName) throws RemoteException {
        return apiProxy.removeKnoxContainer(knoxPackageName);
    }

    @Override
    public String removeWorkProfile() throws RemoteException {
        return apiProxy.removeWorkProfile();
    }

    @Override
    public String requestAllPermissions() throws RemoteException {
        return apiProxy.requestAllPermissions();
    }

    @Override
    public String requestGetDeviceCommand() throws RemoteException {
        return apiProxy.requestGetDeviceCommand();
    }

    @Override
    public String requestIssueDeviceCertificate() throws RemoteException {
        return apiProxy.requestIssueDeviceCertificate();
    }

    /**
     * Like getClientPreferenceValue, this goes straight to LegacyApiFacade, outside the handler's
     * checks and logging.
     */
    @Override
    public String requestLogin(String id, String password, String options) {
        return LegacyApiFacade.login(id, password, options);
    }

    @Override
    public String requestResetKnoxContainerPassword() throws RemoteException {
        return apiProxy.requestResetKnoxContainerPassword();
    }

    @Override
    public String requestSendLogToServer() throws RemoteException {
        return apiProxy.requestSendLogToServer();
    }

    /**
     * Also bypasses apiProxy. The four values go to LegacyApiFacade as received.
     */
    @Override
    public String requestServiceProvision(String email, String password, String serviceId, String options) {
        return LegacyApiFacade.serviceProvision(email, password, serviceId, options);
    }

    @Override
    public String requestUnenroll(String options) throws RemoteException {
        return apiProxy.requestUnenroll(options);
    }

    @Override
    public String requestUpdateContents() throws RemoteException {
        return apiProxy.requestUpdateContents();
    }

    @Override
    public String resetProvisionInfo(String appId) throws RemoteException {
        return apiProxy.resetProvisionInfo(appId);
    }

    @Override
    public String setEncryptStorage(String mode) throws RemoteException {
        return apiProxy.setEncryptStorage(mode);
    }

    @Override
    public String setKioskSettingRestriction(boolean isControlled) throws RemoteException {
        return apiProxy.setKioskSettingRestriction(isControlled);
    }

    @Override
    public String setKnoxScreenLockPasswordCompleted(boolean isCreated) throws RemoteException {
        return apiProxy.setKnoxScreenLockPasswordCompleted(isCreated);
    }

    /**
     * Writes a dedicated log entry with the version and release date before forwarding. This
     * happens even if the proxied call is later refused, so one request can produce two entries.
     */
    @Override
    public String setLibraryVersion(String version, String releaseDate) throws RemoteException {
        logBuilder
            .newEntry("setLibraryVersion")
            .addFields("Version", version, "ReleaseDate", releaseDate);
        // The proxied call then adds its own response log entry, which repeats both arguments in
        // the argument list.
        return apiProxy.setLibraryVersion(version, releaseDate);
    }

    @Override
    public String setLoginCompleted(boolean isLogin) throws RemoteException {
        return apiProxy.setLoginCompleted(isLogin);
    }

    /**
     * The list reference is passed through to the handler. In the log it is rendered by
     * ValueFormatter like any other argument.
     */
    @Override
    public String setMandatoryApps(List<String> packageNames) throws RemoteException {
        return apiProxy.setMandatoryApps(packageNames);
    }
    
    @Override
    public String setNotificationOption(String jsonNotificationOption)
            throws RemoteException {
        return apiProxy.setNotificationOption(jsonNotificationOption);
    }

    @Override
    public String setPassword() throws RemoteException {
        return apiProxy.setPassword();
    }

    @Override
    public String setPreprovisionInfo(String preprovisionInfo) throws RemoteException {
        return apiProxy.setPreprovisionInfo(preprovisionInfo);
    }

    @Override
    public String setProvisionInfo(String serverInstanceId, String tenantId, String serviceId,
            String email, String serviceSeed) throws RemoteException {
        // Five text values are forwarded in order. Any that the implementation marks as required
        // are null-checked by the handler, except in debug mode.
        return apiProxy.setProvisionInfo(serverInstanceId, tenantId, serviceId, email, serviceSeed);
    }

    @Override
    public String setScreenLockPasswordCompleted(boolean isCreated) throws RemoteException {
        return apiProxy.setScreenLockPasswordCompleted(isCreated);
    }

    @Override
    public String setUserInfo(String jsonUserInfo) throws RemoteException {
        return apiProxy.setUserInfo(jsonUserInfo);
    }

    @Override
    public String setupConfigurationPrecondition(String key, String subKey) throws RemoteException {
        return apiProxy.setupConfigurationPrecondition(key, subKey);
    }

    @Override
    public String setupKnoxConfigurationPrecondition(String knoxPackageName, String key, String subKey)
            throws RemoteException {
        return apiProxy.setupKnoxConfigurationPrecondition(knoxPackageName, key, subKey);
    }

    @Override
    public String showLog(boolean visible) throws RemoteException {
        return apiProxy.showLog(visible);
    }

    @Override
    public String startApp(String jsonPackage) throws RemoteException {
        return apiProxy.startApp(jsonPackage);
    }

    @Override
    public String startKioskSettingActivity(String packageName) throws RemoteException {
        return apiProxy.startKioskSettingActivity(packageName);
    }

    @Override
    public String startKnoxApp(String knoxPackageName, String jsonPackage) throws RemoteException {
        return apiProxy.startKnoxApp(knoxPackageName, jsonPackage);
    }

    @Override
    public String stopApp(String jsonPackage) throws RemoteException {
        return apiProxy.stopApp(jsonPackage);
    }

    @Override
    public String stopKnoxApp(String knoxPackageName, String jsonPackage) throws RemoteException {
        return apiProxy.stopKnoxApp(knoxPackageName, jsonPackage);
    }

    @Override
    public String switchContext(String context) throws RemoteException {
        return apiProxy.switchContext(context);
    }

    @Override
    public String uninstallApp(String packageName, String deletePackageName) throws RemoteException {
        return apiProxy.uninstallApp(packageName, deletePackageName);
    }

    @Override
    public String updateLicense() throws RemoteException {
        return apiProxy.updateLicense();
    }

    @Override
    public String updateProfile() throws RemoteException {
        return apiProxy.updateProfile();
    }

    @Override
    public String verifyScreenLockPassword(String jsonPassword) throws RemoteException {
        return apiProxy.verifyScreenLockPassword(jsonPassword);
    }

    @Override
    public String writeFileToContainer(String container, String file, byte[] contents)
            throws RemoteException {
        // The byte array is forwarded to the implementation. responseLog renders it as an argument
        // through ValueFormatter.
        return apiProxy.writeFileToContainer(container, file, contents);

    }
}
