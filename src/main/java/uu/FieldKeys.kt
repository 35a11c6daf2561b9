package uu

/** Hidden-string helper: a key of the decoders, which hide nothing here. */
object FieldKeys {
    @JvmStatic fun value(): Int = 0
}
