package shared

import account.PasswordRepository

/** Its one numbered call (SetScreenLockPasswordViewModel) hands on the new screen lock password to keep. */
object AccountStore {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = PasswordRepository.saveClientPassword(args[0] as String?)
}
