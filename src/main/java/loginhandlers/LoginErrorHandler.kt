package loginhandlers

import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.login.LoginActivity
import errormessage.ErrorMessageParser
import logging.AppLogger

/** A broken state stream ends the sign-in with the unknown-error alert. */
class LoginErrorHandler(private val activity: LoginActivity) {
    fun handle(error: Throwable) {
        AppLogger.error(LoginActivity::class.java, "subscribeState", android.util.Log.getStackTraceString(error))
        activity.hideLoading()
        activity.showAlertDialog(ErrorMessageParser.ErrorMessage(
            activity.getString(R.string.alert_dialog_close_service_error_title), "", activity.getString(R.string.unknown_error)))
    }
}
