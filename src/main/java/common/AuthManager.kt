package common

/** The character checks of the screen-lock password policy. */
object AuthManager {
    /** Whether some character is typed twice in a row ("aa"), which the same-character rule forbids. */
    @JvmStatic
    fun containsSameChars(password: String): Boolean = password.zipWithNext().any { (a, b) -> a == b }

    /** Whether the password holds a character that is neither a letter nor a digit. */
    @JvmStatic
    fun containsSpecialChar(password: String): Boolean = password.any { !it.isLetterOrDigit() }
}
