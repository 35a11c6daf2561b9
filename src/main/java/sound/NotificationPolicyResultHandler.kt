package sound

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansabex.emm.emmagent.R
import deviceadmin.DeviceAdminHelper
import Pc.ActivityFinisher

/** Back from the do-not-disturb access screen: the sound screen without that access says so and closes. */
class NotificationPolicyResultHandler(private val activity: ComponentActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (DeviceAdminHelper.notificationManager().isNotificationPolicyAccessGranted) return
        ActivityFinisher.show(0, 0, activity.getString(R.string.policy_access_permission), 0)
        activity.finish()
    }
}
