/*
 * Routes a set of no-argument static entry points through one selector method, dispatchCode, which
 * reduces a fixed integer code against a divisor computed at run time and runs the matching
 * branch. Because the divisor comes from DispatchKey.get(), the branch a wrapper reaches cannot be
 * read from its constant alone. Several branches update shared static fields of the guard classes
 * and then end the process with System.exit(-1). One branch instead loads four classes by names
 * built at run time, invokes a no-argument static method on each in turn, adjusts shared state
 * between the calls, and returns normally.
 */
package com.lansabex.emm.emmagent.core.agent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.Balance;
import guard.CharMapper;
import guard.ClassNameKey;
import guard.CodePointReader;
import guard.Cycle;
import guard.DispatchKey;
import guard.Drift;
import guard.ExitState;
import guard.Finish;
import guard.Flag;
import guard.FloatSink;
import guard.Flush;
import guard.Gauge;
import guard.Halt;
import guard.HashSink;
import guard.InputText;
import guard.KeyedDecoder;
import guard.Label;
import guard.LabelCopy;
import guard.Limits;
import guard.Marker;
import guard.NameDecoder;
import guard.Noise;
import guard.Offset;
import guard.OffsetKey;
import guard.Pulse;
import guard.Refresh;
import guard.Seed;
import guard.SeedCopy;
import guard.Spread;
import guard.StateCheck;
import guard.Step;
import guard.SuffixKey;
import guard.Tag;
import guard.TagCopy;
import guard.TextCheck;
import guard.TextHandler;
import guard.ThresholdCheck;
import guard.Tick;
import guard.XorKey;

/**
 * Holds no instance state; the constructor only touches static fields, and all dispatch goes
 * through the static methods.
 */
public class AD {

    public AD() {
        int level = Noise.level;
        // Runs for startIndex 0, 3, 6 and 9, so four times; with a Seed.text of length 5,
        // Drift.amount drops by 20 in total.
        for (int startIndex = 0; startIndex < 10; startIndex += (2 + 1)) {
            String seedText = Seed.text;
            Drift.amount -= seedText.length();
            SeedCopy.text = seedText;
        }
    }

