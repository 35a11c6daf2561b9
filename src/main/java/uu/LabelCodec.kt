package uu

/** Hidden-string helper: decodes nothing and hands back its input. */
object LabelCodec {
    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text
}
