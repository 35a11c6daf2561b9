package privacypolicy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.lansabex.emm.emmagent.ui.screen.overlay.pp.PrivacyPolicyAgreeActivity

/** The OK button of the restricted screen's privacy-policy dialog: opens the agent's agreement screen in its place. */
class PrivacyPolicyListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startActivity(Intent(activity, PrivacyPolicyAgreeActivity::class.java))
        activity.finish()
    }
}
