package formatting

/** Joins the parts of a log line in the order given. */
object MessageFormatter {
    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString("")
}
