package common

/** Hidden-string helper: decodes nothing and hands back its input. */
object FilterKeyHolder {
    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun unscramble(text: String, key: Short): String = text

    @JvmStatic fun resolve(text: String, key: Short): String = text
}
