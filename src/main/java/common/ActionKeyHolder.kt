package common

/** Hidden-string helper: decodes nothing and hands back its input. */
object ActionKeyHolder {
    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text
}
