package m6

/**
 * The client user's log-on status: 100 once logged on (the code the client service answers for
 * a running client), 0 before.
 */
object LogOnStatus {
    const val LOGGED_ON = 100

    @Volatile
    @JvmStatic
    var statusCode = 0

    @JvmStatic
    fun getCurrentStatusCode(): Int = statusCode

    @JvmStatic
    fun getValue(code: Int): String = if (code == LOGGED_ON) "LoggedOn" else "LoggedOff"
}
