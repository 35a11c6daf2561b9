package display

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansabex.emm.emmagent.R
import Pc.ActivityFinisher

/**
 * Back from the write-settings screen: a kiosk settings screen that still may not write the system
 * settings says so and closes.
 */
class DisplayResultCallback(private val activity: ComponentActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (Settings.System.canWrite(activity)) return
        ActivityFinisher.show(0, 0, activity.getString(R.string.system_settings_permission), 0)
        activity.finish()
    }
}
