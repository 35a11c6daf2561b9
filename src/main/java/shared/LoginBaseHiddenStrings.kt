package shared

/*
 * Hidden-string helpers of the sign-in view models (LoginBaseViewModel, LoginViewModel,
 * KnoxLoginViewModel): they decode nothing. The decoders hand back the text they are given, the
 * keys are 0, the table holds one 0 and the code-point steps change nothing.
 */

object BiasKey { @JvmStatic fun value(): Int = 0 }

object MaskKey { @JvmStatic fun value(): Int = 0 }

object ModulusKey { @JvmStatic fun value(): Int = 0 }

object OffsetKey { @JvmStatic fun value(): Int = 0 }

object PadKey { @JvmStatic fun value(): Int = 0 }

object SaltKey { @JvmStatic fun value(): Int = 0 }

object SeedKey { @JvmStatic fun value(): Int = 0 }

object ShiftKey { @JvmStatic fun value(): Int = 0 }

object CipherTable {
    @JvmField val KEYS = intArrayOf(0)

    @JvmStatic fun unshift(text: String, key: Short): String = text
    @JvmStatic fun unmask(text: String, key: Short): String = text
    @JvmStatic fun unpack(text: String, key: Short): String = text
    @JvmStatic fun unroll(text: String, key: Short): String = text
    @JvmStatic fun unwrap(text: String, key: Short): String = text
    @JvmStatic fun decode(text: String, key: Short): String = text
    @JvmStatic fun decodeEntry(text: String, key: Short): String = text
    @JvmStatic fun decodeKey(text: String, key: Short): String = text
    @JvmStatic fun decodeSetting(text: String, key: Short): String = text
    @JvmStatic fun decodeText(text: String, key: Short): String = text
    @JvmStatic fun reveal(text: String, key: Short): String = text
    @JvmStatic fun unscramble(text: String, key: Short): String = text
}

class CodePoints(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int = text.codePointAt(index).also { index += Character.charCount(it) }
}

class GlyphCodec private constructor() {
    fun decode(code: Int): Int = code

    fun encode(value: Int): Int = value

    companion object {
        private val plain = GlyphCodec()

        @JvmStatic fun of(code: Int): GlyphCodec = plain
    }
}

object FlipCipher { @JvmStatic fun decode(text: String, key: Short): String = text }

object FoldCipher { @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text }

object MixCipher {
    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text
    @JvmStatic fun decodeStepped(text: String, key: Short, key2: Short): String = text
    @JvmStatic fun decodeReversed(text: String, key: Short, key2: Short): String = text
}

object RotCipher { @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text }

object ShiftCipher {
    @JvmStatic fun decode(text: String, key: Short): String = text
    @JvmStatic fun decodePair(text: String, key: Short, key2: Short): String = text
    @JvmStatic fun decodeSpread(text: String, key: Short, key2: Short): String = text
}

object StepCipher { @JvmStatic fun decode(text: String, key: Short): String = text }

object SwapCipher { @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text }

object XorCipher {
    @JvmStatic fun decode(text: String, key: Short): String = text
    @JvmStatic fun decodeVariant(text: String, key: Short): String = text
}
