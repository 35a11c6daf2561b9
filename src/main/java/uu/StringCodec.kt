package uu

/** Hidden-string helper: decodes nothing and hands back its input. */
object StringCodec {
    @JvmStatic fun decode(text: String, key: Short): String = text
}
