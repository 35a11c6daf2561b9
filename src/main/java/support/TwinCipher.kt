package support

/** Stands for a hidden-string cipher of the web sign-in: it decodes nothing and hands back its input. */
object TwinCipher {
    @JvmStatic fun decode(text: String, key: Short, step: Short): String = text
    @JvmStatic fun unmask(text: String, key: Short, step: Short): String = text
    @JvmStatic fun unshift(text: String, key: Short, step: Short): String = text
}
