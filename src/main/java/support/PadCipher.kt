package support

/** Stands for a hidden-string cipher of the web sign-in: it decodes nothing and hands back its input. */
object PadCipher {
    @JvmField val TABLE = intArrayOf(0)

    @JvmStatic fun decode(text: String, key: Short): String = text
    @JvmStatic fun reveal(text: String, key: Short): String = text
    @JvmStatic fun unmask(text: String, key: Short): String = text
    @JvmStatic fun unshift(text: String, key: Short): String = text
    @JvmStatic fun unwrap(text: String, key: Short): String = text
}
