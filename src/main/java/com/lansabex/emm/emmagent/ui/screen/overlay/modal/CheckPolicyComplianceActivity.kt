/*
 * Shows a policy-compliance modal whose message depends on whether the shared ComplianceViewModel
 * reports a pending action. The button always closes the activity, first either calling
 * ComplianceActions.acknowledgeCompliance or reporting a DISMISSED finish through
 * ActivityFinisher.
 */
package com.lansabex.emm.emmagent.ui.screen.overlay.modal

import android.os.Build
import androidx.activity.viewModels
import com.lansabex.emm.emmagent.R
import dagger.hilt.android.AndroidEntryPoint
import deviceadmin.DeviceAdminHelper
import finisher.ActivityFinishReason
import finisher.ActivityFinisher
import yc.LockTaskAllowlist
import modalbase.ComplianceActions
import modalbase.ComplianceBaseActivity
import modalbase.ComplianceViewModel

@AndroidEntryPoint
class CheckPolicyComplianceActivity : ComplianceBaseActivity() {

    private val viewModel: ComplianceViewModel by viewModels()

    override fun getModalTitle(): String = getString(R.string.dialog_title_check_policy_compliance)

    override fun getMessage(): String = if (viewModel.hasPendingAction())
        getString(R.string.dialog_message_check_policy_compliance_requested) else
        getString(R.string.dialog_message_check_policy_compliance_in_progress)

    override fun getButtonTitle(): String = getString(R.string.dialog_button_check_policy_compliance)

    override fun onButtonClick() {
        if (!viewModel.hasPendingAction()) {
            // With no pending action on a release below API 30, the button only closes the
            // activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ComplianceActions.acknowledgeCompliance(
                    DeviceAdminHelper.policyManager(),
                    LockTaskAllowlist.allowedPackages()
                )
            }
        } else
            ActivityFinisher.finish(ActivityFinishReason.DISMISSED)
        // Runs on both branches, so the modal closes whichever action was taken.
        finish()
    }

}
