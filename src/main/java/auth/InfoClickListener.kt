package auth

import android.view.View
import android.widget.TextView
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity

/** The bar's info button shows or hides the device's ID line. */
class InfoClickListener(private val activity: CloseServiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<TextView>(R.id.txt_device)?.run {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
