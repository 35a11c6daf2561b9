package support

/** Stands for a hidden-string cipher of the web sign-in: it decodes nothing and hands back its input. */
object HashCipher {
    @JvmStatic fun decode(text: String, key: Short, step: Short): String = text
}
