package common

/** Hidden-string helper: decodes nothing and hands back its input. */
object TextResolver {
    @JvmStatic fun resolve(text: String, key: Short): String = text
}
