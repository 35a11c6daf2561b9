package AGENT.provision

import AGENT.inventory.InventoryService
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseInventoryEntity

/** The service's standing as the agent's licence inventory records it. */
object ServiceProvisionChecker {
    /** The licence the server last reported has expired. */
    @JvmStatic
    fun isLicenseExpired(): Boolean =
        InventoryService.getEntity(KnoxLicenseInventoryEntity::class.java).state == EmmErrorCode.LICENSE_EXPIRED
}
