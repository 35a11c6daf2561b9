package ch.qos.logback.classic.turbo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import ch.qos.logback.core.spi.FilterReply;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import runtime.BlockCursor;
import runtime.CharCursor;
import runtime.ClassVault;

public abstract class MatchingFilter extends TurboFilter {
    private static final byte[] cipherNameBytes = {};
    private static final int cipherNameSeed;
    private static int cipherCounter;
    private static int cipherParity;
    private static final byte[] hashNameBytes;
    private static final int hashNameSeed;
    private static int flowState;
    private static int flowIndex;
    private static char blockKey2;
    private static char blockKey3;
    private static char blockKey0;
    private static char blockKey1;
    private static char[] cipherAlphabet;
    private static int cipherShift;
    private static boolean useCharInput;
    private static boolean useByteInput;
    protected FilterReply onMatch = FilterReply.NEUTRAL;
    protected FilterReply onMismatch = FilterReply.NEUTRAL;

    static {
        cipherNameSeed = 62;
        cipherCounter = 0;
        cipherParity = 1;
        hashNameBytes = new byte[]{};
        hashNameSeed = 114;
        flowState = 0;
        flowIndex = 1;
        blockKey2 = '\ue77a';
        blockKey3 = '\ue5ce';
        blockKey0 = '\u24f8';
        blockKey1 = '\uc047';
        cipherAlphabet = new char[]{};
        cipherShift = 2003492028;
        useCharInput = true;
        useByteInput = true;
    }

