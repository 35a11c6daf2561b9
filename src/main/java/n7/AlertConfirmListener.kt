package n7

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.lansabex.emm.emmagent.component.remoteloud.RemoteLoudAlertService

/** The loud alert's confirm button: stops the alert with [intent] and closes [activity]. */
class AlertConfirmListener(private val intent: Intent, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        RemoteLoudAlertService.stopAlert(intent)
        activity.finish()
    }
}
