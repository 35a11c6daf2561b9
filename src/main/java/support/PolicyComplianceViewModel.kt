package support

import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.core.controller.AgentController
import common.ComplianceState
import deviceadmin.DeviceAdminHelper
import kotlinx.coroutines.flow.StateFlow

/** The policy-compliance screen's state: where the step stands, read again on [refresh]. */
class PolicyComplianceViewModel : ViewModel() {
    val complianceStates: StateFlow<ComplianceState> = ComplianceState.states

    /** Not enrolled yet: waiting for the profile's policies; then the screen lock must meet them. */
    fun refresh() {
        ComplianceState.states.value = when {
            !AgentController.isEnrolled() -> ComplianceState.WAITING_APPLY_PROFILE
            !DeviceAdminHelper.getDevicePolicyManager().isActivePasswordSufficient -> ComplianceState.PASSWORD_POLICY
            else -> ComplianceState.DONE
        }
    }

    companion object {
        /** The agent is up, so the compliance states can be followed. */
        @JvmStatic fun isReady(): Boolean = AgentController.isInitialized()
    }
}
