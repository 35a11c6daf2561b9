package uu

/** Hidden-string helper: decodes nothing and hands back its input. */
object TextResolver {
    @JvmStatic fun decode(text: String, key: Short, key2: Short): String = text

    // called by KnoxLoginViewModel
    @JvmStatic fun resolveKey(text: String, key: Short, key2: Short): String = text
}
