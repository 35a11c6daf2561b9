/*
 * Runs an Android Service that relays numeric events to remote clients through two
 * RemoteCallbackList registries. The nested MessageHandler reads each Message's what code on its
 * Handler thread. Codes 1 to 7 are broadcast to IEMMClientServiceCallback clients. Codes 101 and
 * 102 carry HTTP request fields in the message Bundle for IEMMClientServiceLocalCallback clients.
 * Static accessors return the handler and registries and step the shared counters counterA and
 * counterB. The decodeString methods rebuild strings from static byte tables.
 */
package com.lansabex.emm.client.ui.service;

import android.app.Service;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientService;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceCallback;
import com.lansabex.emm.sdk.core.local.clientservice.IEMMClientServiceLocalCallback;

import java.lang.ref.WeakReference;
import logging.EmmLogger;

public class ClientServiceProvider extends Service {

    /**
     * Byte tables read by the decodeString methods, one entry per output byte after the first, as
     * a step from the previous byte.
     */
    private static final byte[] cipherBytesG = {};
    private static final byte[] cipherBytesD;
    private static final byte[] cipherBytesA;
    private static long cipherSeed;

    /**
     * Built during construction, so messages sent to it are handled on the Looper of the thread
     * that created the service.
     */
    private final MessageHandler callbackHandler = new MessageHandler(this);
    /**
     * RemoteCallbackList tracks each registered binder and drops it when its process dies, so the
     * handler never has to prune dead clients itself.
     */
    private RemoteCallbackList<IEMMClientServiceCallback> clientCallbacks = new RemoteCallbackList<>();
    private RemoteCallbackList<IEMMClientServiceLocalCallback> localCallbacks = new RemoteCallbackList<>();
    private final IEMMClientService.Stub binder = new ClientServiceProvider$4(this);

    /**
     * Shared counters kept in 0..127: each accessor sets one from the other plus a fixed step, mod
     * 128.
     */
    static int counterB;
    static int counterA;

    static class MessageHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep a destroyed service alive; once it is
         * collected, messages are dropped.
         */
        private final WeakReference<ClientServiceProvider> providerRef;

        public MessageHandler(ClientServiceProvider provider) {
            providerRef = new WeakReference<ClientServiceProvider>(provider);
        }

