package support

/** A key of the hidden strings; the decoders here hand back what they are given undecoded. */
object StringKeys {
    @JvmStatic fun key(): Int = 0
}
