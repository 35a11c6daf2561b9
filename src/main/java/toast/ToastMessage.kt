package toast

import android.content.Context
import android.widget.Toast
import com.lansabex.emm.client.R

/** The notice that no fingerprint is enrolled yet: the user enrols one in the device settings. */
class ToastMessage(private val context: Context) {
    fun show() = Toast.makeText(context, R.string.finger_print_not_enrolled, Toast.LENGTH_LONG).show()
}
