package g5

import android.app.Activity
import android.content.DialogInterface
import H6.DialogHelper
import com.lansabex.emm.emmagent.component.RetryRegistrationTask
import g8.NotificationChannels
import kc.NotificationHelper

/**
 * The retry button of the managed Google Play account registration dialog: closes the dialog, its
 * notification and [activity], then runs the retry off the main thread. [type] 1 is that retry.
 */
class RetryClickListener(private val activity: Activity, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DialogHelper.dismiss()
        NotificationHelper.cancel(activity, NotificationChannels.RETRY_REGISTRATION, null)
        activity.finish()
        Thread(RetryRegistrationTask, "RetryRegistrationGooglePlayAccount").start()
    }
}
