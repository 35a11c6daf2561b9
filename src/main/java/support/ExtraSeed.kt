package support

/** A key of the web sign-in's hidden strings; the decoders here hand back what they are given undecoded. */
object ExtraSeed {
    @JvmStatic fun key(): Int = 0
}
