package vj

/** String comparisons that take nulls; DEFAULT compares exactly. */
enum class StringComparators {
    DEFAULT;

    fun isEqual(a: String?, b: String?): Boolean = a == b
}
