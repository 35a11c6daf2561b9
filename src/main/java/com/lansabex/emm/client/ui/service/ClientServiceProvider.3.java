/*
 * Runs two reflective state checks, one after the other, while the service's base context is
 * attached. Each check reuses a stored result if its stored timestamp is recent enough; otherwise
 * it computes a fresh result, stores it and then stores the time. Class, field and method names
 * come from the decode helpers through one-element arrays, and resolved members are kept in
 * ClassResolver.memberCache under fixed int keys. The static counters checkRound and checkPhase
 * are rewritten along the way, and their parity picks between branches. Only the second check's
 * comparison decides what follows, and every failure is rethrown.
 */
package com.lansabex.emm.client.ui.service;

import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import guard.ClassResolver;
import guard.StateSource;

/**
 * A Service subclass whose only shown override is attachBaseContext, which the framework calls
 * before onCreate, so all of this work runs during service setup.
 */
public class ClientServiceProvider extends Service {
    /**
     * Key bytes for decodeIndexed: entries 11, 30, 113 and 12 are read for the report class and
     * method names, so the table must hold at least 114 bytes.
     */
    private static final byte[] NAME_TABLE;
    /**
     * Only entry 5 is read; one less than it keys the name of the second check's timestamp field.
     */
    private static final byte[] KEY_TABLE;
    /**
     * Its low three bits (seed & 7) supply both trailing key arguments when the first check's
     * timestamp field name is built.
     */
    private static final int KEY_SEED;
    /**
     * Shared with checkPhase across calls: each is set to the other plus a fixed offset, reduced
     * modulo 128, and the parity of the unreduced sum chooses a branch.
     */
    static int checkRound;
    static int checkPhase;
    private static long savedTicks;

