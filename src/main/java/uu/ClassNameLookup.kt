package uu

/** Hidden-string helper: decodes nothing and hands back its input. */
object ClassNameLookup {
    @JvmStatic fun decode(text: String, key: Short): String = text

    @JvmStatic fun lookup(text: String, key: Short): String = text
}
