package common

/** Hidden-string helper: a key table that hides nothing; [decode] hands back its input. */
object KeyTable {
    @JvmField val KEYS = intArrayOf(0)

    @JvmStatic fun decode(text: String, key: Short): String = text
}
