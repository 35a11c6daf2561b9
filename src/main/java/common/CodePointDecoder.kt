package common

/** Hidden-string helper: stands for the code-point step of the decoders; it changes nothing. */
class CodePointDecoder private constructor() {
    fun toValue(code: Int): Int = code

    fun fromValue(value: Int): Int = value

    fun toCodePoint(value: Int): Int = value

    fun encode(value: Int): Int = value

    fun decode(code: Int): Int = code

    companion object {
        private val plain = CodePointDecoder()

        @JvmStatic fun of(code: Int): CodePointDecoder = plain

        @JvmStatic fun forCodePoint(code: Int): CodePointDecoder = plain
    }
}
