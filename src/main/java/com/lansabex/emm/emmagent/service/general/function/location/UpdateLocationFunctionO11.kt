/*
 * Applies the same agreement check as the device-owner variant, under the SamsungOneSdk 11
 * annotation, fetching the location agreement state from the device information inventory entity
 * each time performUpdate runs. Unset or disabled collection yields DISABLE_UPDATING_LOCATION, and
 * a denial yields USER_DENIAL. A pending answer launches AgreeCollectionLocationActivity, tagged
 * with the device-command opt-in calling type, and returns the waiting condition. Any other state
 * falls through to UpdateLocationFunctionA09.
 */
package com.lansabex.emm.emmagent.service.general.function.location

import appcontext.ContextHolder
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import AGENT.hf.IntentLauncher
import AGENT.inventory.InventoryService
import AGENT.sc.OptInCallingType
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungOneSdkVersion
import AGENT.w9.PolicyConditionType
import android.content.Intent
import com.lansabex.emm.emmagent.component.location.AgreeCollectionLocationActivity
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungOneSdk
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.core.logger.Logger

@SamsungOneSdk(from = SamsungOneSdkVersion.SDK_11)
class UpdateLocationFunctionO11 : UpdateLocationFunctionA09() {
    override fun performUpdate(logger: Logger, entity: UpdateLocationFunctionEntity): PolicyConditionType {
        return when (InventoryService.getInstance().getEntity(DeviceInformationInventoryEntity::class.java).collectLocationAgreementState) {
            CollectLocationAgreementState.NONE,
            CollectLocationAgreementState.DISABLE -> {
                PolicyConditionType.DISABLE_UPDATING_LOCATION
            }
            CollectLocationAgreementState.WAITING_USER_ANSWER -> {
                val intent = Intent(ContextHolder.getAppContext(), AgreeCollectionLocationActivity::class.java)
                intent.putExtra("UpdateLocationOptInCallingType", OptInCallingType.DEVICE_COMMAND.readableName)
                // Starting from the application context needs NEW_TASK; SINGLE_TOP plus CLEAR_TOP
                // keeps a single agreement screen on top if one is already open.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                IntentLauncher.start(intent)
                return PolicyConditionType.WAITING_FOR_AGREEMENT_UPDATING_LOCAION
            }
            CollectLocationAgreementState.USER_DENIAL -> PolicyConditionType.USER_DENIAL
            else -> {
                super.performUpdate(logger, entity)
            }
        }
    }
}