    // Decrypts the data in two-char blocks over 16 rounds and stores the first length chars in out[0].
    private static void decodeBlocks(int length, char[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] result = new char[data.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < data.length) {
                int step = cipherCounter + 113;
                cipherParity = step % 128;
                int parity = step % 2;
                int sum = 58224;
                if (parity == 0) {
                    block[1] = data[cursor.index];
                    block[0] = data[cursor.index];
                } else {
                    block[0] = data[cursor.index];
                    block[1] = data[cursor.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int leftMix = left + sum ^ (left << 4) + (char) (int) (blockKey0 ^ 0xef404bd75509bafeL);
                            int leftShift = left >>> 5;
                            char key1 = blockKey1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key1;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) right;
                                Object method = ClassVault.methodCache.get(910712184);
                                if (method == null) {
                                    Class vaultClass = (Class) ClassVault.loadClass(19
                                            - ExpandableListView.getPackedPositionType(0L),
                                            (char) View.MeasureSpec.getMode(0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 1384);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeCipherName(first, second, (byte) second, name);
                                    method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ClassVault.methodCache.put(910712184, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            block[1] = newRight;
                            char leftAgain = block[0];
                            int rightMix = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (blockKey2 ^ 0xef404bd75509bafeL);
                            int rightShift = newRight >>> 5;
                            char key3 = blockKey3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key3;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) leftAgain;
                                Object method = ClassVault.methodCache.get(910712184);
                                if (method == null) {
                                    Class vaultClass = (Class) ClassVault.loadClass(19
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            1383 - TextUtils.getCapsMode("", 0, 0));
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeCipherName(first, second, (byte) second, name);
                                    method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ClassVault.methodCache.put(910712184, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int nextStep = cipherCounter + 53;
                            cipherParity = nextStep % 128;
                            int nextParity = nextStep % 2;
                            continue;
                        }
                        result[cursor.index] = block[0];
                        result[cursor.index + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassVault.methodCache.get(702742530);
                            if (method == null) {
                                Class vaultClass = (Class) ClassVault.loadClass(25
                                        - MotionEvent.axisFromString(""),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.getOffsetAfter("", 0) + 1428);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeCipherName(first, second, (byte) second, name);
                                method = vaultClass.getMethod((String) name[0], Object.class, Object.class);
                                ClassVault.methodCache.put(702742530, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            String decoded = new String(result, 0, length);
            int finalStep = cipherParity + 49;
            cipherCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
                int fault = 22 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Maps the reversed input indices through the decoded alphabet and stores the string in out[0].
    private static void decodeIndexed(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decoded = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = cipherCounter + 9;
                        cipherParity = step % 128;
                        if (step % 2 == 0) {
                            char source = alphabet[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassVault.methodCache.get(-1189448338);
                                if (method == null) {
                                    int classSlot = 29 - Gravity.getAbsoluteGravity(0, 0);
                                    char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class vaultClass = (Class) ClassVault.loadClass(classSlot, classKey,
                                            323 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte second = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeCipherName((byte) 7, second, (byte) second, name);
                                    method = vaultClass.getMethod((String) name[0], int.class);
                                    ClassVault.methodCache.put(-1189448338, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                        } else {
                            char source = alphabet[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassVault.methodCache.get(-1189448338);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class vaultClass = (Class) ClassVault.loadClass((elapsedCpuTime < 0L
                                            ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 322);
                                    byte second = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeCipherName((byte) 7, second, (byte) second, name);
                                    method = vaultClass.getMethod((String) name[0], int.class);
                                    ClassVault.methodCache.put(-1189448338, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                            index++;
                        }
                        int nextStep = cipherParity + 99;
                        cipherCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    alphabet = decoded;
                }
                int shift = cipherShift;
                int shiftValue;
                try {
                    Object[] args = {shift};
                    Object method = ClassVault.methodCache.get(-1129603863);
                    if (method == null) {
                        Class vaultClass = (Class) ClassVault.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 19, (char) (TextUtils.indexOf("", "", 0) + 31811),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1730);
                        byte first = (byte) 5;
                        byte second = (byte) (first - 5);
                        Object[] name = new Object[1];
                        decodeCipherName(first, second, (byte) second, name);
                        method = vaultClass.getMethod((String) name[0], int.class);
                        ClassVault.methodCache.put(-1129603863, method);
                    }
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (useByteInput) {
                    int step = cipherParity + 87;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (alphabet[bytes[cursor.length - 1 - cursor.index] + offset] - shiftValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassVault.methodCache.get(1362223077);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class vaultClass = (Class) ClassVault.loadClass((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18,
                                        (char) (37344 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 1365);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeCipherName(first, second, (byte) second, name);
                                method = vaultClass.getMethod((String) name[0], Object.class, Object.class);
                                ClassVault.methodCache.put(1362223077, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    int step = cipherParity + 107;
                    cipherCounter = step % 128;
                    char[] decoded;
                    if (step % 2 != 0) {
                        cursor.length = chars.length;
                        decoded = new char[cursor.length];
                    } else {
                        cursor.length = chars.length;
                        decoded = new char[cursor.length];
                    }
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int innerStep = cipherCounter + 17;
                        cipherParity = innerStep % 128;
                        int innerParity = innerStep % 2;
                        decoded[cursor.index] = (char) (alphabet[chars[cursor.length - 1 - cursor.index] - offset] - shiftValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassVault.methodCache.get(1362223077);
                            if (method == null) {
                                Class vaultClass = (Class) ClassVault.loadClass(Gravity.getAbsoluteGravity(0,
                                        0) + 18, (char) (TextUtils.lastIndexOf("", '0') + 37345), Color.green(0) + 1365);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeCipherName(first, second, (byte) second, name);
                                method = vaultClass.getMethod((String) name[0], Object.class, Object.class);
                                ClassVault.methodCache.put(1362223077, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int position = 0;
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    int step = cipherCounter + 89;
                    cipherParity = step % 128;
                    int parity = step % 2;
                    decoded[cursor.index] = (char) (alphabet[ints[cursor.length - 1 - cursor.index] - offset] - shiftValue);
                    position = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns three one-element int arrays: the key, the key adjusted by the outcome of the key checks,
    // and a hash derived from the seed.
    public static Object[] computeHashes(Context context, String[] keys, int key, int limit, int seed) {
        try {
            int zero = 2 % 2;
            Throwable failure;
            checks: {
                if (context == null) {
                    Object[] hashes = {new int[1], new int[1], new int[1]};
                    ((int[]) hashes[0])[0] = key;
                    ((int[]) hashes[1])[0] = key;
                    int hash;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1100148846 + (~(0xa5a39148 | key) | 0x1860a3) * 104 + ~(~key | 0x5efceebf) * -104
                                + (0x4b8e0ab | key) * 104;
                        args[1] = 0;
                        args[0] = seed;
                        Object method = ClassVault.methodCache.get(1020978649);
                        if (method == null) {
                            Class vaultClass = (Class) ClassVault.loadClass(19
                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (View.MeasureSpec.getSize(0) + 28657),
                                    1620 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeHashName(first, second, (byte) (second - 1), name);
                            method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassVault.methodCache.put(1020978649, method);
                        }
                        hash = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checks;
                    }
                    ((int[]) hashes[2])[0] = hash;
                    return hashes;
                }
                if (keys.length == 0) {
                    int step = flowState + 43;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    Object[] hashes = {new int[1], new int[1], new int[1]};
                    ((int[]) hashes[0])[0] = key;
                    ((int[]) hashes[1])[0] = ~(key & 4) & (key | 4);
                    int hash;
                    try {
                        int inverted = ~key;
                        Object[] args = new Object[3];
                        args[2] = -635340231 + (~(0xfff5ff56 | key) | ~(0xa5ffbfef | inverted)) * 497
                                + (~(0xfaf4f156 | inverted) | 0x5010e00 | ~(key | 0xa5ffbfef)) * 497;
                        args[1] = 16;
                        args[0] = seed;
                        Object method = ClassVault.methodCache.get(1020978649);
                        if (method == null) {
                            Class vaultClass = (Class) ClassVault.loadClass(19
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28657),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1620);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeHashName(first, second, (byte) (second - 1), name);
                            method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassVault.methodCache.put(1020978649, method);
                        }
                        hash = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checks;
                    }
                    ((int[]) hashes[2])[0] = hash;
                    return hashes;
                }
                int length = keys.length;
                LongBuffer[] passwordBuffers = new LongBuffer[length];
                int keyIndex = 0;
                while (true) {
                    if (keyIndex < keys.length) {
                        String lowered = keys[keyIndex].toLowerCase();
                        int metaState = KeyEvent.normalizeMetaState(0);
                        int metaBase = metaState * -958 - 958;
                        int inverted = ~key;
                        int keyLowBit = ~(0xfffffffe ^ inverted | ~1 & inverted);
                        int metaOnly = ~(~metaState | key);
                        int merged = keyLowBit ^ metaOnly | keyLowBit & metaOnly;
                        int neither = ~(inverted | metaState);
                        int step = flowIndex + 19;
                        flowState = step % 128;
                        int parity = step % 2;
                        int scaled = -(-(959 * (merged ^ neither | merged & neither)));
                        int partial = ((metaBase | scaled) << 1) - (scaled ^ metaBase);
                        int metaTerm = -(-(~(metaState ^ 1 | metaState & 1) * -959));
                        int bothSet = ~(~metaState | ~key);
                        int lowClear = ~(0xfffffffe | key);
                        char[] encrypted = {'\u6def', '\ua8b8'};
                        Object[] pattern = new Object[1];
                        decodeBlocks(((partial | metaTerm) << 1) - (metaTerm ^ partial)
                                - ~((bothSet & lowClear | bothSet ^ lowClear | ~(metaState ^ key | metaState & key)) * 959)
                                - 1, encrypted, pattern);
                        String keyString = lowered.replaceAll((String) pattern[0], "");
                        long firstHalf = new BigInteger(keyString.substring(16, 32), 16).longValue();
                        long secondHalf = new BigInteger(keyString.substring(0, 16), 16).longValue();
                        int hexLength = keyString.length();
                        if (hexLength != 32) {
                            if (hexLength != 64) {
                                int flipped = key & ~3 | inverted & 3;
                                Object[] hashes = new Object[3];
                                int state = flowState;
                                int nextStep = state + 49;
                                flowIndex = nextStep % 128;
                                int slot;
                                if (nextStep % 2 == 0) {
                                    hashes[0] = new int[1];
                                    hashes[0] = new int[1];
                                    slot = 5;
                                } else {
                                    hashes[0] = new int[1];
                                    hashes[1] = new int[1];
                                    slot = 2;
                                }
                                hashes[slot] = new int[1];
                                ((int[]) hashes[0])[0] = key;
                                ((int[]) hashes[1])[0] = flipped;
                                state += 5;
                                flowIndex = state % 128;
                                int stateParity = state % 2;
                                int hash;
                                Object target;
                                stored: {
                                    try {
                                        if (stateParity == 0) {
                                            Object[] args = new Object[3];
                                            args[2] = -1336040370
                                                    + (~(0xfb5aa4fb | key) | 0x4800b00 | ~(0x5a6ff45e | key)) * -754
                                                    + (~(0xfb7ff4ff | key) | ~(0x5eefff5e | inverted)) * -754
                                                    + (0xfb5aa4fb | inverted) * 754;
                                            args[1] = 120;
                                            args[0] = seed;
                                            Object method = ClassVault.methodCache.get(1020978649);
                                            if (method == null) {
                                                int classSlot = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 28657);
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                Class vaultClass = (Class) ClassVault.loadClass(classSlot, classKey,
                                                        (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 1619);
                                                byte first = (byte) 1;
                                                byte second = (byte) (first - 1);
                                                Object[] name = new Object[1];
                                                decodeHashName(first, second, (byte) (second - 1), name);
                                                method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                                                ClassVault.methodCache.put(1020978649, method);
                                            }
                                            hash = (Integer) ((Method) method).invoke(null, args);
                                            break stored;
                                        }
                                        Object[] args = new Object[3];
                                        args[2] = -51974224 + (~(0xdd907fea | key) | 0x20258005 | ~(0x3eefcf5d | inverted)) * 886
                                                + (~(0x226f8015 | inverted) | 0x3ca5cf4d) * -1772 + ~(inverted | 0x3ca5cf4d) * 886;
                                        args[1] = 16;
                                        args[0] = seed;
                                        Object method = ClassVault.methodCache.get(1020978649);
                                        if (method == null) {
                                            int classSlot = ExpandableListView.getPackedPositionGroup(0L) + 19;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class vaultClass = (Class) ClassVault.loadClass(classSlot,
                                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                    + 28656), (android.os.Process.myPid() >> 22) + 1620);
                                            byte first = (byte) 1;
                                            byte second = (byte) (first - 1);
                                            Object[] name = new Object[1];
                                            decodeHashName(first, second, (byte) (second - 1), name);
                                            method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                                            ClassVault.methodCache.put(1020978649, method);
                                        }
                                        hash = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    target = hashes[2];
                                    ((int[]) target)[0] = hash;
                                    return hashes;
                                }
                                target = hashes[4];
                                ((int[]) target)[0] = hash;
                                return hashes;
                            }
                            long thirdQuarter = new BigInteger(keyString.substring(32, 48), 16).longValue();
                            long fourthQuarter = new BigInteger(keyString.substring(48), 16).longValue();
                            passwordBuffers[keyIndex] = LongBuffer.allocate(4).put(secondHalf).put(firstHalf).put(thirdQuarter)
                                    .put(fourthQuarter);
                        } else {
                            passwordBuffers[keyIndex] = LongBuffer.allocate(2).put(secondHalf).put(firstHalf);
                        }
                        keyIndex++;
                        continue;
                    }
                    collection: {
                        byte[][] digests;
                        int packed;
                        int bufferIndex;
                        Throwable checkFailure;
                        try {
                            if (context == null) {
                                Object[] hashes = new Object[3];
                                int[] keyCell = (int[]) (hashes[0] = new int[1]);
                                int[] maskCell = (int[]) (hashes[1] = new int[1]);
                                hashes[2] = new int[1];
                                keyCell[0] = key;
                                maskCell[0] = key;
                                int inverted = ~key;
                                int hashInput = 1235738690 + (~(inverted | 0x25663ce6) | 0xc210c101) * -160
                                        + (~(inverted | 0xc650ed83) | 0x25663ce6) * 160;
                                int hash;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = hashInput;
                                    args[1] = 0;
                                    args[0] = seed;
                                    Object method = ClassVault.methodCache.get(1020978649);
                                    if (method == null) {
                                        Class vaultClass = (Class) ClassVault.loadClass(19
                                                - KeyEvent.normalizeMetaState(0),
                                                (char) (TextUtils.indexOf("", "") + 28657),
                                                1619 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeHashName(first, second, (byte) (second - 1), name);
                                        method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                                        ClassVault.methodCache.put(1020978649, method);
                                    }
                                    hash = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                ((int[]) hashes[2])[0] = hash;
                                return hashes;
                            }
                            digests = new byte[length][];
                            bufferIndex = 0;
                            packed = 0;
                        } catch (Throwable thrown) {
                            checkFailure = thrown;
                            break collection;
                        }
                        verify: while (true) {
                            LongBuffer buffer;
                            int capacity;
                            nextBuffer: {
                                evaluate: {
                                    int inverted;
                                    int derived;
                                    flagged: {
                                        try {
                                            if (bufferIndex < length) {
                                                buffer = passwordBuffers[bufferIndex];
                                                capacity = buffer.capacity();
                                                break nextBuffer;
                                            }
                                            if (packed <= 0) {
                                                break evaluate;
                                            }
                                            int now = (int) System.currentTimeMillis();
                                            int timeMask = (now | 0x1476e95c) & ~(now & 0x1476e95c);
                                            int timeMaskInverted = ~timeMask;
                                            inverted = ~key;
                                            int mixedKey = key & timeMaskInverted | timeMask & inverted;
                                            long digestHash;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = packed;
                                                args[1] = digests;
                                                args[0] = mixedKey;
                                                Object method = ClassVault.methodCache.get(1412494736);
                                                if (method == null) {
                                                    int classSlot = Color.blue(0) + 17;
                                                    char classKey = (char) (10093 - TextUtils.indexOf("", '0'));
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    Class vaultClass = (Class) ClassVault.loadClass(classSlot,
                                                            classKey,
                                                            274 - (complexToFloat > 0.0F ? 1
                                                            : complexToFloat == 0.0F ? 0 : -1));
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    decodeHashName(first, second, (byte) (second - 1), name);
                                                    method = vaultClass.getMethod((String) name[0], int.class, byte[][].class,
                                                            int.class);
                                                    ClassVault.methodCache.put(1412494736, method);
                                                }
                                                digestHash = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                            long signCode = 305692093;
                                            long allBits = -1;
                                            long signInverted = signCode ^ allBits;
                                            long wideKey = key;
                                            long wideKeyInverted = wideKey ^ allBits;
                                            long result = 302 * signCode + 603 * digestHash + -602 * (digestHash | (signInverted | wideKeyInverted) ^ allBits)
                                                    + -301 * ((signInverted | digestHash ^ allBits) ^ allBits | (signInverted | wideKey) ^ allBits
                                                    | (wideKeyInverted | signCode | digestHash) ^ allBits) + 301 * (allBits ^ (wideKeyInverted | digestHash))
                                                    + -1421603583;
                                            int highPart = (int) (result >> 32) & 384374654
                                                    + (~(0xc8ea3a4b | inverted) | 0x161485b4) * 446
                                                    + (~(0xdefebfff | key) | 0x8800a42) * 446 + 2009132952;
                                            int lowMask = ~(0xb19164d7 | key) | 0x4a660b28;
                                            int lowPart = (int) result & -1537497691 + lowMask * 992
                                                    + (lowMask | ~(0x5fef9f2d | inverted)) * -496 + (0x5be70f2d | key) * 496;
                                            int combined = highPart & lowPart | highPart ^ lowPart;
                                            derived = timeMask & ~combined | combined & timeMaskInverted;
                                            if ((limit & 1) != 1) {
                                                break flagged;
                                            }
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                        int stateIndex = flowIndex;
                                        int mixedStep = (stateIndex ^ 0x75) + ((stateIndex & 0x75) << 1);
                                        int mixedState = mixedStep % 128;
                                        flowState = mixedState;
                                        int mixedParity = mixedStep % 2;
                                        if ((derived & inverted | ~derived & key) == 15) {
                                            int nextStep = (mixedState & 0x33) + (mixedState | 0x33);
                                            int nextIndex = flowIndex = nextStep % 128;
                                            int nextParity = nextStep % 2;
                                            Object[] hashes;
                                            try {
                                                hashes = new Object[3];
                                                hashes[0] = new int[1];
                                            } catch (Throwable thrown) {
                                                checkFailure = thrown;
                                                break;
                                            }
                                            int laterStep = nextIndex + 83;
                                            flowState = laterStep % 128;
                                            int laterParity = laterStep % 2;
                                            try {
                                                if (laterParity != 0) {
                                                    hashes[0] = new int[0];
                                                    hashes[2] = new int[0];
                                                } else {
                                                    hashes[1] = new int[1];
                                                    hashes[2] = new int[1];
                                                }
                                                ((int[]) hashes[0])[0] = key;
                                                ((int[]) hashes[1])[0] = derived;
                                                int hashInput = 1728688310 + (0x5ee12f52 | key) * 614
                                                        + (~(0xf704c7f7 | inverted) | 0x8e12800 | ~(0x561a175a | inverted)) * -1228
                                                        + (~(0xffe5eff7 | inverted) | ~(inverted | 0x5efb3f5a)) * 614;
                                                int hash;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = hashInput;
                                                    args[1] = 16;
                                                    args[0] = seed;
                                                    Object method = ClassVault.methodCache.get(1020978649);
                                                    if (method == null) {
                                                        int classSlot = 19 - View.MeasureSpec.getMode(0);
                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                        Class vaultClass = (Class) ClassVault.loadClass(classSlot,
                                                                (char) ((elapsedRealtime < 0L ? -1
                                                                : elapsedRealtime == 0L ? 0 : 1) + 28656),
                                                                1620 - Color.green(0));
                                                        byte first = (byte) 1;
                                                        byte second = (byte) (first - 1);
                                                        Object[] name = new Object[1];
                                                        decodeHashName(first, second, (byte) (second - 1), name);
                                                        method = vaultClass.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        ClassVault.methodCache.put(1020978649, method);
                                                    }
                                                    hash = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                ((int[]) hashes[2])[0] = hash;
                                                return hashes;
                                            } catch (Throwable thrown) {
                                                checkFailure = thrown;
                                                break;
                                            }
                                        }
                                    }
                                    keyCheck: {
                                        int[] keyCell;
                                        Object[] hashes;
                                        try {
                                            if ((derived & inverted | ~derived & key) != 0) {
                                                break keyCheck;
                                            }
                                            hashes = new Object[3];
                                            keyCell = (int[]) (hashes[0] = new int[1]);
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                        int stateIndex = flowIndex;
                                        int mixedStep = (stateIndex & 0xb) + (stateIndex | 0xb);
                                        flowState = mixedStep % 128;
                                        int mixedParity = mixedStep % 2;
                                        int[] maskCell;
                                        try {
                                            int[] secondCell = (int[]) (hashes[1] = new int[1]);
                                            hashes[2] = new int[1];
                                            keyCell[0] = key;
                                            maskCell = secondCell;
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                        int nextStep = ((stateIndex | 0x2d) << 1) - (stateIndex ^ 0x2d);
                                        flowState = nextStep % 128;
                                        int nextParity = nextStep % 2;
                                        int hash;
                                        try {
                                            maskCell[0] = derived;
                                            int hashInput = -402517926 + (~(0x3ecd4f3a | inverted) | 0x20480028) * -828
                                                    + (0x3ecd4f3a | inverted) * -828 - 537674452;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = hashInput;
                                                args[1] = 0;
                                                args[0] = seed;
                                                Object method = ClassVault.methodCache.get(1020978649);
                                                if (method == null) {
                                                    int classSlot = ImageFormat.getBitsPerPixel(0) + 20;
                                                    float pointLength = PointF.length(0.0F, 0.0F);
                                                    Class vaultClass = (Class) ClassVault.loadClass(classSlot,
                                                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                                                            + 28657),
                                                            1620
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                                    byte first = (byte) 1;
                                                    byte second = (byte) (first - 1);
                                                    Object[] name = new Object[1];
                                                    decodeHashName(first, second, (byte) (second - 1), name);
                                                    method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                                                    ClassVault.methodCache.put(1020978649, method);
                                                }
                                                hash = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                        int state = flowState;
                                        int laterStep = (state & 0x2b) + (state | 0x2b);
                                        flowIndex = laterStep % 128;
                                        int laterParity = laterStep % 2;
                                        try {
                                            ((int[]) hashes[2])[0] = hash;
                                            return hashes;
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                    }
                                    if ((~(derived & key) & (derived | key)) == 11) {
                                        int stateIndex = flowIndex;
                                        int mixedStep = ((stateIndex | 0x4b) << 1) - (stateIndex ^ 0x4b);
                                        flowState = mixedStep % 128;
                                        int mixedParity = mixedStep % 2;
                                        Object[] hashes;
                                        int hash;
                                        try {
                                            if (mixedParity != 0) {
                                                hashes = new Object[3];
                                                hashes[1] = new int[0];
                                            } else {
                                                hashes = new Object[3];
                                                hashes[0] = new int[1];
                                            }
                                            int[] maskCell = (int[]) (hashes[1] = new int[1]);
                                            hashes[2] = new int[1];
                                            ((int[]) hashes[0])[0] = key;
                                            maskCell[0] = derived;
                                            int hashInput = 1860590312 + ~(0xad37f7bf | key) * 623 + (0xc21201a | inverted) * -623
                                                    + (~(0xad21e43b | key) | 0x52c80840 | ~(0xc37339e | key)) * 623;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = hashInput;
                                                args[1] = 16;
                                                args[0] = seed;
                                                Object method = ClassVault.methodCache.get(1020978649);
                                                if (method == null) {
                                                    int classSlot = 19 - (android.os.Process.myTid() >> 22);
                                                    char classKey = (char) (28657 - Color.argb(0, 0, 0, 0));
                                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                    Class vaultClass = (Class) ClassVault.loadClass(classSlot,
                                                            classKey,
                                                            1620 - (packedPosition < 0L ? -1
                                                            : packedPosition == 0L ? 0 : 1));
                                                    byte first = (byte) 1;
                                                    byte second = (byte) (first - 1);
                                                    Object[] name = new Object[1];
                                                    decodeHashName(first, second, (byte) (second - 1), name);
                                                    method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                                                    ClassVault.methodCache.put(1020978649, method);
                                                }
                                                hash = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            }
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                        int laterStep = flowIndex + 19;
                                        flowState = laterStep % 128;
                                        int laterParity = laterStep % 2;
                                        try {
                                            ((int[]) hashes[2])[0] = hash;
                                            return hashes;
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break;
                                        }
                                    }
                                }
                                int startState = flowState;
                                int startStep = ((startState | 0x43) << 1) - (startState ^ 0x43);
                                flowIndex = startStep % 128;
                                int startParity = startStep % 2;
                                Object contextService;
                                try {
                                    byte[] encodedClass = {};
                                    int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
                                    Object[] decodedClass = new Object[1];
                                    decodeIndexed(null, encodedClass, ((slop | 0x7f) << 1) - (slop ^ 0x7f), null, decodedClass);
                                    Class<?> contextClass = Class.forName((String) decodedClass[0]);
                                    byte[] encodedMethod = {};
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                                    Object[] decodedMethod = new Object[1];
                                    decodeIndexed(null, encodedMethod, methodOffset, null, decodedMethod);
                                    contextService = contextClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
                                } catch (Throwable thrown) {
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        checkFailure = rethrown;
                                        break;
                                    }
                                }
                                int keyComplement;
                                int keyNot;
                                Object contextName;
                                try {
                                    byte[] encodedClass = {};
                                    int deadChar = -KeyEvent.getDeadChar(0, 0);
                                    int deadScaled = deadChar * -947;
                                    int deadSum = ((deadScaled | 0x1d6cb) << 1) - (deadScaled ^ 0x1d6cb);
                                    int deadInverted = ~deadChar;
                                    int keyHighBits = ~(0xffffff80 ^ key | ~0x7f & key);
                                    int firstTerm = -(-((deadInverted & keyHighBits | deadInverted ^ keyHighBits) * -948));
                                    int runningSum = (deadSum ^ firstTerm) + ((firstTerm & deadSum) << 1);
                                    int deadInvertedAgain = ~deadChar;
                                    int deadHigh = deadInvertedAgain & ~0x7f | deadInvertedAgain ^ 0xffffff80;
                                    keyComplement = ~key;
                                    int secondTerm = -(-(~(deadHigh & keyComplement | deadHigh ^ keyComplement) * -948));
                                    int nextSum = (runningSum ^ secondTerm) + ((secondTerm & runningSum) << 1);
                                    int thirdTerm = -(-((deadChar & ~0x7f | deadChar ^ 0xffffff80) * 948));
                                    Object[] decodedClass = new Object[1];
                                    decodeIndexed(null, encodedClass, ((nextSum | thirdTerm) << 1) - (thirdTerm ^ nextSum), null, decodedClass);
                                    Class<?> contextClass = Class.forName((String) decodedClass[0]);
                                    int maxKey = -(KeyEvent.getMaxKeyCode() >> 16);
                                    int maxScaled = maxKey * -337 + 4746;
                                    int maxInverted = ~maxKey;
                                    int maxMixed = ~(0xfffffff1 ^ maxKey | ~0xe & maxKey) | ~(maxInverted ^ keyComplement | maxInverted & keyComplement);
                                    int maxKeyNone = ~(maxKey ^ key | maxKey & key);
                                    int maxTerm = -(-((maxMixed ^ maxKeyNone | maxMixed & maxKeyNone) * -338));
                                    int maxSum = ((maxScaled | maxTerm) << 1) - (maxScaled ^ maxTerm);
                                    int lowTerm = -(-(~(maxInverted ^ 0xe | maxInverted & 0xe) * 338));
                                    int maxTotal = (maxSum ^ lowTerm) + ((lowTerm & maxSum) << 1);
                                    int maxInvertedAgain = ~maxKey;
                                    keyNot = ~key;
                                    int bothClear = ~(maxInvertedAgain & keyNot | maxInvertedAgain ^ keyNot);
                                    int noneSet = ~(maxKey | 0xe | key);
                                    int clearTerm = (noneSet & bothClear | bothClear ^ noneSet) * 338;
                                    char[] encryptedMethod = {};
                                    Object[] decodedMethod = new Object[1];
                                    decodeBlocks((maxTotal & clearTerm) + (clearTerm | maxTotal), encryptedMethod, decodedMethod);
                                    contextName = contextClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
                                } catch (Throwable thrown) {
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        checkFailure = rethrown;
                                        break;
                                    }
                                }
                                Object lookupResult;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = 64;
                                    args[0] = contextName;
                                    int axis = -MotionEvent.axisFromString("");
                                    int axisKey = axis ^ key | axis & key;
                                    int axisKeyInverted = ~axisKey;
                                    int axisSum = axis * -1335 - 21344 - ~((0xffffffdf ^ axisKeyInverted | ~0x20 & axisKeyInverted) * -668) - 1;
                                    int keyBitFive = ~(0xffffffdf ^ key | ~0x20 & key);
                                    int axisTerm = -(-((axis ^ keyBitFive | axis & keyBitFive) * 1336));
                                    int axisTotal = ((axisSum | axisTerm) << 1) - (axisTerm ^ axisSum);
                                    int bitTerm = -(-((axisKey ^ 0xffffffdf | axisKey & ~0x20) * 668));
                                    char[] encryptedClass = {};
                                    Object[] decodedClass = new Object[1];
                                    decodeBlocks((axisTotal ^ bitTerm) + ((bitTerm & axisTotal) << 1), encryptedClass, decodedClass);
                                    Class<?> serviceClass = Class.forName((String) decodedClass[0]);
                                    byte[] encodedMethod = {};
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    Object[] decodedMethod = new Object[1];
                                    decodeIndexed(null, encodedMethod, (uptimeSign & 0x80) + (uptimeSign | 0x80), null, decodedMethod);
                                    lookupResult = serviceClass.getMethod((String) decodedMethod[0], String.class, int.class).invoke(contextService, args);
                                } catch (Throwable thrown) {
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        checkFailure = rethrown;
                                        break;
                                    }
                                }
                                int lookupState = flowState;
                                int lookupStep = ((lookupState | 0x7b) << 1) - (lookupState ^ 0x7b);
                                flowIndex = lookupStep % 128;
                                int lookupParity = lookupStep % 2;
                                int bufferPosition = 0;
                                while (bufferPosition < length) {
                                    int loopIndex = flowIndex;
                                    int loopStep = (loopIndex & 0x27) + (loopIndex | 0x27);
                                    flowState = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    LongBuffer expected;
                                    String variantName;
                                    variant: {
                                        try {
                                            expected = passwordBuffers[bufferPosition];
                                            if (expected.capacity() != 4) {
                                                byte[] encodedVariant = {};
                                                int fadeShift = -(-(ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                                Object[] decodedVariant = new Object[1];
                                                decodeIndexed(null, encodedVariant, ((fadeShift | 0x7f) << 1) - (fadeShift ^ 0x7f), null, decodedVariant);
                                                variantName = (String) decodedVariant[0];
                                                break variant;
                                            }
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break verify;
                                        }
                                        int variantState = flowState;
                                        int variantStep = (variantState & 0x37) + (variantState | 0x37);
                                        flowIndex = variantStep % 128;
                                        int variantParity = variantStep % 2;
                                        try {
                                            byte[] encodedVariant = {};
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            int floatSign = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                            int floatScaled = floatSign * 477;
                                            int floatSum = (floatScaled ^ 0xffff145b) + ((floatScaled & ~0xeba4) << 1);
                                            int floatLow = ~(~floatSign | 0x7f);
                                            int floatHigh = 0xffffff80 ^ floatSign | ~0x7f & floatSign;
                                            int floatNone = ~(floatHigh ^ key | floatHigh & key);
                                            int floatTerm = (floatLow ^ floatNone | floatNone & floatLow) * -476;
                                            int floatTotal = ((floatSum | floatTerm) << 1) - (floatSum ^ floatTerm);
                                            int highTerm = -(-(~(0xffffff80 ^ floatSign | ~0x7f & floatSign | key) * 952));
                                            int combinedTotal = (floatTotal & highTerm) + (highTerm | floatTotal);
                                            int notHigh = 0xffffff80 ^ keyNot | ~0x7f & keyNot;
                                            int finalTerm = -(-(~(notHigh & floatSign | notHigh ^ floatSign) * 476));
                                            Object[] decodedVariant = new Object[1];
                                            decodeIndexed(null, encodedVariant, (combinedTotal & finalTerm) + (combinedTotal | finalTerm), null, decodedVariant);
                                            variantName = (String) decodedVariant[0];
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break verify;
                                        }
                                    }
                                    int entryIndex;
                                    Object[] entries;
                                    int entryCount;
                                    try {
                                        byte[] encodedClass = {};
                                        int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                                        Object[] decodedClass = new Object[1];
                                        decodeIndexed(null, encodedClass, (edgeSlop ^ 0x7f) + ((edgeSlop & 0x7f) << 1), null, decodedClass);
                                        Class<?> resultClass = Class.forName((String) decodedClass[0]);
                                        int mode = View.MeasureSpec.getMode(0);
                                        char[] encryptedField = {};
                                        Object[] decodedField = new Object[1];
                                        decodeBlocks((mode ^ 0xa) + ((mode & 0xa) << 1), encryptedField, decodedField);
                                        entries = (Object[]) resultClass.getField((String) decodedField[0]).get(lookupResult);
                                        entryCount = entries.length;
                                        entryIndex = 0;
                                    } catch (Throwable thrown) {
                                        checkFailure = thrown;
                                        break verify;
                                    }
                                    while (true) {
                                        try {
                                            if (entryIndex >= entryCount) {
                                                bufferPosition = (bufferPosition & ~0x44) + (bufferPosition | 0xffffffbb) + 70;
                                                break;
                                            }
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break verify;
                                        }
                                        int entryStep = flowIndex + 99;
                                        int entryFlow = flowState = entryStep % 128;
                                        int entryParity = entryStep % 2;
                                        Object entry;
                                        try {
                                            entry = entries[entryIndex];
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break verify;
                                        }
                                        int factoryStep = entryFlow + 109;
                                        flowIndex = factoryStep % 128;
                                        int factoryParity = factoryStep % 2;
                                        Object digester;
                                        try {
                                            Object[] args = {variantName};
                                            int pressedShift = -(-(ViewConfiguration.getPressedStateDuration() >> 16));
                                            char[] encryptedClass = {};
                                            Object[] decodedClass = new Object[1];
                                            decodeBlocks((pressedShift & 0x1b) + (pressedShift | 0x1b), encryptedClass, decodedClass);
                                            Class<?> digesterClass = Class.forName((String) decodedClass[0]);
                                            int rgb = Color.rgb(0, 0, 0);
                                            int rgbBase = rgb * 141 + 1962932743;
                                            int rgbInverted = ~rgb;
                                            int rgbInvertedAgain = ~rgb;
                                            int rgbTerm = (~(rgbInvertedAgain ^ key | rgbInvertedAgain & key) | ~(rgbInverted ^ 0x100000b | rgbInverted & 0x100000b))
                                                    * -280;
                                            int rgbNone = ~(0xfefffff4 | rgbInvertedAgain | key);
                                            int rgbClear = ~(rgbInverted | keyComplement | 0x100000b);
                                            int rgbMerged = rgbNone & rgbClear | rgbNone ^ rgbClear;
                                            int notKeyMask = 0xfefffff4 & keyNot | 0xfefffff4 ^ keyNot;
                                            int rgbRest = ~(notKeyMask & rgb | notKeyMask ^ rgb);
                                            char[] encryptedMethod = {};
                                            Object[] decodedMethod = new Object[1];
                                            decodeBlocks(((rgbBase | rgbTerm) << 1) - (rgbTerm ^ rgbBase)
                                                    + (~(rgbInverted ^ key | rgbInverted & key) | ~(0xfefffff4 ^ key | 0xfefffff4 & key)) * 140
                                                    + (rgbMerged & rgbRest | rgbMerged ^ rgbRest) * 140, encryptedMethod, decodedMethod);
                                            digester = digesterClass.getMethod((String) decodedMethod[0], String.class).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                checkFailure = rethrown;
                                                break verify;
                                            }
                                        }
                                        Object entryBytes;
                                        try {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int nanosSign = -(elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1);
                                            char[] encryptedClass = {};
                                            Object[] decodedClass = new Object[1];
                                            decodeBlocks((nanosSign & 0x1d) + (nanosSign | 0x1d), encryptedClass, decodedClass);
                                            Class<?> entryClass = Class.forName((String) decodedClass[0]);
                                            int methodLength = ExpandableListView.getPackedPositionType(0L) + 11;
                                            char[] encryptedMethod = {};
                                            Object[] decodedMethod = new Object[1];
                                            decodeBlocks(methodLength, encryptedMethod, decodedMethod);
                                            entryBytes = entryClass.getMethod((String) decodedMethod[0], null).invoke(entry, null);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                checkFailure = rethrown;
                                                break verify;
                                            }
                                        }
                                        Throwable digestFailure;
                                        digest: {
                                            Object[] digestArgs;
                                            int windowTouchSlop;
                                            try {
                                                digestArgs = new Object[]{entryBytes};
                                                windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                                            } catch (Throwable thrown) {
                                                digestFailure = thrown;
                                                break digest;
                                            }
                                            int slopShift = windowTouchSlop >> 8;
                                            int slopScaled = slopShift * -1965;
                                            int slopSum = (slopScaled ^ 0x67c8) + ((slopScaled & 0x67c8) << 1);
                                            int slopTerm = (slopShift ^ 0xffffffe4 | slopShift & ~0x1b) * 983;
                                            int slopInverted = ~slopShift;
                                            int keyNone = ~(0xffffffe4 | keyComplement);
                                            int slopTotal = (slopSum ^ slopTerm) + ((slopTerm & slopSum) << 1) + (keyNone & slopInverted | slopInverted ^ keyNone) * -983;
                                            int bothNone = ~(slopInverted | keyNot);
                                            int slopInvertedAgain = ~slopShift;
                                            int digestStep = flowIndex + 113;
                                            flowState = digestStep % 128;
                                            int digestParity = digestStep % 2;
                                            byte[] digestBytes;
                                            try {
                                                Class digestClass;
                                                byte[] encodedMethod;
                                                int offsetBase;
                                                int offsetSeed;
                                                if (digestParity != 0) {
                                                    int lowNone = ~(slopInvertedAgain & 0x1b | slopInvertedAgain ^ 0x1b);
                                                    char[] encryptedClass = {};
                                                    Object[] decodedClass = new Object[1];
                                                    decodeBlocks(slopTotal >> (lowNone & bothNone | bothNone ^ lowNone) * 983, encryptedClass, decodedClass);
                                                    digestClass = Class.forName((String) decodedClass[0]);
                                                    encodedMethod = new byte[]{};
                                                    offsetBase = -TextUtils.getOffsetBefore("", 1);
                                                    offsetSeed = 77;
                                                } else {
                                                    int lowNone = ~(slopInvertedAgain & 0x1b | slopInvertedAgain ^ 0x1b);
                                                    char[] encryptedClass = {};
                                                    Object[] decodedClass = new Object[1];
                                                    decodeBlocks(slopTotal - ~((lowNone & bothNone | bothNone ^ lowNone) * 983) - 1, encryptedClass, decodedClass);
                                                    digestClass = Class.forName((String) decodedClass[0]);
                                                    encodedMethod = new byte[]{};
                                                    offsetBase = -TextUtils.getOffsetBefore("", 0);
                                                    offsetSeed = 127;
                                                }
                                                int baseScaled = offsetBase * -381;
                                                int seedScaled = -(-(offsetSeed * 192));
                                                int offsetSum = (baseScaled & seedScaled) + (baseScaled | seedScaled);
                                                int baseInverted = ~offsetBase;
                                                int invertedScaled = baseInverted * -191;
                                                int offsetTotal = (offsetSum ^ invertedScaled) + ((offsetSum & invertedScaled) << 1);
                                                int seedKeyNone = ~(offsetSeed ^ key | offsetSeed & key);
                                                int seedTerm = -(-((offsetBase ^ seedKeyNone | offsetBase & seedKeyNone) * 191));
                                                int runningOffset = ((offsetTotal | seedTerm) << 1) - (offsetTotal ^ seedTerm);
                                                int baseSeedNone = ~(baseInverted | offsetSeed);
                                                int seedNotKeyNone = ~(offsetSeed & keyNot | keyNot ^ offsetSeed);
                                                int noneTerm = (baseSeedNone & seedNotKeyNone | baseSeedNone ^ seedNotKeyNone) * 191;
                                                int methodOffset = (runningOffset & noneTerm) + (noneTerm | runningOffset);
                                                Object[] decodedMethod = new Object[1];
                                                decodeIndexed(null, encodedMethod, methodOffset, null, decodedMethod);
                                                digestBytes = (byte[]) digestClass.getMethod((String) decodedMethod[0], byte[].class)
                                                        .invoke(digester, digestArgs);
                                            } catch (Throwable thrown) {
                                                digestFailure = thrown;
                                                break digest;
                                            }
                                            try {
                                                if (ByteBuffer.wrap(digestBytes).asLongBuffer()
                                                        .equals(((Buffer) expected).rewind())) {
                                                    Object[] hashes = new Object[3];
                                                    int[] keyCell = (int[]) (hashes[0] = new int[1]);
                                                    int[] maskCell = (int[]) (hashes[1] = new int[1]);
                                                    hashes[2] = new int[1];
                                                    keyCell[0] = key;
                                                    maskCell[0] = key;
                                                    int hashInput = 1864544994 + (~(0xbd3ef617 | key) | 0x400168) * 576
                                                            + (~(0xbd7ef77f | keyNot) | 0x1c144412) * 576 - 1878840832;
                                                    int hash;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = hashInput;
                                                        args[1] = 0;
                                                        args[0] = seed;
                                                        Object method = ClassVault.methodCache.get(1020978649);
                                                        if (method == null) {
                                                            Class vaultClass = (Class) ClassVault.loadClass(19
                                                                    - (android.os.Process.myTid() >> 22),
                                                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                                                    + 28657),
                                                                    1620
                                                                    - (ViewConfiguration.getLongPressTimeout() >> 16));
                                                            byte first = (byte) 1;
                                                            byte second = (byte) (first - 1);
                                                            Object[] name = new Object[1];
                                                            decodeHashName(first, second, (byte) (second - 1), name);
                                                            method = vaultClass.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            ClassVault.methodCache.put(1020978649,
                                                                    method);
                                                        }
                                                        hash = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    ((int[]) hashes[2])[0] = hash;
                                                    return hashes;
                                                }
                                                entryIndex++;
                                                continue;
                                            } catch (Throwable thrown) {
                                                checkFailure = thrown;
                                                break verify;
                                            }
                                        }
                                        try {
                                            Throwable cause = digestFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw digestFailure;
                                        } catch (Throwable thrown) {
                                            checkFailure = thrown;
                                            break verify;
                                        }
                                    }
                                }
                                int toggled;
                                int[] maskCell;
                                Object[] hashes;
                                try {
                                    toggled = ~(key & 1) & (key | 1);
                                    hashes = new Object[3];
                                    int[] keyCell = (int[]) (hashes[0] = new int[1]);
                                    maskCell = (int[]) (hashes[1] = new int[1]);
                                    hashes[2] = new int[1];
                                    keyCell[0] = key;
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break;
                                }
                                int finalStep = flowIndex + 65;
                                flowState = finalStep % 128;
                                int finalParity = finalStep % 2;
                                int hash;
                                int[] hashCell;
                                try {
                                    maskCell[0] = toggled;
                                    int hashInput = -635544314 + (~(keyNot | 0x34a2bfa0) | 0xc10d401d) * 529
                                            + (~(0x34a2bfa0 | key) | 0xd58d703d) * 529;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = hashInput;
                                        args[1] = 16;
                                        args[0] = seed;
                                        Object method = ClassVault.methodCache.get(1020978649);
                                        if (method == null) {
                                            int classSlot = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            Class vaultClass = (Class) ClassVault.loadClass(classSlot,
                                                    (char) (28657 - (packedPosition < 0L ? -1
                                                    : packedPosition == 0L ? 0 : 1)),
                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1620);
                                            byte first = (byte) 1;
                                            byte second = (byte) (first - 1);
                                            Object[] name = new Object[1];
                                            decodeHashName(first, second, (byte) (second - 1), name);
                                            method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                                            ClassVault.methodCache.put(1020978649, method);
                                        }
                                        hash = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    hashCell = (int[]) hashes[2];
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break;
                                }
                                int closingStep = flowState + 35;
                                flowIndex = closingStep % 128;
                                int closingParity = closingStep % 2;
                                try {
                                    hashCell[0] = hash;
                                    return hashes;
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break;
                                }
                            }
                            int packFlag;
                            if (capacity == 4) {
                                int packIndex = flowIndex;
                                int packStep = ((packIndex | 0x5b) << 1) - (packIndex ^ 0x5b);
                                flowState = packStep % 128;
                                if (packStep % 2 == 0) {
                                    packFlag = 1;
                                } else {
                                    packFlag = 0;
                                }
                            } else {
                                int packStep = flowState + 119;
                                flowIndex = packStep % 128;
                                int packParity = packStep % 2;
                                packFlag = 0;
                            }
                            if (packFlag != 0) {
                                int state = flowState;
                                int packStep = (state ^ 5) + ((state & 5) << 1);
                                flowIndex = packStep % 128;
                                int packParity = packStep % 2;
                                ByteBuffer byteBuffer;
                                LongBuffer bufLong;
                                long[] longs;
                                int longIndex;
                                int longCount;
                                try {
                                    byteBuffer = ByteBuffer.allocate(32);
                                    bufLong = byteBuffer.asLongBuffer();
                                    longs = buffer.array();
                                    longCount = longs.length;
                                    longIndex = 0;
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break;
                                }
                                while (true) {
                                    try {
                                        if (longIndex >= longCount) {
                                            digests[packed] = byteBuffer.array();
                                            packed = (packed & 1) + (packed | 1);
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        checkFailure = thrown;
                                        break verify;
                                    }
                                    int longStep = flowIndex + 7;
                                    flowState = longStep % 128;
                                    int longParity = longStep % 2;
                                    try {
                                        if (longParity != 0) {
                                            long value = longs[longIndex];
                                            throw null;
                                        }
                                        bufLong.put(longs[longIndex]);
                                        longIndex = (longIndex & 1) + (longIndex | 1);
                                    } catch (Throwable thrown) {
                                        checkFailure = thrown;
                                        break verify;
                                    }
                                }
                            } else {
                                try {} catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break;
                                }
                            }
                            try {
                                int adjusted = (bufferIndex ^ 0xffffffa8) + ((bufferIndex & ~0x57) << 1);
                                bufferIndex = ((adjusted | 0x59) << 1) - (adjusted ^ 0x59);
                            } catch (Throwable thrown) {
                                checkFailure = thrown;
                                break;
                            }
                        }
                    }
                    Object[] hashes = {new int[1], new int[1], new int[1]};
                    ((int[]) hashes[0])[0] = key;
                    ((int[]) hashes[1])[0] = key ^ 2;
                    int hash;
                    try {
                        int keyClear = ~(0xe7f7f3fd | key);
                        Object[] args = new Object[3];
                        args[2] = -1979611286 + (0x4c2a090 | keyClear) * -476 + keyClear * 952 + ~(~key | 0xe7f7f3fd) * 476;
                        args[1] = 16;
                        args[0] = seed;
                        Object method = ClassVault.methodCache.get(1020978649);
                        if (method == null) {
                            Class vaultClass = (Class) ClassVault.loadClass((android.os.Process.myTid()
                                    >> 22) + 19, (char) (28657 - Drawable.resolveOpacity(0, 0)),
                                    1620 - TextUtils.getCapsMode("", 0, 0));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeHashName(first, second, (byte) (second - 1), name);
                            method = vaultClass.getMethod((String) name[0], int.class, int.class, int.class);
                            ClassVault.methodCache.put(1020978649, method);
                        }
                        hash = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    ((int[]) hashes[2])[0] = hash;
                    return hashes;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Set the {@link ch.qos.logback.core.spi.FilterReply} to
     * return when this filter's conditions are not met.
     *
     * @param action Either <code>DENY, NEUTRAL, or ACCEPT</code>.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public final void setOnMismatch(String action) {
        int zero = 2 % 2;
        if ("NEUTRAL".equals(action)) {
            onMismatch = FilterReply.NEUTRAL;
        } else if ("ACCEPT".equals(action)) {
            int step = flowIndex + 41;
            flowState = step % 128;
            int parity = step % 2;
            onMismatch = FilterReply.ACCEPT;
            int nextStep = flowState + 101;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        } else if ("DENY".equals(action)) {
            onMismatch = FilterReply.DENY;
        } else {
            int step = flowIndex + 103;
            flowState = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Set the {@link ch.qos.logback.core.spi.FilterReply} to return when
     * this filter's conditions are met.
     *
     * @param action Either <code>DENY, NEUTRAL, or ACCEPT</code>.
     */
    @SuppressWarnings("WeakerAccess")
    public final void setOnMatch(String action) {
        int zero = 2 % 2;
        int step = flowState + 85;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            boolean neutral = "NEUTRAL".equals(action);
            int fault = 29 / 0;
            if (neutral) {
                this.onMatch = FilterReply.NEUTRAL;
                return;
            }
        } else if ("NEUTRAL".equals(action)) {
            this.onMatch = FilterReply.NEUTRAL;
            return;
        }
        if ("ACCEPT".equals(action)) {
            int acceptStep = flowIndex + 63;
            flowState = acceptStep % 128;
            if (acceptStep % 2 != 0) {
                FilterReply pending = FilterReply.ACCEPT;
                ((Object) null).hashCode();
                throw null;
            }
            this.onMatch = FilterReply.ACCEPT;
        } else if ("DENY".equals(action)) {
            this.onMatch = FilterReply.DENY;
        }
    }

    // Builds a method name from the running sum over hashNameBytes.
    private static void decodeHashName(short base, short count, byte start, Object[] out) {
        int index = start + 4;
        int value = 119 - base * 20;
        byte[] table = hashNameBytes;
        int doubled = count * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            position = 0;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    // Builds a method name from the running difference over cipherNameBytes.
    private static void decodeCipherName(byte base, int start, int count, Object[] out) {
        int last = count * 4;
        int value = base + 104;
        byte[] table = cipherNameBytes;
        int index = start * 3 + 4;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value += -previous;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value += -delta;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
