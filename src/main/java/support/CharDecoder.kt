package support

/** Stands for the code-point step of the code's hidden-string decoders: it changes nothing. */
class CharDecoder private constructor() {
    fun valueOf(code: Int): Int = code

    fun codeOf(value: Int): Int = value

    companion object {
        private val plain = CharDecoder()

        @JvmStatic fun forCode(code: Int): CharDecoder = plain
    }
}
