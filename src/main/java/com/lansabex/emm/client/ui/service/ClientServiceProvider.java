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

public class ClientServiceProvider extends Service {

    private static final byte[] cipherBytesG = {};

    private static final int cipherKeyH;

    private static int stepCounterA;

    private static int stepCounterB;

    private static final byte[] cipherBytesD;

    private static final int cipherKeyE;

    private static final byte[] cipherBytesA;

    private static final int cipherKeyB;

    static int counterA;

    static int counterB;


    private static long cipherSeed;
    private final MessageHandler callbackHandler = new MessageHandler(this);
    private BroadcastReceiver eventReceiver;
    private BroadcastReceiver eventReceiverAlt;

    private RemoteCallbackList<IEMMClientServiceCallback> clientCallbacks = new RemoteCallbackList<>();

    private RemoteCallbackList<IEMMClientServiceLocalCallback> localCallbacks = new RemoteCallbackList<>();

    private final IEMMClientService.Stub serviceStub = new ClientServiceProvider$4(this);

    static {
        cipherKeyH = 222;
        stepCounterA = 0;
        stepCounterB = 1;
        cipherBytesD = new byte[]{};
        cipherKeyE = 106;
        cipherBytesA = new byte[]{};
        cipherKeyB = 177;
        counterA = 0;
        counterB = 1;
        cipherSeed = -3383256492204437067L;
    }

    public static Object invokeEntry(Object[] args, int i, int i1, int i2) {
        return logCallingPackage(args);
    }

    /**
     * Decodes the given characters into a string, stored in arrResult[0]. Each character is
     * transformed by a reflectively resolved method; a second one advances the cipher index.
     */
    private static void decryptString(int callerID, char[] encChars, Object[] arrResult) {
        try {
            int i = 2 % 2;
            CipherState ctx = new CipherState();
            ctx.key = callerID;
            int length = encChars.length;
            long[] decChars = new long[length];
            ctx.index = 0;
            while (ctx.index < encChars.length) {
                int i1 = stepCounterA + 43;
                stepCounterB = i1 % 128;
                int i2 = i1 % 2;
                int position = ctx.index;
                char encChar = encChars[ctx.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = ctx;
                    callArgs[1] = ctx;
                    callArgs[0] = (int) encChar;
                    Object method = ClassResolver.methodCache.get(1668155217);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (65441
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), Color.blue(0) + 534,
                                32 - ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] nameResult = new Object[1];
                        decodeStringC(b, b1, (byte) (b1 - 1), nameResult);
                        method = resolved.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(1668155217, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decChars[position] = longValue ^ (cipherSeed ^ 0xe87e57bf72962affL);
                try {
                    Object[] callArgs = {ctx, ctx};
                    Object method = ClassResolver.methodCache.get(1369501748);
                    if (method == null) {
                        char c2 = (char) Color.blue(0);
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

            char[] chars = new char[length];
            ctx.index = 0;
            while (ctx.index < encChars.length) {
                chars[ctx.index] = (char) (int) decChars[ctx.index];
                try {
                    Object[] callArgs = {ctx, ctx};
                    Object method = ClassResolver.methodCache.get(1369501748);
                    if (method == null) {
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
                int i1 = stepCounterB + 47;
                stepCounterA = i1 % 128;
                int i2 = i1 % 2;
            }

            String decStr = new String(chars);
            arrResult[0] = decStr;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
