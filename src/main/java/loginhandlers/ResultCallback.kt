package loginhandlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansabex.emm.client.ui.view.activity.authentication.login.LoginActivity
import logging.AppLogger

/** The permission screen's result; the sign-in goes on in the screen's onResume, which follows it. */
class ResultCallback(private val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.info(LoginActivity::class.java, "onPermissionResult", "resultCode: ${result.resultCode}")
    }
}
