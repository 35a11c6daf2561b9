package com.lansabex.emm.emmagent.service.general.function.location

import AGENT.gc.LocationUpdatingState
import AGENT.q9.InventoryService
import AGENT.v9.AndroidSdkVersion
import AGENT.w9.PolicyConditionType
import com.lansabex.emm.emmagent.core.data.actionentity.filters.AndroidProfileOwner
import com.lansabex.emm.emmagent.core.data.service.general.function.location.UpdateLocationFunctionEntity
import com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.core.logger.Logger

@AndroidProfileOwner(from = AndroidSdkVersion.NATIVE_LOLLIPOP)
class UpdateLocationFunctionP21 : UpdateLocationFunctionA09() {
    override fun performUpdate(logger: Logger, entity: UpdateLocationFunctionEntity): PolicyConditionType {
        // No agreement screen is shown here: waiting and denied states, like every state except
        // NONE and DISABLE, go straight to the parent update.
        return when (InventoryService.getInstance().getEntity(DeviceInformationInventoryEntity::class.java).collectLocationAgreementState) {
            LocationUpdatingState.NONE,
            LocationUpdatingState.DISABLE -> {
                PolicyConditionType.DISABLE_UPDATING_LOCATION
            }
            else -> {
                super.performUpdate(logger, entity)
            }
        }
    }
}