    /**
     * Picks a branch from i modulo (DispatchKey.get() ^ 0x675b7c21). Java's % keeps the sign of i
     * and every wrapper passes a positive code, so the selector is never negative; a divisor of
     * zero throws ArithmeticException. args is never read, and every path that returns gives null.
     * Exceptions raised inside reflectively invoked methods reach the caller as their original
     * cause.
     */
    public static java.lang.Object dispatchCode(int i, java.lang.Object... args) throws Throwable {
        // the selector is reduced modulo a runtime key before dispatch
        switch (i % (DispatchKey.get() ^ 0x675b7c21)) {
            case 2:
                // Records the flag before exiting, so anything that reads ExitState.flag during
                // shutdown sees 1.
                ExitState.flag = 1;
                System.exit(-1);
                return null;
            case 3:
                // Adjusts Drift only when |Balance.value| + 1 exceeds twice Limits.value. For
                // example, with Drift 100 and a label of length 4, the value becomes 101.023 and
                // then 97.023; a value of zero or below is negated instead. The exit that follows
                // runs whatever the outcome.
                if (Math.abs(Balance.value) + 1 > Limits.value * 2) {
                    Drift.amount = (float) (Drift.amount * 1.01023d);
                    if (Drift.amount > 0) {
                        Drift.amount = (float) (Drift.amount - Label.text.length());
                    } else {
                        Drift.amount *= -1;
                    }
                }
                System.exit(-1);
                return null;
            case 4: {
                String input = InputText.value;
                // The decoding and replacement below run only for an empty input; in every case
                // the branch ends by exiting.
                if (input.isEmpty()) {
                    short key = (short) (XorKey.get() ^ 0x1094);
                    short shift = (short) (XorKey.get() ^ 0x6b66);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each output code point is mapper.fromIndex(key + position + index -
                        // shift). With key 3, shift 1, position 2 and index 10, that gives
                        // fromIndex(14).
                        codes[length] = mapper.fromIndex(key + length + mapper.toIndex(codePoint) - shift);
                        length++;
                    }
                    String pattern = new String(codes, 0, length);
                    short offsetKey = (short) (OffsetKey.get() ^ 0xfffffc4a);
                    int[] replacementCodes = new int["".length()];
                    CodePointReader replacementReader = new CodePointReader("");
                    int replacementLength = 0;
                    while (replacementReader.hasNext()) {
                        int codePoint = replacementReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The replacement uses three times offsetKey plus position plus index,
                        // with no subtracted shift.
                        replacementCodes[replacementLength] = mapper.fromIndex(((((offsetKey + offsetKey) + offsetKey) + replacementLength) + mapper.toIndex(codePoint)));
                        replacementLength++;
                    }
                    input.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
                    TextHandler.consume(input);
                }
                System.exit(-1);
                return null;
            }
            case 5:
                // Emits a small 0.03 pulse only when the gauge passes the threshold check, then
                // exits.
                if (ThresholdCheck.exceeds(Gauge.level)) {
                    Pulse.emit(0.03f);
                }
                System.exit(-1);
                return null;
            // These labels share one branch that does nothing; the default branch below behaves
            // the same way.
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return null;
            case 7:
                // Emits 8 and then 4, since the counter stops once it reaches 0.
                for (int pulse = 8; pulse > 0; pulse -= 4) {
                    Pulse.emit(pulse);
                }
                System.exit(-1);
                return null;
            // This is the only branch that does not exit. Each of its four reflective calls looks
            // up a declared method that takes no parameters (an empty type array), makes it
            // accessible and invokes it with a null receiver, so the target must be static. A
            // failure in one call is rethrown and stops every later step.
            case 8: {
                if (ThresholdCheck.exceeds(Gauge.level)) {
                    Pulse.emit(0.03f);
                }
                Class<?> firstClass = Class.forName(TextHandler.decode("", (short) (ClassNameKey.get() ^ 0xffff8b57)));
                Class[] firstTypes = new Class["".length()];
                Object[] firstArgs = new Object["".length()];
                Method firstMethod = firstClass.getDeclaredMethod(KeyedDecoder.decode("", (short) (XorKey.get() ^ 0x2719)), firstTypes);
                try {
                    firstMethod.setAccessible(true);
                    firstMethod.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the target method's own
                    // exception.
                    throw e.getCause();
                }
                // HashSink.value % 32 is positive only for a positive hash that is not a multiple
                // of 32. The random draw is truncated to a value from 1 to |Spread|; with a Spread
                // of 4 it yields 1 to 4, which is then compared with twice Noise.level.
                if ((0 < HashSink.value % 32 || 0 > 0 + 0) && (((int) (Math.random() * Math.abs(Spread.value) + 1.0)) >= 2 * Noise.level)) {
                    Halt.request("".length());
                }
                // decode the second class name
                short secondKey = (short) (XorKey.get() ^ 0x2b9e);
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Adds twice the key plus the position to each index.
                    secondCodes[secondLength] = mapper.fromIndex(((secondKey + secondKey) + secondLength) + mapper.toIndex(codePoint));
                    secondLength++;
                }
                Class<?> secondClass = Class.forName(new String(secondCodes, 0, secondLength));
                Class[] secondTypes = new Class["".length()];
                Object[] secondArgs = new Object["".length()];
                Method secondMethod = secondClass.getDeclaredMethod(NameDecoder.decodePair("", (short) (XorKey.get() ^ 0xdcb), (short) (XorKey.get() ^ 0x3f18)), secondTypes);
                // Assigned only after the call succeeds; the catch always rethrows, so the loop
                // below always sees 0.
                int counter;
                try {
                    secondMethod.setAccessible(true);
                    secondMethod.invoke(null, secondArgs);
                    counter = 0;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Each step adds 69, which is larger than any value of Cycle.count % 8, so the
                // body runs at most once, and only when that remainder is positive. In that case
                // it sets Marker.value to 1.
                for (; counter < Cycle.count % 8 || counter > counter + counter; counter = counter + 68 + 1) {
                    Marker.value = counter + 1;
                }
                // decode the third class name
                short thirdKey = (short) (ClassNameKey.get() ^ 0xffffafbf);
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Adds only the key and the position, without doubling the key.
                    thirdCodes[thirdLength] = mapper.fromIndex((thirdKey + thirdLength) + mapper.toIndex(codePoint));
                    thirdLength++;
                }
                Class<?> thirdClass = Class.forName(new String(thirdCodes, 0, thirdLength));
                Class[] thirdTypes = new Class["".length()];
                Object[] thirdArgs = new Object["".length()];
                Method thirdMethod = thirdClass.getDeclaredMethod(NameDecoder.decodeSingle("", (short) (DispatchKey.get() ^ 0x64c2)), thirdTypes);
                try {
                    thirdMethod.setAccessible(true);
                    thirdMethod.invoke(null, thirdArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                NameDecoder.touch(0.0f);
                Tick.run();
                FloatSink.accept(Drift.amount);
                Noise.absorb(Limits.value);
                Step.run();
                int flagValue = Flag.value;
                // Steps 0, 3, 6 and 9, so Tag.text's length is subtracted from Drift four times.
                for (int step = 0; step < 10; step += (2 + 1)) {
                    String tagText = Tag.text;
                    Drift.amount -= tagText.length();
                    TagCopy.text = tagText;
                }
                Tick.run();
                // The exit flag works out to Cycle.count - Offset.value + Flag.value. With a cycle
                // of 5, an offset of 3 and a flag of 1, mixed is 8 and the flag becomes 8 - (6 -
                // 1) = 3.
                int mixed = Cycle.count + Offset.value;
                float scaled = (float) (Gauge.level * mixed) + mixed;
                Gauge.level = Spread.value;
                ExitState.flag = mixed - ((Offset.value * 2) - Flag.value);
                Refresh.run();
                StringBuilder builder = new StringBuilder().append(Label.text);
                short suffixKey = (short) (SuffixKey.get() ^ 0xffffa9ea);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts twice the key plus the position from each index, the reverse
                    // direction of the other loops.
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                // A string length is never negative, so Flag.value is cleared exactly when
                // StateCheck.isSet(Limits.state) holds.
                if (builder.append(new String(suffixCodes, 0, suffixLength)).toString().length() >= 0 && StateCheck.isSet(Limits.state)) {
                    Flag.value = 0;
                }
                // decode the fourth class name
                short fourthKey = (short) (DispatchKey.get() ^ 0x621d);
                short fourthStep = (short) (DispatchKey.get() ^ 0x4630);
                int[] fourthCodes = new int["".length()];
                CodePointReader fourthReader = new CodePointReader("");
                int fourthLength = 0;
                while (fourthReader.hasNext()) {
                    int codePoint = fourthReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // Because ^ binds more loosely than +, the table byte is XORed with (2 *
                    // fourthKey + position * fourthStep), and the index is added afterwards. The
                    // table is read cyclically by position. With a byte of 5, a key of 2, a step
                    // of 3 and position 1, the result is 5 ^ 7 = 2, plus the index.
                    fourthCodes[fourthLength] = mapper.fromIndex((KeyedDecoder.keys[fourthLength % KeyedDecoder.keys.length] ^ fourthKey + fourthKey + fourthLength * fourthStep) + index);
                    fourthLength++;
                }
                Class<?> fourthClass = Class.forName(new String(fourthCodes, 0, fourthLength));
                Class[] fourthTypes = new Class["".length()];
                Object[] fourthArgs = new Object["".length()];
                // decode the fourth method name
                short nameKey = (short) (OffsetKey.get() ^ 0xffffc135);
                short nameStep = (short) (OffsetKey.get() ^ 0xffffce27);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // * binds before ^, so position 2 with step 3 and key 1 gives 6 ^ 1 = 7 before
                    // the index is added.
                    nameCodes[nameLength] = mapper.fromIndex((nameLength * nameStep ^ nameKey) + mapper.toIndex(codePoint));
                    nameLength++;
                }
                Method fourthMethod = fourthClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), fourthTypes);
                try {
                    fourthMethod.setAccessible(true);
                    fourthMethod.invoke(null, fourthArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (TextCheck.matches(Tag.text)) {
                    TextHandler.inspect(Tag.text);
                }
                Tick.run();
                int cycleCount = Cycle.count;
                for (int step = 0; step > 10; step++) {
                    String labelText = Label.text;
                    Drift.amount -= labelText.length() * 2;
                    LabelCopy.text = labelText;
                }
                Flush.run();
                // The same two pulses, 8 and then 4, as in the shorter exit branch.
                for (int pulse = 8; pulse > 0; pulse -= 4) {
                    Pulse.emit(pulse);
                }
                Tick.run();
                String padding = Noise.decode("", (short) (SuffixKey.get() ^ 0xffffe4a5), (short) (SuffixKey.get() ^ 0xffffe733));
                if (padding.length() > 25) {
                    // Feeds the decoded length into Noise only when it exceeds 25 characters.
                    Noise.absorb(padding.length());
                }
                Finish.run();
                // Returns without exiting, so control goes back to the wrapper that called in.
                return null;
            }
            case 18: {
                String input = InputText.value;
                if (input != null) {
                    // Stores the hash that the reflective branch later tests with HashSink.value %
                    // 32; a null input leaves the previous value in place.
                    HashSink.value = input.hashCode();
                }
                System.exit(-1);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Each wrapper passes a fixed code, ignores the null result and lets any Throwable from the
     * selected branch reach its caller.
     */
    public static void b() throws Throwable {
        dispatchCode(89792);
    }

    public static void c() throws Throwable {
        dispatchCode(185569);
    }

    public static void d() throws Throwable {
        dispatchCode(317262);
    }

    public static void di() throws Throwable {
        dispatchCode(83809);
    }

    public static void e() throws Throwable {
        dispatchCode(287334);
    }

    public static void h() throws Throwable {
        dispatchCode(496845);
    }

    public static void i() throws Throwable {
        dispatchCode(538748);
    }

    public static void nb() throws Throwable {
        dispatchCode(377127);
    }

    public static void nc() throws Throwable {
        dispatchCode(425016);
    }

    public static void nd() throws Throwable {
        dispatchCode(431003);
    }

    public static void ndi() throws Throwable {
        dispatchCode(472906);
    }

    public static void ne() throws Throwable {
        dispatchCode(71845);
    }

    public static void nh() throws Throwable {
        dispatchCode(59874);
    }

    public static void nr() throws Throwable {
        dispatchCode(496853);
    }

    public static void ns() throws Throwable {
        dispatchCode(269386);
    }

    public static void r() throws Throwable {
        dispatchCode(215513);
    }

    public static void s() throws Throwable {
        // Last wrapper; like the others, it may end the process, depending on the branch its code
        // selects at run time.
        dispatchCode(586646);
    }
}