        @Override
        public void handleMessage(Message message) {
            ClientServiceProvider provider = providerRef.get();
            if (provider == null) {
                return;
            }
            EmmLogger.INSTANCE.w(MessageHandler.class, "handleMessage", "Msg : " + message + " is handled!");
            switch (message.what) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // 1 ~ 7: 클라이언트 일반 callback
                    if (ClientServiceProvider.clientCallbacksOf(provider) == null) {
                        return;
                    }
                    // beginBroadcast returns the number of registered callbacks and must be paired
                    // with finishBroadcast even when that number is 0 and the loop is skipped.
                    int numberOfCallbacks = ClientServiceProvider.clientCallbacksOf(provider).beginBroadcast();
                    if(numberOfCallbacks > 0)
                        EmmLogger.INSTANCE.w(MessageHandler.class, "handleMessage", "EMM Client Service , send message to 3rd party application : " + message.what);
                    for (int temp = 0; temp < numberOfCallbacks; temp++) {
                        try {
                            ((IEMMClientServiceCallback) ClientServiceProvider.clientCallbacksOf(provider).getBroadcastItem(temp)).receivedMessage(message.what);
                        } catch (RemoteException exception) {
                            // A RemoteException, for example from a client that died
                            // mid-broadcast, is logged and the loop moves on to the remaining
                            // callbacks.
                            EmmLogger.INSTANCE.e(MessageHandler.class, "handleMessage", Log.getStackTraceString(exception));
                        }
                    }
                    ClientServiceProvider.clientCallbacksOf(provider).finishBroadcast();
                    return;
                case 101:
                case 102:
                    // 101, 102: httpRequest 결과
                    if (ClientServiceProvider.localCallbacksOf(provider) == null) {
                        return;
                    }
                    int numberOfLocalCallbacks = ClientServiceProvider.localCallbacksOf(provider).beginBroadcast();
                    if(numberOfLocalCallbacks > 0)
                        EmmLogger.INSTANCE.w(MessageHandler.class, "handleMessage", "Send message to 3rd party application : " + message.what);
                    for (int temp = 0; temp < numberOfLocalCallbacks; temp++) {
                        try {
                            // getData never returns null. A missing key yields 0 for the tag and
                            // null for the three strings, and those values are passed on as they
                            // are.
                            Bundle bundle = message.getData();
                            ((IEMMClientServiceLocalCallback) ClientServiceProvider.localCallbacksOf(provider).getBroadcastItem(temp)).onHttpRequestResult(message.what,
                                    bundle.getInt("httpRequestTag"),
                                    bundle.getString("httpRequestSendData"),
                                    bundle.getString("httpRequestResultData"),
                                    bundle.getString("httpRequestTime"));
                        } catch (RemoteException exception) {
                            EmmLogger.INSTANCE.e(MessageHandler.class, "handleMessage", Log.getStackTraceString(exception));
                        }
                    }
                    // Falls through to default, which only returns.
                    ClientServiceProvider.localCallbacksOf(provider).finishBroadcast();
                default:
                    return;
            }
        }
    }

    // args: the provider and the name of the called method
    private static Object logCallingPackage(Object[] args) {
        // args must hold the provider at index 0 and the called method name at index 1, in the
        // order access$1900 packs them.
        Context context = (ClientServiceProvider) args[0];
        String calledMethod = (String) args[1];
        int i = 2 % 2;
        // Binder.getCallingUid is the remote caller only inside a binder transaction.
        // getNameForUid can return null for an unknown uid, which is then logged as text.
        EmmLogger.INSTANCE.w(ClientServiceProvider.class, "printLogCallerPackageName", calledMethod + " is called, caller : " + context.getPackageManager().getNameForUid(Binder.getCallingUid()));
        int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    static void access$1900(ClientServiceProvider provider, String calledMethod) {
        // Packs the provider and method name in the order logCallingPackage reads them.
        dispatch(new Object[]{provider, calledMethod}, 514675972, -514675972, (int) System.currentTimeMillis());
    }

    static boolean access$2000(String value) {
        int i = 2 % 2;
        int next = counterB + 49;
        counterA = next % 128;
        int parity = next % 2;
        // The result comes from isAllowed. The counter step only updates counterA.
        boolean allowed = isAllowed(value);
        if (parity != 0) {
            int unused = 77 / 0;
        }
        return allowed;
    }

    static RemoteCallbackList localCallbacksOf(ClientServiceProvider provider) {
        int i = 2 % 2;
        int next = counterB + 49;
        int state = counterA = next % 128;
        int parity = next % 2;
        // Reads the field directly. Before that, counterA becomes (counterB + 49) % 128, then
        // counterB becomes (counterA + 125) % 128.
        RemoteCallbackList<IEMMClientServiceLocalCallback> list = provider.localCallbacks;
        int after = state + 125;
        counterB = after % 128;
        int afterParity = after % 2;
        return list;
    }

    static MessageHandler handlerOf(ClientServiceProvider provider) {
        int i = 2 % 2;
        int next = counterA + 45;
        int state = counterB = next % 128;
        int parity = next % 2;
        // Worked example: with counterA 100, counterB becomes 145 % 128 = 17, then counterA
        // becomes 42.
        MessageHandler handler = provider.callbackHandler;
        int after = state + 25;
        counterA = after % 128;
        int afterParity = after % 2;
        return handler;
    }

    static RemoteCallbackList clientCallbacksOf(ClientServiceProvider provider) {
        int i = 2 % 2;
        int next = counterB + 99;
        int state = counterA = next % 128;
        int parity = next % 2;
        // With counterB 40, counterA becomes 139 % 128 = 11, then counterB becomes 22.
        RemoteCallbackList<IEMMClientServiceCallback> list = provider.clientCallbacks;
        int after = state + 11;
        counterB = after % 128;
        int afterParity = after % 2;
        return list;
    }

    // Decodes an obfuscated string from cipherBytesA into out[0]
    private static void decodeStringA(int seed, short lengthKey, int offsetKey, Object[] out) {
        // The output length is 8 * lengthKey + 1, so lengthKey 2 gives 17 bytes. The first byte is
        // 119 - seed.
        int length = lengthKey * 8 + 1;
        int value = 119 - seed;
        int index = 11 - offsetKey * 8;
        byte[] table = cipherBytesA;
        byte[] result = new byte[length];
        int pos;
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
                out[0] = new String(result, 0);
                return;
            }
            // index is incremented before the first read, so reads start at 12 - 8 * offsetKey.
            // Each later byte is the previous one minus the table entry plus 10, truncated to a
            // byte.
            value = value + -table[index] + 10;
            pos = nextPos;
        }
    }

    // Decodes an obfuscated string from cipherBytesD into out[0]
    private static void decodeStringB(int seed, byte lengthKey, int offsetKey, Object[] out) {
        int value = 119 - seed * 2;
        // The output length is lengthKey + 1, so lengthKey 0 yields a single byte, 119 - 2 * seed,
        // and no table read.
        int length = lengthKey + 1;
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
            // Reads start at offsetKey + 4. Each later byte is the previous one plus the table
            // entry minus 4.
            value = value + delta - 4;
        }
    }

    // Decodes an obfuscated string from cipherBytesG into out[0]
    private static void decodeStringC(int lengthKey, byte seed, byte offsetKey, Object[] out) {
        // lengthKey must be 0 or negative: -2 gives 9 bytes, while a positive value makes the
        // length negative and the array allocation throws NegativeArraySizeException.
        int length = 1 - lengthKey * 4;
        int index = 4 - offsetKey * 3;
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
                if (pos == length) {
                    break decode;
                }
                // Reads start at 4 - 3 * offsetKey and advance by one for each later byte.
                delta = table[index];
            }
            while (true) {
                index++;
                // Each later byte is the previous one minus the entry just read.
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
        // The constructor with high byte 0 maps each byte b to the char b & 0xff.
        out[0] = new String(result, 0);
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown without
     * being declared. The method never returns normally, and the RuntimeException return type lets
     * callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable c) throws T {
        throw (T) c;
    }
}
