package support

/** Stands for the code's hidden-string cipher: it decodes nothing and hands back its input. */
object StringCipher {
    @JvmField val KEYS = intArrayOf(0)
    @JvmStatic fun decode(text: String, first: Short, second: Short): String = text
    @JvmStatic fun decodeOffset(text: String, key: Short): String = text
    @JvmStatic fun decodeXor(text: String, key: Short): String = text
}
