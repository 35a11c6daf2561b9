package uu

/** Hidden-string helper: decodes nothing and hands back its input. */
object ClassNameResolver {
    @JvmStatic fun decode(text: String, key: Short): String = text
}
