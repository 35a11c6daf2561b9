package common

/** Hidden-string helper: decodes nothing and hands back its input. */
object StringResolver {
    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text

    @JvmStatic fun resolve(text: String, key: Short, key2: Short): String = text
}
