package support

/** Stands for the code-point step of the web sign-in's hidden-string decoders: it changes nothing. */
class CharCodec private constructor() {
    fun decode(point: Int): Int = point

    fun encode(value: Int): Int = value

    companion object {
        private val plain = CharCodec()

        @JvmStatic fun of(point: Int): CharCodec = plain
    }
}
