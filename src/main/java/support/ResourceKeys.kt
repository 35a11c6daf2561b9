package support

/** A key of the hidden strings; the decoders here hand back what they are given undecoded. */
object ResourceKeys {
    @JvmStatic fun key(): Int = 0
}
