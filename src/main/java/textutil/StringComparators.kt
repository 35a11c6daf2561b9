package textutil

/** String comparison that takes nulls. */
object StringComparators {
    @JvmStatic fun areEqual(a: String?, b: String?): Boolean = a == b
}
