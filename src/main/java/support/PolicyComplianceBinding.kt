package support

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lansabex.emm.emmagent.R
import common.AnimatedView

/** The views of the policy-compliance screen (layout activity_policy_compliance). */
class PolicyComplianceBinding(val root: View) {
    val titleText: TextView = root.findViewById(R.id.title_text)
    val messageText: TextView = root.findViewById(R.id.message_text)
    val detailText: TextView = root.findViewById(R.id.detail_text)
    val animationView: AnimatedView = root.findViewById(R.id.animation_view)
    val waitingView: View = root.findViewById(R.id.waiting_view)
    val completedView: View = root.findViewById(R.id.completed_view)
    val completedIcon: View = root.findViewById(R.id.completed_icon)
    val pendingView: View = root.findViewById(R.id.pending_view)
    val pendingDescription: View = root.findViewById(R.id.pending_description)
    val confirmButton: View = root.findViewById(R.id.confirm_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = PolicyComplianceBinding(inflater.inflate(R.layout.activity_policy_compliance, null))
    }
}
