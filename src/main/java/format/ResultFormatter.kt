package format

/** A result as the agent's log lines write it. */
object ResultFormatter {
    @JvmStatic
    fun format(result: Boolean): String = result.toString()
}
