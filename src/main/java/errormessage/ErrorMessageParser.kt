package errormessage

/** The parts of an error the sign-in screen shows in its alert: title, code and message. */
object ErrorMessageParser {
    data class ErrorMessage(val title: String, val code: String, val message: String)

    /** A message as the server sent it (PasswordManageActivity): the message alone, no title or code. */
    @JvmStatic
    fun parse(text: String): ErrorMessage = ErrorMessage("", "", text)
}
