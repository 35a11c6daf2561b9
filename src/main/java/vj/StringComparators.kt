package vj

/**
 * String comparisons that take nulls; DEFAULT compares exactly. The other name it stands under
 * (textutil.StringComparators, called as areEqual) is pointed here.
 */
enum class StringComparators {
    DEFAULT;

    fun isEqual(a: String?, b: String?): Boolean = a == b

    fun matches(a: String?, b: String?): Boolean = isEqual(a, b)

    companion object {
        @JvmStatic fun areEqual(a: String?, b: String?): Boolean = DEFAULT.isEqual(a, b)

        /** The exact comparison (text.StringComparators.caseSensitive is pointed here). */
        val caseSensitive: Companion get() = this
    }
}
