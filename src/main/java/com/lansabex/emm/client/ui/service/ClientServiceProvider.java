/*
 * Runs an Android bound service that hands one shared IEMMClientService binder to clients binding
 * with a fixed action, after initializing the security manager. It fans messages out to two
 * RemoteCallbackLists through a Handler that holds the service only weakly. Codes 1 to 7 go to the
 * client callbacks, and 101 and 102 go to the local callbacks with HTTP result data taken from the
 * message bundle. When the base context is attached, two state checks run through reflectively
 * resolved classes; each reuses a result kept in a static field while its stored time is recent,
 * and otherwise computes, stores and timestamps a fresh one. Package-level static accessors expose
 * the callback lists, the handler, caller logging and the client-profile lookup to other classes
 * in the package, while private static helpers rebuild member names from byte and char tables.
 */
package com.lansabex.emm.client.ui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.graphics.Color;
import android.os.RemoteCallbackList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback;
import java.lang.reflect.Method;
import cipher.ClassResolver;
import cipher.CipherState;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;
import com.lansabex.emm.client.core.common.ClientException;
import com.lansabex.emm.sdk.core.apis.common.EMMSecurityManagerException;
import com.lansabex.emm.sdk.core.local.security.EMMClientSecurityManager;
import guard.StateSource;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import logging.AppLogger;
import org.json.JSONException;
import com.lansabex.emm.client.EMMClient;
import profile.ClientHolder;
import shared.BroadcastHub;

/**
 * Instance fields hold the handler, the two receivers, the two callback lists and the binder; all
 * remaining fields are static, so their values are shared by every instance of the service in the
 * process.
 */
public class ClientServiceProvider extends Service {
    /**
     * Key bytes for decodeIndexed: attachBaseContext reads entries 11 and 30 for the report class
     * name and entries 113 and 12 for its method name, so the table must hold at least 114 bytes
     * whenever that path runs.
     */
    private static final byte[] NAME_TABLE;
    /**
     * attachBaseContext reads entry 5 and subtracts one to get the seed that decodes the second
     * check's time field name, both when reading that field and when writing it.
     */
    private static final byte[] KEY_TABLE;
    /**
     * Only the low three bits are used (seed & 7, a value from 0 to 7); they feed decodeBytes as
     * both length and offset keys for the first check's time field name, so that name is 1 to 57
     * bytes long.
     */
    private static final int KEY_SEED;
    /**
     * checkRound and checkPhase are step counters for attachBaseContext, each stored modulo 128;
     * the parity of checkRound plus a fixed offset picks which of two branches loads a cached
     * result or passes on the second check's result.
     */
    static int checkRound;
    static int checkPhase;
    private static long savedTicks;

    /**
     * Byte table read by decodeStringC, starting at index 4 - offsetKey * 3.
     */
    private static final byte[] cipherBytesG = {};

    private static final int cipherKeyH;

    /**
     * stepCounterA and stepCounterB are advanced modulo 128 on each loop step of decodeChars;
     * their values do not enter the decoded text.
     */
    private static int stepCounterA;

    private static int stepCounterB;

    /**
     * Byte table read by decodeIndexed, starting at index offsetKey + 4.
     */
    private static final byte[] cipherBytesD;

    private static final int cipherKeyE;

    /**
     * Byte table read by decodeBytes, starting at index 12 - offsetKey * 8.
     */
    private static final byte[] cipherBytesA;

    private static final int cipherKeyB;

    /**
     * counterA and counterB are written by many instance and static methods, each time as a sum
     * taken modulo 128, so they stay between 0 and 127; the accessors that update them return the
     * same field whatever their value.
     */
    static int counterA;

    static int counterB;


    /**
     * Mask component for decodeChars: each long from the reflected per-character method is XORed
     * with this value and with a fixed constant before being narrowed to a char.
     */
    private static long cipherSeed;
    /**
     * Created with this service but keeping only a weak reference to it, so queued messages do not
     * keep a destroyed service reachable; handlerOf returns it to other classes.
     */
    private final MessageHandler callbackHandler = new MessageHandler(this);
    /**
     * Both receivers are unregistered in onDestroy only when non-null, and registerReceivers
     * registers each of them for the same client event action.
     */
    private BroadcastReceiver eventReceiver;
    private BroadcastReceiver eventReceiverAlt;

    /**
     * RemoteCallbackList drops a callback when its remote process dies and must be walked between
     * beginBroadcast and finishBroadcast; MessageHandler sends codes 1 to 7 to these callbacks.
     */
    private RemoteCallbackList<IEMMClientServiceCallback> clientCallbacks = new RemoteCallbackList<>();

    /**
     * Local callbacks receive the HTTP request results carried by messages 101 and 102.
     */
    private RemoteCallbackList<IEMMClientServiceLocalCallback> localCallbacks = new RemoteCallbackList<>();

    /**
     * A single stub built with this service; every matching onBind returns this same object, so
     * all bound clients talk to one binder.
     */
    private final IEMMClientService.Stub serviceStub = new ClientServiceBinder(this);

    static {
        // The tables and seed constants are final and set once here, before any static method or
        // instance of the class runs, so the decode helpers see the same inputs on every call.
        NAME_TABLE = new byte[]{};
        KEY_TABLE = new byte[]{};
        KEY_SEED = 0;
        cipherKeyH = 222;
        stepCounterA = 0;
        stepCounterB = 1;
        cipherBytesD = new byte[]{};
        cipherKeyE = 106;
        cipherBytesA = new byte[]{};
        cipherKeyB = 177;
        counterA = 0;
        counterB = 1;
        // cipherSeed is private and never reassigned in this class, so decodeChars uses this value
        // on every call.
        cipherSeed = -3383256492204437067L;
    }

    /**
     * Entry point for caller logging: the three int arguments are ignored and args is passed to
     * logCallingPackage, which expects the service at index 0 and the called method's name at
     * index 1.
     */
    public static Object checkCaller(Object[] args, int i, int i1, int i2) {
        return logCallingPackage(args);
    }

