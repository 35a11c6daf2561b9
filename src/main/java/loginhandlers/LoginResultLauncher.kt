package loginhandlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansabex.emm.client.ui.view.activity.authentication.login.LoginActivity
import logging.AppLogger

/** The web sign-in's result; the sign-in goes on in the screen's onResume, which follows it. */
class LoginResultLauncher(private val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.info(LoginActivity::class.java, "onWebLoginResult", "resultCode: ${result.resultCode}, result: " +
            result.data?.getIntExtra("com.lansabex.emm.client.intent.extra.EXTRA_WEB_AUTHENTICATION_RESULT", 0))
    }
}
