package support

/** Stands for the table of the code's hidden-string decoder; it holds no key. */
object DecodeTable {
    @JvmField val table = shortArrayOf(0)
}