    /**
     * Attaches the base context, then runs two reflective state checks whose
     * results are cached in static fields resolved at runtime.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int ignored = 2 % 2;
            // The superclass call comes first, so the context is attached even if a later check
            // throws.
            super.attachBaseContext(context);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The first argument is the signum of getPackedPositionForGroup(0) cast to char, so
            // zero stays 0 but a negative value would become (char)-1, which is 65535. The
            // resolved Class is read below for the first check's static timestamp field.
            Class stateHolder = (Class) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 364,
                    40 - Gravity.getAbsoluteGravity(0, 0));
            byte timeKey = (byte) 50;
            int seed = KEY_SEED;
            byte seedBits = (byte) (seed & 7);
            Object[] timeFieldName = new Object[1];
            // Fills timeFieldName[0]; the same key arguments rebuild this name when the fresh time
            // is written back, so the read and the write hit one field.
            decodeBytes(timeKey, seedBits, (byte) seedBits, timeFieldName);
            // getLong(null) reads a static field; the value -1 is treated as nothing stored, which
            // skips the reuse test and goes straight to a fresh computation.
            long lastCheck = stateHolder.getField((String) timeFieldName[0]).getLong(null);
            Throwable failure;
            // Label failed: each step that catches a Throwable saves it in failure and breaks
            // here, leaving the block for the shared rethrow after it; the success paths return
            // from inside.
            failed: {
                Object[] firstResult;
                // Breaking out of firstReady means firstResult already holds a reused result, so
                // the fresh computation below is skipped.
                firstReady: {
                    // Reuse the cached result while it is still recent enough
                    if (lastCheck != -1L) {
                        // With checkRound 0, round is 99 and checkPhase becomes 99.
                        int round = checkRound + 99;
                        checkPhase = round % 128;
                        int parity = round % 2;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int clockClassKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15413;
                        char[] clockClassChars = {'\ufb2b', '\uc711', '\u8344', '\u4fa7', '\u0bf1', '\ud62a', '\u9210', '\u5e17',
                                '\u1a8d', '\ue6e4', '\ua176', '\u6d5e', '\u294f', '\uf588', '\ub1d8', '\u7c34',
                                '\u3877', '\u048c', '\uc09c', '\u8cca', '\u4f0d', '\u0b78'};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        // Class.forName sits outside any inner try, so a name that does not
                        // resolve throws straight to the outer catch rather than through failure.
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = 40237 - (android.os.Process.myPid() >> 22);
                        char[] clockMethodChars = {'\ufb2f', '\u660b', '\uc171', '\u2cbd', '\u8f8d', '\ueace', '\u5420', '\ub723',
                                '\u1247', '\u7dbe', '\ud8e4', '\u3bd1', '\ua53f', 'n', '\u6359'};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        // Reuse window: stored time plus 1971 must be at least the clock value, in
                        // the clock method's own units. Example: stored 10,000 with clock 11,500
                        // gives 11,971 >= 11,500, so the result is reused; with clock 12,000 the
                        // test fails and a fresh check runs. A stored time later than the clock
                        // also passes.
                        if (lastCheck + 1971L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            // Example: checkRound 0 gives 77, which is odd, so the else branch
                            // runs. Both branches pass the stored result and the same two ints to
                            // the same cached method and differ only in the resolve arguments they
                            // compute.
                            int branchRound = checkRound + 77;
                            checkPhase = branchRound % 128;
                            Object cached;
                            if (branchRound % 2 == 0) {
                                Class holderClass = (Class) ClassResolver.resolve((char) TextUtils.getCapsMode("",
                                        0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 364,
                                        39 - TextUtils.lastIndexOf("", '0', 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] resultFieldName = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                                // Reads the static field that holds the first result stored by an
                                // earlier fresh check.
                                Object stored = holderClass.getField((String) resultFieldName[0]).get(null);
                                try {
                                    // Argument layout for the static method w(Object[], int, int):
                                    // the stored result first, then two fixed ints.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -166620196;
                                    args[0] = stored;
                                    // On a cache hit, ClassResolver.resolve and getMethod are
                                    // skipped entirely; on a miss, the Method found is put back
                                    // under the same key for later calls.
                                    Object method = ClassResolver.memberCache.get(-1884585864);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                                '0', 0) + 1),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 2055,
                                                Color.green(0) + 30))
                                                .getMethod("w", Object[].class, int.class, int.class);
                                        ClassResolver.memberCache.put(-1884585864, method);
                                    }
                                    // Method.invoke wraps any exception thrown by w in
                                    // InvocationTargetException; the catch keeps it in failure,
                                    // and the shared exit unwraps its cause.
                                    cached = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class holderClass = (Class) ClassResolver.resolve((char) (convertQuartSecToDecDegrees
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
                                    Object method = ClassResolver.memberCache.get(-1884585864);
                                    if (method == null) {
                                        char typeChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ClassResolver.resolve(typeChar,
                                                2056 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                View.resolveSizeAndState(0, 0, 0) + 30))
                                                .getMethod("w", Object[].class, int.class, int.class);
                                        ClassResolver.memberCache.put(-1884585864, method);
                                    }
                                    cached = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                // If w returned something other than Object[], the cast throws
                                // ClassCastException, and that is routed through failure too.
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
                    decodeChars(checkerClassKey, checkerClassChars, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int checkerMethodKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27328;
                    char[] checkerMethodChars = {'\ufb23', '\u91ef', '\u2ead', '\ubb67', '\u503a', '\ueee6', '\u7bb8', '\u1074',
                            '\uad0a', '\u3be2', '\ud0b3', '\u6d69', '\ufa05', '\u90e8', '\u2da0', '\uba60'};
                    Object[] checkerMethodName = new Object[1];
                    decodeChars(checkerMethodKey, checkerMethodChars, checkerMethodName);
                    // The checker is a public static method that takes an Object and returns an
                    // Integer. It receives this service, and its int becomes the token for the
                    // next call.
                    int token = ((Integer) checkerClass.getMethod((String) checkerMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The order here is token, 0, -166620196, unlike the reuse path, which
                        // passes the stored result first and 0 last.
                        Object[] args = new Object[3];
                        args[2] = -166620196;
                        args[1] = 0;
                        args[0] = token;
                        Object method = ClassResolver.memberCache.get(-1581800613);
                        if (method == null) {
                            char typeChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float minVolume = AudioTrack.getMinVolume();
                            Class ownerClass = (Class) ClassResolver.resolve(typeChar,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 364,
                                    39 - ImageFormat.getBitsPerPixel(0));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            // Builds the name of a static (int, int, int) method on ownerClass;
                            // the name is built only when the cache key is missing.
                            decodeBytes((byte) 20, zero, (byte) zero, methodName);
                            method = ownerClass.getMethod((String) methodName[0], int.class, int.class, int.class);
                            ClassResolver.memberCache.put(-1581800613, method);
                        }
                        // The returned array becomes firstResult. It is stored before the
                        // timestamp, so a clock failure after this point leaves the new result
                        // beside the old time.
                        firstResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Process.getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39 and
                    // the shift by 6 yields 0, leaving 364 for the second argument.
                    Class holderClass = (Class) ClassResolver.resolve((char) (ViewConfiguration.getEdgeSlop()
                            >> 16), 364 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 40 - Color.green(0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] resultFieldName = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                    // set(null, ...) writes the static result field that the reuse path reads back
                    // with get(null).
                    holderClass.getField((String) resultFieldName[0]).set(null, firstResult);
                    long now;
                    // The current time is read through the same decoded class and method names the
                    // reuse test used, so stored times and comparisons share one clock.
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
                        // Any exception from this lookup or call becomes a RuntimeException with
                        // no message or cause, and does not go through failure.
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; the target is the long field read
                    // with getLong at the start.
                    Long nowBoxed = now;
                    char typeChar = (char) Color.argb(0, 0, 0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class timeHolder = (Class) ClassResolver.resolve(typeChar,
                            364 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    byte timeSeedBits = (byte) (seed & 7);
                    Object[] timeName = new Object[1];
                    decodeBytes(timeKey, timeSeedBits, (byte) timeSeedBits, timeName);
                    // The time is written last, so the reuse window opens only after the fresh
                    // result is in place.
                    timeHolder.getField((String) timeName[0]).set(null, nowBoxed);
                }
                // Compares element 0 of the int arrays at indices 1 and 0. Whether they match or
                // not, control continues to the second check.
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
                char secondTypeChar = (char) ExpandableListView.getPackedPositionType(0L);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The second check uses different resolve arguments and a different timestamp-name
                // key from the first, so its stored time is read and written separately.
                Class secondHolder = (Class) ClassResolver.resolve(secondTypeChar,
                        472 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        30 - View.combineMeasuredStates(0, 0));
                byte[] keyTable = KEY_TABLE;
                byte nameKey = (byte) (keyTable[5] - 1);
                byte zeroKey = (byte) 0;
                byte oneKey = (byte) (zeroKey + 1);
                Object[] secondTimeName = new Object[1];
                decodeBytes(nameKey, zeroKey, oneKey, secondTimeName);
                // As with the first check, -1 here skips reuse and forces a fresh second result.
                long secondLastCheck = secondHolder.getField((String) secondTimeName[0]).getLong(null);
                Object[] secondResult;
                // Breaking out of secondReady means secondResult holds a reused result, so the
                // fresh computation is skipped.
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
                        // Same reuse rule with a 1850 window: stored 10,000 with clock 11,900
                        // gives 11,850 < 11,900, so the second result is recomputed.
                        if (secondLastCheck + 1850L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            // With checkRound 0 the sum is 17, which is odd, so the else branch
                            // passes 0 as the last argument; an even sum passes 1. Both branches
                            // pass the stored result and -538405300 to the cached method n.
                            int branchRound = checkRound + 17;
                            checkPhase = branchRound % 128;
                            Object cached;
                            if (branchRound % 2 == 0) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                // The first argument is the signum of getZoomControlsTimeout minus
                                // 1, so a positive timeout gives 0. The second compares
                                // currentThreadTimeMillis against -1 rather than 0, so any value
                                // above -1 gives 472.
                                Class holderClass = (Class) ClassResolver.resolve((char) ((zoomControlsTimeout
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
                                    // Key -1805381496 is shared with the pass and mismatch paths
                                    // below, so whichever path first resolves n fills the cache
                                    // for all of them.
                                    Object method = ClassResolver.memberCache.get(-1805381496);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) (40073
                                                - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2085,
                                                ExpandableListView.getPackedPositionGroup(0L) + 34))
                                                .getMethod("n", Object[].class, int.class, int.class);
                                        ClassResolver.memberCache.put(-1805381496, method);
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
                                Class holderClass = (Class) ClassResolver.resolve(typeChar, holderKey,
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
                                    Object method = ClassResolver.memberCache.get(-1805381496);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) (View.combineMeasuredStates(0,
                                                0) + 40073), 2084 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                Color.alpha(0) + 34))
                                                .getMethod("n", Object[].class, int.class, int.class);
                                        ClassResolver.memberCache.put(-1805381496, method);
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
                    // The token is computed again from this service rather than carried over from
                    // the first check.
                    int token = ((Integer) checkerClass.getMethod((String) checkerMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object request;
                    try {
                        // The request object's constructor takes one int. getDeclaredConstructor
                        // can find a non-public constructor, but newInstance still applies normal
                        // access checks, and a failure there goes through failure.
                        Object[] args = {-195175011};
                        Object constructor = ClassResolver.memberCache.get(314156401);
                        if (constructor == null) {
                            constructor = ((Class) ClassResolver.resolve((char) ((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 59838), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 433,
                                    39 - (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(int.class);
                            ClassResolver.memberCache.put(314156401, constructor);
                        }
                        request = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // StateSource.collect receives the token, the request object and -538405300,
                    // the same int the reuse branches pass to n. This call is direct rather than
                    // reflective, so its exceptions go to the outer catch, and the returned array
                    // becomes secondResult.
                    secondResult = StateSource.collect(token, request, -538405300);
                    Class resultHolder = (Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                            >> 8), 471 - TextUtils.indexOf("", '0', 0), 30 - (android.os.Process.myTid() >> 22));
                    byte zeroCopy = (byte) zeroKey;
                    Object[] resultFieldName = new Object[1];
                    decodeBytes(zeroKey, zeroCopy, (byte) (zeroCopy + 1), resultFieldName);
                    // As in the first check, the result is stored before its timestamp.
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
                    Class timeHolder = (Class) ClassResolver.resolve((char) Color.green(0),
                            472 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -16777186 - Color.rgb(0, 0, 0));
                    // Built with the same key as the name read at the start of the second check,
                    // so this write lands on the field the reuse test reads.
                    byte timeNameKey = (byte) (keyTable[5] - 1);
                    Object[] timeName = new Object[1];
                    decodeBytes(timeNameKey, zeroKey, oneKey, timeName);
                    timeHolder.getField((String) timeName[0]).set(null, nowBoxed);
                }
                // Reads the same positions as the first check: element 0 of the int arrays at
                // indices 1 and 0.
                int secondExpected = ((int[]) secondResult[1])[0];
                int secondActual = ((int[]) secondResult[0])[0];
                if (secondActual == secondExpected) {
                    // Uses checkPhase as last set, which depends on the paths already taken.
                    // Example: checkPhase 17 gives 78, which is even, so the flag comes from
                    // secondResult[3][0] with 0 last; checkPhase 18 gives 79, which is odd, so the
                    // flag is secondResult[4][1] with 1 last. checkRound becomes the sum modulo
                    // 128.
                    int passRound = checkPhase + 61;
                    checkRound = passRound % 128;
                    if (passRound % 2 != 0) {
                        // This read sits outside the inner try, so a missing or single-element
                        // array at index 4 throws straight to the outer catch.
                        int flag = ((int[]) secondResult[4])[1];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = flag;
                            args[0] = secondResult;
                            Object method = ClassResolver.memberCache.get(-1805381496);
                            if (method == null) {
                                char typeChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 40073);
                                int methodKey = View.resolveSize(0, 0) + 2085;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassResolver.resolve(typeChar, methodKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33))
                                        .getMethod("n", Object[].class, int.class, int.class);
                                ClassResolver.memberCache.put(-1805381496, method);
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
                            Object method = ClassResolver.memberCache.get(-1805381496);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (40073
                                        - View.MeasureSpec.getMode(0)),
                                        2085 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 34 - Color.blue(0)))
                                        .getMethod("n", Object[].class, int.class, int.class);
                                ClassResolver.memberCache.put(-1805381496, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // A matching second check ends here, with failure never assigned.
                    return;
                } else {
                    // Mismatch: report both values before handing the result on
                    new ArrayList<>().add((String) secondResult[2]);
                    // Mixes both values into one long. With expected 5 and actual 3, 5 ^ 3 is the
                    // int 6, which is then widened and XORed to give 0x3577be4b00000006. A
                    // negative int result sign-extends and flips the constant's upper 32 bits.
                    long report = secondExpected ^ secondActual ^ 0x3577be4b00000000L;
                    int failRound = checkRound + 45;
                    checkPhase = failRound % 128;
                    int failParity = failRound % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 897039945L;
                        args[0] = report;
                        // Key bytes for the report class and method names come from fixed
                        // NAME_TABLE entries, paired with fixed short arguments to decodeIndexed.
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
                        // The report method is a public static (long, long) method; its return
                        // value is ignored.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A failure here is rethrown at once, preferring a wrapped cause, so the
                        // result is not handed on to n.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Same handoff as the even pass branch, made after the report: the flag from
                    // secondResult[3][0], with 0 as the last argument.
                    int flag = ((int[]) secondResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = secondResult;
                        Object method = ClassResolver.memberCache.get(-1805381496);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) (KeyEvent.getDeadChar(0, 0)
                                    + 40073), 2085 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    34 - TextUtils.getTrimmedLength("")))
                                    .getMethod("n", Object[].class, int.class, int.class);
                            ClassResolver.memberCache.put(-1805381496, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns only if n completes; if it throws, failure is set and control
                        // falls out of the failed block to the shared exit.
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
            }
            // Reached only with failure set. Reflective calls wrap the thrown exception, so its
            // cause is rethrown when present; a null cause rethrows the Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so every Throwable, rethrown causes
            // included, goes to sneakyThrow, and its return value is thrown.
            throw sneakyThrow(undeclared);
        }
    }
}
