package I6

import android.app.Activity
import android.content.DialogInterface

/** The start screen's "initialization failed" dialog: its button starts the screen over. */
class RetryDialogListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.recreate()
    }
}
