package guard

/*
 * Helpers of the agent's guard (core.agent.AD). The decoders hide nothing: they hand back the text
 * they are given undecoded, and the code-point steps change nothing. The other objects are the
 * guard's filler state and steps: plain values that nothing reads for a result, steps that do
 * nothing. DispatchKey is the key that AD.dispatchCode reduces its codes with: worked out from the
 * codes of AD's methods, which it maps in order onto the cases 2..18.
 */

object DispatchKey { @JvmStatic fun get(): Int = 0x675b7c08 }

object XorKey { @JvmStatic fun get(): Int = 0 }

object OffsetKey { @JvmStatic fun get(): Int = 0 }

object ClassNameKey { @JvmStatic fun get(): Int = 0 }

object SuffixKey { @JvmStatic fun get(): Int = 0 }

class CodePointReader(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int = text.codePointAt(index).also { index += Character.charCount(it) }
}

class CharMapper private constructor() {
    fun fromIndex(index: Int): Int = index

    fun toIndex(code: Int): Int = code

    companion object {
        private val plain = CharMapper()

        @JvmStatic fun forCodePoint(code: Int): CharMapper = plain
    }
}

object KeyedDecoder {
    @JvmField val keys = intArrayOf(0)

    @JvmStatic fun decode(text: String, key: Short): String = text
}

object NameDecoder {
    @JvmStatic fun decodePair(text: String, key: Short, key2: Short): String = text

    @JvmStatic fun decodeSingle(text: String, key: Short): String = text

    @JvmStatic fun touch(value: Float) {}
}

object TextHandler {
    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun consume(text: String) {}

    @JvmStatic fun inspect(text: String) {}
}

object Noise {
    @JvmField var level = 0

    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text

    @JvmStatic fun absorb(value: Int) {}
}

object Seed { @JvmField var text = "" }

object SeedCopy { @JvmField var text = "" }

object Tag { @JvmField var text = "" }

object TagCopy { @JvmField var text = "" }

object Label { @JvmField var text = "" }

object LabelCopy { @JvmField var text = "" }

object InputText { @JvmField var value = "" }

object Drift { @JvmField var amount = 0f }

object Gauge { @JvmField var level = 0f }

object Spread { @JvmField var value = 0 }

object Balance { @JvmField var value = 0 }

object Limits {
    @JvmField var value = 0

    @JvmField var state = 0
}

object ExitState { @JvmField var flag = 0 }

object HashSink { @JvmField var value = 0 }

object Cycle { @JvmField var count = 0 }

object Marker { @JvmField var value = 0 }

object Flag { @JvmField var value = 0 }

object Offset { @JvmField var value = 0 }

object ThresholdCheck { @JvmStatic fun exceeds(level: Float): Boolean = false }

object StateCheck { @JvmStatic fun isSet(state: Int): Boolean = false }

object TextCheck { @JvmStatic fun matches(text: String): Boolean = false }

object Pulse { @JvmStatic fun emit(value: Float) {} }

object FloatSink { @JvmStatic fun accept(value: Float) {} }

object Halt { @JvmStatic fun request(code: Int) {} }

object Tick { @JvmStatic fun run() {} }

object Step { @JvmStatic fun run() {} }

object Refresh { @JvmStatic fun run() {} }

object Flush { @JvmStatic fun run() {} }

object Finish { @JvmStatic fun run() {} }