    /**
     * Decodes the given characters into a string, stored in arrResult[0]. Each character is
     * transformed by a reflectively resolved method; a second one advances the cipher index.
     */
    private static void decodeChars(int callerID, char[] encChars, Object[] arrResult) {
        try {
            int i = 2 % 2;
            // The state object carries the key and the running index; the reflected methods
            // receive it as arguments while the loops test ctx.index, so the index has to advance
            // inside the second reflected call for the loops to end.
            CipherState ctx = new CipherState();
            ctx.key = callerID;
            int length = encChars.length;
            // Decoded values are gathered as longs in a first pass and narrowed to chars in a
            // second pass, so both arrays share the input's length.
            long[] decChars = new long[length];
            ctx.index = 0;
            while (ctx.index < encChars.length) {
                // stepCounterB takes (stepCounterA + 43) mod 128; for example, 100 gives 15.
                int i1 = stepCounterA + 43;
                stepCounterB = i1 % 128;
                int i2 = i1 % 2;
                // The slot is captured before the calls because the second reflected call moves
                // ctx.index on.
                int position = ctx.index;
                char encChar = encChars[ctx.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = ctx;
                    callArgs[1] = ctx;
                    // Arguments are the character code as an int and the state object twice,
                    // matching the (int, Object, Object) signature passed to getMethod below.
                    callArgs[0] = (int) encChar;
                    // Looked up by a fixed key in a process-wide cache, so the class load, name
                    // decoding and getMethod run only on a miss; later calls reuse the stored
                    // Method.
                    Object method = ClassResolver.methodCache.get(1668155217);
                    if (method == null) {
                        // The class comes from three computed values; Color.blue(0) is 0, so the
                        // second value is 534, and getPackedPositionType(0L) is 0, so the third is
                        // 32.
                        Class resolved = (Class) ClassResolver.loadClass((char) (65441
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), Color.blue(0) + 534,
                                32 - ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] nameResult = new Object[1];
                        // decodeStringC supplies the method name that getMethod looks up on the
                        // resolved class.
                        decodeStringC(b, b1, (byte) (b1 - 1), nameResult);
                        method = resolved.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(1668155217, method);
                    }
                    // The call is static (null receiver) and must return a boxed Long; any other
                    // type throws ClassCastException, which leaves through the catch below.
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and a throwable that carries no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each value is unmasked by XOR with cipherSeed and a fixed constant, so the same
                // mask applies to every character of every call.
                decChars[position] = longValue ^ (cipherSeed ^ 0xe87e57bf72962affL);
                try {
                    Object[] callArgs = {ctx, ctx};
                    Object method = ClassResolver.methodCache.get(1369501748);
                    // Same cache key as in the second pass below, so whichever pass misses first
                    // stores the Method and the other one reuses it.
                    if (method == null) {
                        char c2 = (char) Color.blue(0);
                        // For a non-negative thread time the comparison term is 1, so the middle
                        // argument is 1740.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class resolved = (Class) ClassResolver.loadClass(c2,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1739,
                                30 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameResult = new Object[1];
                        decodeStringC(b, b1, (byte) b1, nameResult);
                        method = resolved.getMethod((String) nameResult[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1369501748, method);
                    }
                    // advances ctx.index
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Second pass: each long keeps only its low 16 bits when cast to char; for example,
            // 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            // The first pass left the index at the end, so it is reset before walking the values
            // again.
            ctx.index = 0;
            while (ctx.index < encChars.length) {
                chars[ctx.index] = (char) (int) decChars[ctx.index];
                try {
                    Object[] callArgs = {ctx, ctx};
                    Object method = ClassResolver.methodCache.get(1369501748);
                    if (method == null) {
                        // TextUtils.lastIndexOf on an empty string returns -1, so this char is 0;
                        // the zoom-controls term is 1 for a positive timeout, which gives 1740 as
                        // in the first pass.
                        char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resolved = (Class) ClassResolver.loadClass(c1,
                                1741 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getTapTimeout() >> 16) + 30);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameResult = new Object[1];
                        decodeStringC(b, b1, (byte) b1, nameResult);
                        method = resolved.getMethod((String) nameResult[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1369501748, method);
                    }
                    // advances ctx.index
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // stepCounterA takes (stepCounterB + 47) mod 128; for example, 90 gives 9.
                int i1 = stepCounterB + 47;
                stepCounterA = i1 % 128;
                int i2 = i1 % 2;
            }

            // The chars are copied into a new String, which is stored in slot 0 of the caller's
            // array.
            String decStr = new String(chars);
            arrResult[0] = decStr;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unregisters each receiver from the BroadcastHub of the application context; a receiver left
     * null is skipped, so onDestroy does nothing for it.
     */
    @Override
    public void onDestroy() {
        int m = 2 % 2;
        if (eventReceiver != null) {
            int i = counterB + 79;
            counterA = i % 128;
            int i2 = i % 2;
            // Unregistering uses the same hub lookup as registerReceivers, so the receiver objects
            // must be the same instances that were registered.
            BroadcastHub.from(EMMClient.Companion.getContext()).unregister(eventReceiver);
            i = counterA + 95;
            counterB = i % 128;
            i %= 2;
        }
        if (eventReceiverAlt != null) {
            int i = counterA + 97;
            counterB = i % 128;
            if (i % 2 == 0) {
                BroadcastHub.from(EMMClient.Companion.getContext()).unregister(eventReceiverAlt);
                Object obj = null;
                obj.hashCode();
            } else {
                BroadcastHub.from(EMMClient.Companion.getContext()).unregister(eventReceiverAlt);
            }
        }
    }

    /**
     * Passes the new configuration to the base Service implementation.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int k = 2 % 2;
        // counterA becomes (counterB + 107) mod 128; for example, 30 gives 9.
        int i = counterB + 107;
        counterA = i % 128;
        int i2 = i % 2;
        super.onConfigurationChanged(configuration);
        if (i2 != 0) {
            int j = 52 / 0;
        }
        i = counterA + 81;
        counterB = i % 128;
        i %= 2;
    }

    /**
     * Only an intent whose action equals the service action string gets the binder; a null intent
     * or any other action falls to the else branch.
     */
    @Override
    public IBinder onBind(Intent intent) {
        int i3 = 2 % 2;
        // Calling equals on the literal means a null action compares false instead of throwing.
        if (intent != null && "com.lansabex.emm.EMMClientService".equals(intent.getAction())){
            int i = counterB + 123;
            counterA = i % 128;
            int i2 = i % 2;
            Class<ClientServiceProvider> clazz3 = ClientServiceProvider.class;
            try {
                // The security manager is initialized on each matching bind with the application
                // context; if it throws EMMSecurityManagerException, the error is logged and the
                // binder is still returned.
                EMMClientSecurityManager.initialize(EMMClient.Companion.getContext(), "SecurityManager");
            } catch (EMMSecurityManagerException e) {
                AppLogger.INSTANCE.error(clazz3, "onBind",
                        Log.getStackTraceString(e));
            }
            // The same stub field is returned for every matching bind, so no client gets a binder
            // of its own.
            IEMMClientService.Stub stubA = serviceStub;
            int i5 = counterB + 75;
            counterA = i5 % 128;
            int i6 = i5 % 2;
            return stubA;
        } else {
            int i8 = counterB + 27;
            counterA = i8 % 128;
            if (i8 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return null;
            } else {
                return null;
            }
        }
    }

    /**
     * Registers both receivers with the application's BroadcastHub for the same client event
     * action, so one broadcast of that action reaches both; each registration builds its own
     * IntentFilter.
     */
    private void registerReceivers() {
        int i = 2 % 2;
        IntentFilter intentFilter = new IntentFilter("com.lansabex.emm.client.intent.action.CLIENT_EVENT");
        BroadcastHub.from(EMMClient.Companion.getContext()).register(eventReceiver, intentFilter);

        IntentFilter intentFilter2 = new IntentFilter("com.lansabex.emm.client.intent.action.CLIENT_EVENT");
        BroadcastHub.from(EMMClient.Companion.getContext()).register(eventReceiverAlt, intentFilter2);
        int k = counterB + 109;
        counterA = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
    }

    /**
     * Answers whether the client profile lists an application for appKey; appKey must be non-null
     * because its hashCode is taken.
     */
    private static boolean hasClientProfile(String appKey) {
        int i = 2 % 2;
        int i2 = counterA + 27;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ClientHolder clientProfile = ClientHolder.INSTANCE;
        // Load the profile first if it has not been read yet
        if (ClientHolder.getClientProfile() == null || ClientHolder.getClientProfile().length() == 0) {
            ClientHolder.load();
        }
        // Read again after the possible load, so n is the freshly loaded profile when the stored
        // one was null or empty.
        String n = ClientHolder.getClientProfile();
        try {
            ClientHolder clientProfile3 = ClientHolder.INSTANCE;
            // Applications are looked up by appKey.hashCode(), not by the string itself, so a key
            // counts as present when its hash matches a stored entry; a missing entry is logged
            // and yields false.
            if (ClientHolder.getApplications(n).get(appKey.hashCode()) == null) {
                AppLogger.INSTANCE.error(ClientServiceProvider.class, "hasClientProfile",
                        "Could not find application information in Client profile : "+appKey);
                return false;
            }
        } catch (JSONException | ClientException e) {
            AppLogger.INSTANCE.error(ClientServiceProvider.class, "hasClientProfile",
                    Log.getStackTraceString(e));

            return false;
        }
        i2 = counterA + 85;
        counterB = i2 % 128;
        int i4 = i2 % 2;
        return true;
    }


    /**
     * Attaches the base context, then runs two reflective state checks whose
     * results are cached in static fields resolved at runtime.
     */
    @Override
    public void attachBaseContext(Context context) {
        // All throwables, including checked ones from reflection, end in rethrow$ at the bottom,
        // so a failure in either check propagates out of attachBaseContext.
        try {
            int ignored = 2 % 2;
            // The base context is attached before the checks, so this service already works as a
            // Context when the checker method receives it below.
            super.attachBaseContext(context);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Resolves the class that holds the first check's static time field; the arguments
            // come from platform calls plus the fixed offsets 364 and 40.
            Class stateHolder = (Class) guard.ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 364,
                    40 - Gravity.getAbsoluteGravity(0, 0));
            byte timeKey = (byte) 50;
            int seed = KEY_SEED;
            byte seedBits = (byte) (seed & 7);
            Object[] timeFieldName = new Object[1];
            // Decodes the name of that static long field from timeKey and the low bits of
            // KEY_SEED; the same inputs are used again when the time is written back.
            decodeBytes(timeKey, seedBits, (byte) seedBits, timeFieldName);
            // The field is static, so getLong takes null; the value -1 means no earlier result is
            // available and forces a fresh check.
            long lastCheck = stateHolder.getField((String) timeFieldName[0]).getLong(null);
            Throwable failure;
            // Block label: a step that fails stores its throwable in failure and breaks out here,
            // ending at the unwrap-and-rethrow after the block; success paths return from inside
            // it.
            failed: {
                Object[] firstResult;
                // Leaving this block means firstResult is set, either reused by break from the
                // cache or computed by the fresh path at its end, which also stores the result and
                // time.
                firstReady: {
                    // Reuse the cached result while it is still recent enough
                    if (lastCheck != -1L) {
                        int round = checkRound + 99;
                        checkPhase = round % 128;
                        int parity = round % 2;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the key term is 0 and the key is 15413.
                        int clockClassKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15413;
                        char[] clockClassChars = {'\ufb2b', '\uc711', '\u8344', '\u4fa7', '\u0bf1', '\ud62a', '\u9210', '\u5e17',
                                '\u1a8d', '\ue6e4', '\ua176', '\u6d5e', '\u294f', '\uf588', '\ub1d8', '\u7c34',
                                '\u3877', '\u048c', '\uc09c', '\u8cca', '\u4f0d', '\u0b78'};
                        Object[] clockClassName = new Object[1];
                        // decodeChars yields the clock class name from these chars; the same chars
                        // recur wherever the time is read.
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        // myPid() >> 22 is 0 for any pid below 4194304, which leaves the key at
                        // 40237.
                        int clockMethodKey = 40237 - (android.os.Process.myPid() >> 22);
                        char[] clockMethodChars = {'\ufb2f', '\u660b', '\uc171', '\u2cbd', '\u8f8d', '\ueace', '\u5420', '\ub723',
                                '\u1247', '\u7dbe', '\ud8e4', '\u3bd1', '\ua53f', 'n', '\u6359'};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        // The cached result stays usable while the stored time plus 1971 is at
                        // least the clock's current value: with a stored time of 10000, it is
                        // reused up to a reading of 11971 and recomputed from 11972.
                        if (lastCheck + 1971L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            int branchRound = checkRound + 77;
                            checkPhase = branchRound % 128;
                            Object cached;
                            // The parity of checkRound + 77 picks a branch; both read the same
                            // stored result field and pass it, with -166620196 and 0, to the
                            // method named w.
                            if (branchRound % 2 == 0) {
                                Class holderClass = (Class) guard.ClassResolver.resolve((char) TextUtils.getCapsMode("",
                                        0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 364,
                                        39 - TextUtils.lastIndexOf("", '0', 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] resultFieldName = new Object[1];
                                // The result field's name is decoded with the same arguments the
                                // fresh path uses to store it, so reads and writes meet in one
                                // field.
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                                // Static field read with a null receiver; it holds the Object[]
                                // last stored by a fresh check.
                                Object stored = holderClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -166620196;
                                    args[0] = stored;
                                    // Both branches share this cache key, so the Method found on
                                    // the first miss serves either branch afterwards.
                                    Object method = guard.ClassResolver.memberCache.get(-1884585864);
                                    if (method == null) {
                                        // TextUtils.lastIndexOf("", '0', 0) returns -1, so the
                                        // type char is 0.
                                        method = ((Class) guard.ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                                '0', 0) + 1),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 2055,
                                                Color.green(0) + 30))
                                                .getMethod("w", Object[].class, int.class, int.class);
                                        guard.ClassResolver.memberCache.put(-1884585864, method);
                                    }
                                    // The returned object becomes the reused first result once it
                                    // passes the cast below.
                                    cached = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                // convertQuartSecToDecDegrees(0) is 0.0, so the first argument is
                                // char 0.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class holderClass = (Class) guard.ClassResolver.resolve((char) (convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        KeyEvent.getDeadChar(0, 0) + 364, TextUtils.lastIndexOf("", '0') + 41);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] resultFieldName = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                                Object stored = holderClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -166620196;
                                    args[0] = stored;
                                    Object method = guard.ClassResolver.memberCache.get(-1884585864);
                                    if (method == null) {
                                        char typeChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        // uptimeMillis is positive once the system is running,
                                        // which gives 2055 as the middle argument.
                                        method = ((Class) guard.ClassResolver.resolve(typeChar,
                                                2056 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                View.resolveSizeAndState(0, 0, 0) + 30))
                                                .getMethod("w", Object[].class, int.class, int.class);
                                        guard.ClassResolver.memberCache.put(-1884585864, method);
                                    }
                                    cached = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                // A result that is not an Object[] throws ClassCastException here,
                                // which goes into failure like any other error.
                                firstResult = (Object[]) cached;
                                break firstReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // No usable cached result: compute a fresh one and store it with the current time
                    int checkerClassKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23011;
                    char[] checkerClassChars = {'\ufb20', '\ua2c8', '\u48fa', '\uf682', '\u9ce8', '\u3a49', '\ue079', '\u8e11',
                            '\u3435', '\ud39f', '\u79c7', '\u27f2', '\ucd9d', '\u6bb9', '\u1145', '\ubf6a'};
                    Object[] checkerClassName = new Object[1];
                    // decodeChars gives the checker class name, which Class.forName then loads.
                    decodeChars(checkerClassKey, checkerClassChars, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive after boot, so the key is then 27329.
                    int checkerMethodKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27328;
                    char[] checkerMethodChars = {'\ufb23', '\u91ef', '\u2ead', '\ubb67', '\u503a', '\ueee6', '\u7bb8', '\u1074',
                            '\uad0a', '\u3be2', '\ud0b3', '\u6d69', '\ufa05', '\u90e8', '\u2da0', '\uba60'};
                    Object[] checkerMethodName = new Object[1];
                    decodeChars(checkerMethodKey, checkerMethodChars, checkerMethodName);
                    // The checker is a static method taking one Object; it receives this service
                    // and must return an Integer, which becomes the token.
                    int token = ((Integer) checkerClass.getMethod((String) checkerMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // Fresh arguments put the token first, then 0, then -166620196, for a
                        // method taking three ints; its Object[] return becomes the new first
                        // result.
                        Object[] args = new Object[3];
                        args[2] = -166620196;
                        args[1] = 0;
                        args[0] = token;
                        Object method = guard.ClassResolver.memberCache.get(-1581800613);
                        if (method == null) {
                            // AudioTrack.getMinVolume() is 0.0, so the middle argument is 364, and
                            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so
                            // the last argument is 40, matching the middle and last values used
                            // for the holder class at the top.
                            char typeChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float minVolume = AudioTrack.getMinVolume();
                            Class ownerClass = (Class) guard.ClassResolver.resolve(typeChar,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 364,
                                    39 - ImageFormat.getBitsPerPixel(0));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            // The owner's method name is decoded with decodeBytes before getMethod
                            // looks it up with three int parameters.
                            decodeBytes((byte) 20, zero, (byte) zero, methodName);
                            method = ownerClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            guard.ClassResolver.memberCache.put(-1581800613, method);
                        }
                        firstResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // getThreadPriority returns -20 to 19, so (priority + 20) >> 6 is 0 and the
                    // middle argument is 364.
                    Class holderClass = (Class) guard.ClassResolver.resolve((char) (ViewConfiguration.getEdgeSlop()
                            >> 16), 364 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 40 - Color.green(0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] resultFieldName = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                    // The result is stored before the time, so a recent time is only written after
                    // its result field has a value.
                    holderClass.getField((String) resultFieldName[0]).set(null, firstResult);
                    // The clock is read again for the stored time; any failure there becomes a
                    // RuntimeException with no message or cause, which the outer catch rethrows.
                    long now;
                    try {
                        int clockClassKey = (KeyEvent.getMaxKeyCode() >> 16) + 15413;
                        char[] clockClassChars = {'\ufb2b', '\uc711', '\u8344', '\u4fa7', '\u0bf1', '\ud62a', '\u9210', '\u5e17',
                                '\u1a8d', '\ue6e4', '\ua176', '\u6d5e', '\u294f', '\uf588', '\ub1d8', '\u7c34',
                                '\u3877', '\u048c', '\uc09c', '\u8cca', '\u4f0d', '\u0b78'};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40237;
                        char[] clockMethodChars = {'\ufb2f', '\u660b', '\uc171', '\u2cbd', '\u8f8d', '\ueace', '\u5420', '\ub723',
                                '\u1247', '\u7dbe', '\ud8e4', '\u3bd1', '\ua53f', 'n', '\u6359'};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; reflection unboxes it when setting
                    // the long field.
                    Long nowBoxed = now;
                    char typeChar = (char) Color.argb(0, 0, 0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Resolves the class holding the time field; the name below is decoded with
                    // the same timeKey and seed bits used at the start.
                    Class timeHolder = (Class) guard.ClassResolver.resolve(typeChar,
                            364 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    byte timeSeedBits = (byte) (seed & 7);
                    Object[] timeName = new Object[1];
                    decodeBytes(timeKey, timeSeedBits, (byte) timeSeedBits, timeName);
                    timeHolder.getField((String) timeName[0]).set(null, nowBoxed);
                }
                // A result is an Object[]: entries 0 and 1 are int arrays whose first ints are
                // compared, and entries 2 to 8 are strings, which are collected into a list when
                // those ints differ.
                int expected = ((int[]) firstResult[1])[0];
                if (((int[]) firstResult[0])[0] != expected) {
                    List<String> list = new ArrayList<>();
                    list.add((String) firstResult[2]);
                    list.add((String) firstResult[3]);
                    list.add((String) firstResult[4]);
                    list.add((String) firstResult[5]);
                    list.add((String) firstResult[6]);
                    list.add((String) firstResult[7]);
                    list.add((String) firstResult[8]);
                }
                // Second check: the same pattern with its own holder class, its own time field
                // named from KEY_TABLE, and a window of 1850 instead of 1971.
                char secondTypeChar = (char) ExpandableListView.getPackedPositionType(0L);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class secondHolder = (Class) guard.ClassResolver.resolve(secondTypeChar,
                        472 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        30 - View.combineMeasuredStates(0, 0));
                byte[] keyTable = KEY_TABLE;
                // KEY_TABLE[5] - 1 is the name seed here and again when the time is written, so
                // reads and writes use one field name.
                byte nameKey = (byte) (keyTable[5] - 1);
                byte zeroKey = (byte) 0;
                byte oneKey = (byte) (zeroKey + 1);
                Object[] secondTimeName = new Object[1];
                decodeBytes(nameKey, zeroKey, oneKey, secondTimeName);
                // As in the first check, -1 means there is no stored second result.
                long secondLastCheck = secondHolder.getField((String) secondTimeName[0]).getLong(null);
                Object[] secondResult;
                secondReady: {
                    // Reuse the cached second result while it is still recent enough
                    if (secondLastCheck != -1L) {
                        int clockClassKey = 15413 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char[] clockClassChars = {'\ufb2b', '\uc711', '\u8344', '\u4fa7', '\u0bf1', '\ud62a', '\u9210', '\u5e17',
                                '\u1a8d', '\ue6e4', '\ua176', '\u6d5e', '\u294f', '\uf588', '\ub1d8', '\u7c34',
                                '\u3877', '\u048c', '\uc09c', '\u8cca', '\u4f0d', '\u0b78'};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = View.resolveSizeAndState(0, 0, 0) + 40237;
                        char[] clockMethodChars = {'\ufb2f', '\u660b', '\uc171', '\u2cbd', '\u8f8d', '\ueace', '\u5420', '\ub723',
                                '\u1247', '\u7dbe', '\ud8e4', '\u3bd1', '\ua53f', 'n', '\u6359'};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        // Reused while the stored time plus 1850 is at least the current reading;
                        // for example, a stored 5000 stays valid through 6850.
                        if (secondLastCheck + 1850L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            int branchRound = checkRound + 17;
                            checkPhase = branchRound % 128;
                            Object cached;
                            // The parity of checkRound + 17 picks a branch; the branches differ in
                            // the last int passed to the method named n, which is 1 on even and 0
                            // on odd.
                            if (branchRound % 2 == 0) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                // For a positive zoom timeout and a non-negative thread time,
                                // these fold to char 0 and 472, the same values the other branch
                                // builds from argb and myTid.
                                Class holderClass = (Class) guard.ClassResolver.resolve((char) ((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        473
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        30 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                                byte zeroCopy = (byte) zeroKey;
                                Object[] resultFieldName = new Object[1];
                                decodeBytes(zeroKey, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                                Object stored = holderClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 1;
                                    args[1] = -538405300;
                                    args[0] = stored;
                                    // Same cache key as the pass-on calls after the comparison, so
                                    // one lookup of n serves all of them.
                                    Object method = guard.ClassResolver.memberCache.get(-1805381496);
                                    if (method == null) {
                                        method = ((Class) guard.ClassResolver.resolve((char) (40073
                                                - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2085,
                                                ExpandableListView.getPackedPositionGroup(0L) + 34))
                                                .getMethod("n", Object[].class, int.class, int.class);
                                        guard.ClassResolver.memberCache.put(-1805381496, method);
                                    }
                                    cached = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                char typeChar = (char) (android.os.Process.myTid() >> 22);
                                int holderKey = 472 - Color.argb(0, 0, 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class holderClass = (Class) guard.ClassResolver.resolve(typeChar, holderKey,
                                        30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte zeroCopy = (byte) zeroKey;
                                Object[] resultFieldName = new Object[1];
                                decodeBytes(zeroKey, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                                Object stored = holderClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -538405300;
                                    args[0] = stored;
                                    Object method = guard.ClassResolver.memberCache.get(-1805381496);
                                    if (method == null) {
                                        method = ((Class) guard.ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                                0) + 40073), 2084 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                Color.alpha(0) + 34))
                                                .getMethod("n", Object[].class, int.class, int.class);
                                        guard.ClassResolver.memberCache.put(-1805381496, method);
                                    }
                                    cached = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                secondResult = (Object[]) cached;
                                break secondReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // No usable cached second result: compute a fresh one and store it with the current time
                    int checkerClassKey = TextUtils.indexOf("", '0', 0, 0) + 23012;
                    char[] checkerClassChars = {'\ufb20', '\ua2c8', '\u48fa', '\uf682', '\u9ce8', '\u3a49', '\ue079', '\u8e11',
                            '\u3435', '\ud39f', '\u79c7', '\u27f2', '\ucd9d', '\u6bb9', '\u1145', '\ubf6a'};
                    Object[] checkerClassName = new Object[1];
                    decodeChars(checkerClassKey, checkerClassChars, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    int checkerMethodKey = 27328 - TextUtils.indexOf("", '0');
                    char[] checkerMethodChars = {'\ufb23', '\u91ef', '\u2ead', '\ubb67', '\u503a', '\ueee6', '\u7bb8', '\u1074',
                            '\uad0a', '\u3be2', '\ud0b3', '\u6d69', '\ufa05', '\u90e8', '\u2da0', '\uba60'};
                    Object[] checkerMethodName = new Object[1];
                    decodeChars(checkerMethodKey, checkerMethodChars, checkerMethodName);
                    int token = ((Integer) checkerClass.getMethod((String) checkerMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object request;
                    try {
                        Object[] args = {-195175011};
                        // The int constructor is cached under its own key, so
                        // getDeclaredConstructor runs once, while a new request object is still
                        // made on every fresh pass.
                        Object constructor = guard.ClassResolver.memberCache.get(314156401);
                        if (constructor == null) {
                            // (priority + 20) >> 6 is 0 for any thread priority from -20 to 19, so
                            // the char is 59838 and the middle argument is 433.
                            constructor = ((Class) guard.ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 59838), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 433,
                                    39 - (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(int.class);
                            guard.ClassResolver.memberCache.put(314156401, constructor);
                        }
                        request = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // collect takes the token, the request and -538405300, the same constant
                    // passed with a reused second result, and returns the Object[] compared below.
                    secondResult = StateSource.collect(token, request, -538405300);
                    Class resultHolder = (Class) guard.ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                            >> 8), 471 - TextUtils.indexOf("", '0', 0), 30 - (android.os.Process.myTid() >> 22));
                    byte zeroCopy = (byte) zeroKey;
                    Object[] resultFieldName = new Object[1];
                    decodeBytes(zeroKey, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                    // Stored before its time, as in the first check.
                    resultHolder.getField((String) resultFieldName[0]).set(null, secondResult);
                    long now;
                    try {
                        int clockClassKey = 15413 - (android.os.Process.myPid() >> 22);
                        char[] clockClassChars = {'\ufb2b', '\uc711', '\u8344', '\u4fa7', '\u0bf1', '\ud62a', '\u9210', '\u5e17',
                                '\u1a8d', '\ue6e4', '\ua176', '\u6d5e', '\u294f', '\uf588', '\ub1d8', '\u7c34',
                                '\u3877', '\u048c', '\uc09c', '\u8cca', '\u4f0d', '\u0b78'};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = 40236 - ExpandableListView.getPackedPositionChild(0L);
                        char[] clockMethodChars = {'\ufb2f', '\u660b', '\uc171', '\u2cbd', '\u8f8d', '\ueace', '\u5420', '\ub723',
                                '\u1247', '\u7dbe', '\ud8e4', '\u3bd1', '\ua53f', 'n', '\u6359'};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long nowBoxed = now;
                    // Color.rgb(0, 0, 0) is -16777216 (opaque black), so the last argument is 30,
                    // and Color.green(0) gives char 0.
                    Class timeHolder = (Class) guard.ClassResolver.resolve((char) Color.green(0),
                            472 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -16777186 - Color.rgb(0, 0, 0));
                    byte timeNameKey = (byte) (keyTable[5] - 1);
                    Object[] timeName = new Object[1];
                    decodeBytes(timeNameKey, zeroKey, oneKey, timeName);
                    timeHolder.getField((String) timeName[0]).set(null, nowBoxed);
                }
                // On a match the result is passed on and the method returns; on a mismatch both
                // values are reported first and the result is then passed on.
                int secondExpected = ((int[]) secondResult[1])[0];
                int secondActual = ((int[]) secondResult[0])[0];
                if (secondActual == secondExpected) {
                    // checkRound becomes (checkPhase + 61) mod 128; odd sums take the flag from
                    // entry 4, index 1, with a last argument of 1, and even sums take it from
                    // entry 3, index 0, with a last argument of 0.
                    int passRound = checkPhase + 61;
                    checkRound = passRound % 128;
                    if (passRound % 2 != 0) {
                        int flag = ((int[]) secondResult[4])[1];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = flag;
                            args[0] = secondResult;
                            Object method = guard.ClassResolver.memberCache.get(-1805381496);
                            if (method == null) {
                                // getScrollFriction is positive, so the last argument is 34, as in
                                // the other lookups of n.
                                char typeChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 40073);
                                int methodKey = View.resolveSize(0, 0) + 2085;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) guard.ClassResolver.resolve(typeChar, methodKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33))
                                        .getMethod("n", Object[].class, int.class, int.class);
                                guard.ClassResolver.memberCache.put(-1805381496, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    } else {
                        int flag = ((int[]) secondResult[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = secondResult;
                            Object method = guard.ClassResolver.memberCache.get(-1805381496);
                            if (method == null) {
                                method = ((Class) guard.ClassResolver.resolve((char) (40073
                                        - View.MeasureSpec.getMode(0)),
                                        2085 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 34 - Color.blue(0)))
                                        .getMethod("n", Object[].class, int.class, int.class);
                                guard.ClassResolver.memberCache.put(-1805381496, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Normal exit after a matching result has been passed on.
                    return;
                } else {
                    // Mismatch: report both values before handing the result on
                    new ArrayList<>().add((String) secondResult[2]);
                    // The XOR of the two ints is widened with sign extension and XORed with a
                    // constant whose low 32 bits are zero: expected 5 and actual 3 give 6, so
                    // report is 0x3577be4b00000006; a negative XOR would also flip the constant's
                    // upper bits.
                    long report = secondExpected ^ secondActual ^ 0x3577be4b00000000L;
                    int failRound = checkRound + 45;
                    checkPhase = failRound % 128;
                    int failParity = failRound % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 897039945L;
                        args[0] = report;
                        // The report method's class and name are decoded from NAME_TABLE entries
                        // through decodeIndexed, then found by getMethod with two long parameters
                        // and invoked statically with report and 897039945.
                        byte[] nameTable = NAME_TABLE;
                        byte classKey = (byte) nameTable[11];
                        byte classKeyLow = (byte) nameTable[30];
                        Object[] reportClassName = new Object[1];
                        decodeIndexed(classKey, classKeyLow, (short) 210, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodKey = (byte) nameTable[113];
                        byte methodKeyLow = (byte) nameTable[12];
                        Object[] reportMethodName = new Object[1];
                        decodeIndexed(methodKey, methodKeyLow, (short) 132, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure here is rethrown at once instead of going into failure; it
                        // still leaves through the outer catch and rethrow$.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After reporting, the result is passed on with the flag from entry 3, index
                    // 0, and a last argument of 0, the same call as the even branch of the match
                    // path.
                    int flag = ((int[]) secondResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = secondResult;
                        Object method = guard.ClassResolver.memberCache.get(-1805381496);
                        if (method == null) {
                            // KeyEvent.getDeadChar(0, 0) is 0 and getTrimmedLength("") is 0, which
                            // gives char 40073 and a last argument of 34.
                            method = ((Class) guard.ClassResolver.resolve((char) (KeyEvent.getDeadChar(0, 0)
                                    + 40073), 2085 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    34 - TextUtils.getTrimmedLength("")))
                                    .getMethod("n", Object[].class, int.class, int.class);
                            guard.ClassResolver.memberCache.put(-1805381496, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns normally once the mismatching result has been reported and
                        // passed on; if this call throws, failure is set and control continues to
                        // the rethrow below.
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
            }
            // Reached after any failure in the checks: the throwable's cause is thrown when
            // present, otherwise the throwable itself, so reflective wrappers do not reach the
            // caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the service; the weak reference
     * lets the service be collected while messages are still queued.
     */
    static class MessageHandler extends Handler {
        private final WeakReference<ClientServiceProvider> providerRef;

        public MessageHandler(ClientServiceProvider provider) {
            providerRef = new WeakReference<ClientServiceProvider>(provider);
        }

        @Override
        public void handleMessage(Message message) {
            // A null referent means the service has been collected, and the message is dropped.
            ClientServiceProvider provider = providerRef.get();
            if (provider == null) {
                return;
            }
            AppLogger.INSTANCE.warn(MessageHandler.class, "handleMessage", "Msg : " + message + " is handled!");
            // message.what picks the audience: 1 to 7 go to the remote client callbacks with only
            // the code, 101 and 102 go to the local callbacks with bundle data, and other codes
            // are only logged.
            switch (message.what) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // 1 ~ 7: 클라이언트 일반 callback
                    if (ClientServiceProvider.getCallbacks(provider) == null) {
                        return;
                    }
                    // beginBroadcast takes a snapshot of the registered callbacks and returns
                    // their count; getBroadcastItem is valid only for indices below that count and
                    // until finishBroadcast is called.
                    int numberOfCallbacks = ClientServiceProvider.getCallbacks(provider).beginBroadcast();
                    if(numberOfCallbacks > 0)
                        AppLogger.INSTANCE.warn(MessageHandler.class, "handleMessage", "EMM Client Service , send message to 3rd party application : " + message.what);
                    for (int temp = 0; temp < numberOfCallbacks; temp++) {
                        // A RemoteException from one client is logged and the loop goes on, so the
                        // other clients still receive the code.
                        try {
                            ((IEMMClientServiceCallback) ClientServiceProvider.getCallbacks(provider).getBroadcastItem(temp)).receivedMessage(message.what);
                        } catch (RemoteException exception) {
                            AppLogger.INSTANCE.error(MessageHandler.class, "handleMessage", Log.getStackTraceString(exception));
                        }
                    }
                    // finishBroadcast must follow every beginBroadcast; calling beginBroadcast
                    // again before it throws IllegalStateException.
                    ClientServiceProvider.getCallbacks(provider).finishBroadcast();
                    return;
                case 101:
                case 102:
                    // 101, 102: httpRequest 결과
                    if (ClientServiceProvider.getLocalCallbacks(provider) == null) {
                        return;
                    }
                    // Same broadcast pattern as above, on the local callback list.
                    int numberOfLocalCallbacks = ClientServiceProvider.getLocalCallbacks(provider).beginBroadcast();
                    if(numberOfLocalCallbacks > 0)
                        AppLogger.INSTANCE.warn(MessageHandler.class, "handleMessage", "Send message to 3rd party application : " + message.what);
                    for (int temp = 0; temp < numberOfLocalCallbacks; temp++) {
                        try {
                            // getData creates an empty Bundle when the message has none, so
                            // missing keys give a tag of 0 and null strings rather than an
                            // exception.
                            Bundle bundle = message.getData();
                            ((IEMMClientServiceLocalCallback) ClientServiceProvider.getLocalCallbacks(provider).getBroadcastItem(temp)).onHttpRequestResult(message.what,
                                    bundle.getInt("httpRequestTag"),
                                    bundle.getString("httpRequestSendData"),
                                    bundle.getString("httpRequestResultData"),
                                    bundle.getString("httpRequestTime"));
                        } catch (RemoteException exception) {
                            AppLogger.INSTANCE.error(MessageHandler.class, "handleMessage", Log.getStackTraceString(exception));
                        }
                    }
                    // Falls through to default, which returns.
                    ClientServiceProvider.getLocalCallbacks(provider).finishBroadcast();
                default:
                    return;
            }
        }
    }

    // args: the provider and the name of the called method
    private static Object logCallingPackage(Object[] args) {
        // args[0] must be the service instance and args[1] a String; a wrong type throws
        // ClassCastException.
        Context context = (ClientServiceProvider) args[0];
        String calledMethod = (String) args[1];
        int i = 2 % 2;
        // Binder.getCallingUid gives the binder caller's uid only while an incoming transaction is
        // being handled, and elsewhere returns this process's own uid; getNameForUid can return
        // null, which is then logged as null.
        AppLogger.INSTANCE.warn(ClientServiceProvider.class, "printLogCallerPackageName", calledMethod + " is called, caller : " + context.getPackageManager().getNameForUid(Binder.getCallingUid()));
        int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns null on the normal path, and checkCaller hands this null back to its caller.
        return null;
    }

    /**
     * Packs the provider and the called method's name in the order logCallingPackage reads them:
     * the service first, the name second.
     */
    static void access$1900(ClientServiceProvider provider, String calledMethod) {
        checkCaller(new Object[]{provider, calledMethod}, 514675972, -514675972, (int) System.currentTimeMillis());
    }

    /**
     * Returns whether the client profile has an entry for value's hash code, through
     * hasClientProfile; value must be non-null.
     */
    static boolean isValidPackageName(String value) {
        int i = 2 % 2;
        int next = counterB + 49;
        counterA = next % 128;
        int parity = next % 2;
        boolean allowed = hasClientProfile(value);
        if (parity != 0) {
            int unused = 77 / 0;
        }
        return allowed;
    }

    /**
     * Gives other classes the local callback list; the counter updates do not change which list is
     * returned.
     */
    static RemoteCallbackList getLocalCallbacks(ClientServiceProvider provider) {
        int i = 2 % 2;
        int next = counterB + 49;
        int state = counterA = next % 128;
        int parity = next % 2;
        RemoteCallbackList<IEMMClientServiceLocalCallback> list = provider.localCallbacks;
        int after = state + 125;
        counterB = after % 128;
        int afterParity = after % 2;
        return list;
    }

    /**
     * Gives other classes the handler that fans messages out to both callback lists.
     */
    static MessageHandler handlerOf(ClientServiceProvider provider) {
        int i = 2 % 2;
        int next = counterA + 45;
        int state = counterB = next % 128;
        int parity = next % 2;
        MessageHandler handler = provider.callbackHandler;
        int after = state + 25;
        counterA = after % 128;
        int afterParity = after % 2;
        return handler;
    }

    /**
     * Gives other classes the remote client callback list that message codes 1 to 7 are broadcast
     * to.
     */
    static RemoteCallbackList getCallbacks(ClientServiceProvider provider) {
        int i = 2 % 2;
        int next = counterB + 99;
        int state = counterA = next % 128;
        int parity = next % 2;
        RemoteCallbackList<IEMMClientServiceCallback> list = provider.clientCallbacks;
        int after = state + 11;
        counterB = after % 128;
        int afterParity = after % 2;
        return list;
    }

    // Decodes an obfuscated string from cipherBytesA into out[0]
    private static void decodeBytes(int seed, short lengthKey, int offsetKey, Object[] out) {
        // The output length is lengthKey * 8 + 1, so a key of 2 gives 17 bytes; a negative key
        // gives a negative length and NegativeArraySizeException.
        int length = lengthKey * 8 + 1;
        // The first byte is 119 - seed; each later byte is the previous one minus the next table
        // byte plus 10, so a table byte of 13 lowers the value by 3.
        int value = 119 - seed;
        // The index is bumped before each read, so the first table byte used is at 12 - offsetKey
        // * 8.
        int index = 11 - offsetKey * 8;
        byte[] table = cipherBytesA;
        byte[] result = new byte[length];
        int pos;
        // Without a table, the start value is recomputed from the length; with a table, nothing
        // changes before the loop.
        if (table == null) {
            value = length + -value + 10;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            result[pos] = (byte) value;
            index++;
            if (nextPos == length) {
                // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255, so
                // a byte of -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[index] + 10;
            pos = nextPos;
        }
    }

    // Decodes an obfuscated string from cipherBytesD into out[0]
    private static void decodeIndexed(int seed, byte lengthKey, int offsetKey, Object[] out) {
        // The first byte is 119 - 2 * seed and each later byte adds the next table byte minus 4;
        // the length is lengthKey + 1, so a lengthKey of 4 gives 5 bytes.
        int value = 119 - seed * 2;
        int length = lengthKey + 1;
        // Reads begin at offsetKey + 4 and move on one byte for each output byte after the first.
        int index = offsetKey + 4;
        byte[] table = cipherBytesD;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            int sum = length + index;
            index++;
            value = sum - 4;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + delta - 4;
        }
    }

    // Decodes an obfuscated string from cipherBytesG into out[0]
    private static void decodeStringC(int lengthKey, byte seed, byte offsetKey, Object[] out) {
        // The length is 1 - lengthKey * 4, so lengthKey must be zero or negative; -1 gives 5
        // bytes.
        int length = 1 - lengthKey * 4;
        // Reads start at index 4 - offsetKey * 3 and advance one for each byte after the first.
        int index = 4 - offsetKey * 3;
        // The first byte is 109 - 6 * seed and each later byte subtracts the next table byte, so a
        // table byte of 3 lowers the value by 3.
        int value = 109 - seed * 6;
        byte[] table = cipherBytesG;
        byte[] result = new byte[length];
        decode: {
            int delta;
            int pos;
            if (table == null) {
                value = length;
                delta = index;
                pos = 0;
            } else {
                int first = 0;
                pos = first + 1;
                result[first] = (byte) value;
                // A one-byte name ends here without touching the table.
                if (pos == length) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                value += -delta;
                int current = pos;
                pos = current + 1;
                result[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // As in the other helpers, each byte becomes a char from 0 to 255 in the result stored in
        // out[0].
        out[0] = new String(result, 0);
    }

    /**
     * The cast to the type variable T is unchecked, so any Throwable, checked ones included, is
     * thrown as it is; the declared RuntimeException return lets callers write throw rethrow$(t),
     * though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable c) throws T {
        throw (T) c;
    }
}
