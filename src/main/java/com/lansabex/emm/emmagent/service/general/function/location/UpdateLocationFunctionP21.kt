/*
 * Checks only whether location collection is unset or disabled before running the
 * UpdateLocationFunctionA09 update under the profile-owner annotation. Unlike the other variants
 * here, it launches no agreement screen and returns no denial result.
 */
package com.lansabex.emm.emmagent.service.general.function.location

import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import AGENT.inventory.InventoryService
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdkVersion
import AGENT.w9.PolicyConditionType
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidProfileOwner
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.core.logger.Logger

@AndroidProfileOwner(from = AndroidSdkVersion.NATIVE_LOLLIPOP)
class UpdateLocationFunctionP21 : UpdateLocationFunctionA09() {
    override fun performUpdate(logger: Logger, entity: UpdateLocationFunctionEntity): PolicyConditionType {
        return when (InventoryService.getInstance().getEntity(DeviceInformationInventoryEntity::class.java).collectLocationAgreementState) {
            CollectLocationAgreementState.NONE,
            CollectLocationAgreementState.DISABLE -> {
                PolicyConditionType.DISABLE_UPDATING_LOCATION
            }
            else -> {
                super.performUpdate(logger, entity)
            }
        }
    }
}
