package AGENT.provisioning

import android.content.Intent
import appcontext.ContextHolder

/** The intent that opens the screen shown when provisioning has completed. */
object ProvisioningIntents {
    @JvmStatic
    fun createIntent(): Intent = Intent()
        .setClassName(ContextHolder.getContext(), "com.lansabex.emm.emmagent.ui.screen.enrollment.ProvisioningSuccessfulActivity")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
