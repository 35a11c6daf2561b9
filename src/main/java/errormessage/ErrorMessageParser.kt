package errormessage

/** The parts of an error the sign-in screen shows in its alert: title, code and message. */
object ErrorMessageParser {
    data class ErrorMessage(val title: String, val code: String, val message: String) {
        /** [code] and [message] under the names the password screen reads. */
        val summary: String get() = code
        val description: String get() = message
    }

    /** A message as the server sent it (PasswordManageActivity): the message alone, no title or code. */
    @JvmStatic
    fun parse(text: String): ErrorMessage = ErrorMessage("", "", text)
}
