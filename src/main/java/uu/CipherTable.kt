package uu

/** Hidden-string helper: decodes nothing and hands back its input. */
object CipherTable {
    @JvmField val KEYS = intArrayOf(0)

    @JvmStatic fun decode(text: String, key: Short): String = text
    @JvmStatic fun unscramble(text: String, key: Short): String = text
}
