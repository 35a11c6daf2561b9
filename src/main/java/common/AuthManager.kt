package common

import account.PasswordRepository
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock

/** The character checks of the screen-lock password policy. */
object AuthManager {
    @JvmStatic
    val instance: AuthManager get() = this

    /** Whether some character is typed twice in a row ("aa"), which the same-character rule forbids. */
    @JvmStatic
    fun containsSameChars(password: String): Boolean = password.zipWithNext().any { (a, b) -> a == b }

    /** Whether the password holds a character that is neither a letter nor a digit. */
    @JvmStatic
    fun containsSpecialChar(password: String): Boolean = password.any { !it.isLetterOrDigit() }

    /** The rules of the user's own password (ChangeUserPasswordViewModel). */
    fun passwordPolicy(): PolicyDataClientScreenLock = PasswordRepository.getUserPasswordPolicy()

    /** Its one numbered call (ChangeScreenLockPasswordViewModel) hands on the new screen lock password to keep. */
    fun dispatchCall(code: Int, vararg args: Any?): Any? = PasswordRepository.saveClientPassword(args[0] as String?)
}
