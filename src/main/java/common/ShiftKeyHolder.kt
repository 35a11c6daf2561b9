package common

/** Hidden-string helper: the key of the decoders, which hide nothing here. */
object ShiftKeyHolder {
    @JvmStatic fun key(): Int = 0

    // called by KnoxLoginViewModel
    @JvmStatic fun get(): Int = 0
}
