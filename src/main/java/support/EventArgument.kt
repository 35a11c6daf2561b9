package support

/**
 * An argument of a broadcast event: the key of its extra and its value. The sender reads them by
 * number, the last two digits naming the member: 5 the key, 8 the value.
 */
class EventArgument(private val key: String, private val value: Any?) {
    fun dispatch(code: Int): Any? = when (code % 100) {
        5 -> key
        8 -> value
        else -> throw IllegalArgumentException("No member $code")
    }
}
