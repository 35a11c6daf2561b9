package I6

import android.app.Activity
import android.content.DialogInterface

/** Closes the popup screen when its dialog's button is pressed. */
class PopupDialogListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
