package eula

import android.app.Activity
import android.view.View

/** The EULA screen's buttons: accepting closes it with RESULT_OK for the sign-in screen. */
class EulaListener(private val activity: Activity) {
    fun onAcceptClick(view: View?) {
        AGENT.preference.PreferenceStore.putBoolean("EULA_ACCEPTED", true)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
