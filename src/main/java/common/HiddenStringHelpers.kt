package common

/*
 * Hidden-string helpers of the web sign-in screen (WebAuthenticateWebViewClient and the
 * WebAuthenticationRoute* references): they decode nothing. The decoders hand back the text they are
 * given, the keys are 0, and the code-point steps change nothing.
 */

class CharDecoder private constructor() {
    fun fromIndex(index: Int): Int = index

    fun toIndex(code: Int): Int = code

    fun decode(index: Int): Int = index

    fun offsetOf(code: Int): Int = code

    companion object {
        private val plain = CharDecoder()

        @JvmStatic fun of(code: Int): CharDecoder = plain
    }
}

class CharIterator(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int = text.codePointAt(index).also { index += Character.charCount(it) }
}

class EncodedCharReader(text: String) {
    private val codes = CharIterator(text)

    fun hasMore(): Boolean = codes.hasNext()

    fun nextChar(): Int = codes.next()
}

object DecodeTable {
    @JvmField val VALUES = intArrayOf(0)
}

object ConstKeys { @JvmStatic fun key(): Int = 0 }

object HashKeys { @JvmStatic fun key(): Int = 0 }

object IntKeys { @JvmStatic fun key(): Int = 0 }

object SeedKeys { @JvmStatic fun key(): Int = 0 }

object LabelKey { @JvmStatic fun get(): Int = 0 }

object StringKey { @JvmStatic fun get(): Int = 0 }

object TextKey { @JvmStatic fun get(): Int = 0 }

object SymbolKey { @JvmStatic fun get(): Int = 0 }

object SingleKeyDecoder { @JvmStatic fun decode(text: String, key: Short): String = text }

object DualKeyDecoder { @JvmStatic fun decode(text: String, first: Short, second: Short): String = text }

object StringCipher { @JvmStatic fun decode(text: String, first: Short, second: Short): String = text }

object StringDecoder { @JvmStatic fun decode(text: String, key: Short): String = text }

object TextDecoder { @JvmStatic fun decode(text: String, key: Short): String = text }

object LiteralDecoder { @JvmStatic fun decode(text: String, key: Short): String = text }

object ConstantDecoder {
    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun decodeWithKeys(text: String, first: Short, second: Short): String = text
}

object SymbolDecoder { @JvmStatic fun decodeWithKeys(text: String, first: Short, second: Short): String = text }
