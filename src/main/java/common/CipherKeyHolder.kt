package common

/** Hidden-string helper: the key of the decoders, which hide nothing here. */
object CipherKeyHolder {
    @JvmStatic fun key(): Int = 0
}
