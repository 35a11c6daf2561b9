package shared

import android.os.Bundle
import android.os.PersistableBundle
import com.lansabex.emm.emmagent.core.support.view.CommandActivity

/** What the sign-in steps do, as the sign-in view models set it. */
enum class LoginMode { INITIAL, STOPPED, KNOX }

/** The stage of sign-in that an event of the sign-in view models comes from. */
enum class ErrorCodeHolder { GENERAL, SERVER, ACCOUNT, CREDENTIALS, TOKEN, LOGIN }

/**
 * A broadcast of the sign-in server steps that the sign-in screen's receiver hands to its view
 * model: its [code] names the step, [result] tells how it ended, [extras] are the broadcast's.
 */
class ConnectionEvent(val code: Int, val result: Int = 0, val extras: Bundle? = null) {
    /** Numbered read: the ids the view models switch on (613803, 93003) answer [code], the others [result]. */
    fun dispatch(id: Int): Any? = when (id) {
        613803, 93003 -> code
        else -> result
    }

    fun call(id: Int): Any? = dispatch(id)

    fun getBundle(): Bundle? = extras

    override fun toString(): String = "ConnectionEvent(code=$code, result=$result)"
}

/** A user id and password kept for sign-in. */
class Credentials(val userId: String, val password: String = "")

/** A reply of the sign-in server. */
open class ApiResponse

/** The sign-in server's reply to a request for a user's keys: a null [errorCode] is success, [body] holds the keys. */
class KeyResponse(private val errorCode: String?, private val errorMessage: String?, private val body: String?) : ApiResponse() {
    fun errorCode(): String? = errorCode

    fun errorMessage(): String? = errorMessage

    fun body(): String? = body

    override fun toString(): String = "KeyResponse(errorCode=$errorCode, errorMessage=$errorMessage)"
}

/** Hands the sign-in's values to the agent, which provisions the work profile with them. */
object EventReporter {
    @JvmStatic
    fun report(encryptedLoginData: String?, bundle: PersistableBundle?) =
        CommandActivity.launchManagedProfileProvisioning(bundle, encryptedLoginData)
}
