package passwordmanage

import android.content.Context
import com.lansabex.emm.client.R

/** The notice that the screen lock password is saved, for [core.MessageRunnable] to show. */
class ToastText(private val context: Context) : () -> String? {
    override fun invoke(): String? = context.getString(R.string.text_e0204_set_device_password_done)
}
