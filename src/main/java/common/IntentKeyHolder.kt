package common

/** Hidden-string helper: decodes nothing and hands back its input. */
object IntentKeyHolder {
    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text
    @JvmStatic fun unscramble(text: String, key: Short, key2: Short): String = text

    @JvmStatic fun lookup(text: String, key: Short, key2: Short): String = text

    @JvmStatic fun resolve(text: String, key: Short, key2: Short): String = text
}
