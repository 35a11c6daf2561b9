package kioskprofile

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity

/**
 * The kiosk profile: the server's profile while its general area carries the kiosk policy.
 * [currentProfileId] is that profile's id; null while no kiosk profile is applied.
 */
class KioskProfile {
    val currentProfileId: String?
        get() = AgentController.getPolicyManager().getProfilePolicy(KioskPolicyEntity::class.java)
            ?.let { AgentController.getProfileManager().getProfileVersion() }
}
