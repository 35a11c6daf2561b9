/*
 * Gates a location update on the stored user agreement to location collection before handing off
 * to the UpdateLocationFunctionA09 update. The agreement state is read from the device information
 * inventory entity on every call. Unset or disabled collection returns a condition without
 * updating, and so does a user denial. A pending answer opens the agreement screen and reports
 * that it is waiting. Only the remaining states reach the base performUpdate.
 */
package com.lansabex.emm.emmagent.service.general.function.location

import appcontext.ContextHolder
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import AGENT.hf.IntentLauncher
import AGENT.inventory.InventoryService
import AGENT.sc.OptInCallingType
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdkVersion
import AGENT.w9.PolicyConditionType
import android.content.Intent
import com.lansabex.emm.emmagent.component.location.AgreeCollectionLocationActivity
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidDeviceOwner
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.core.logger.Logger

@AndroidDeviceOwner(from = AndroidSdkVersion.NATIVE_LOLLIPOP)
class UpdateLocationFunctionD19 : UpdateLocationFunctionA09() {

    override fun performUpdate(logger: Logger, entity: UpdateLocationFunctionEntity): PolicyConditionType {
        return when (InventoryService.getInstance().getEntity(DeviceInformationInventoryEntity::class.java).collectLocationAgreementState) {
            CollectLocationAgreementState.NONE,
            CollectLocationAgreementState.DISABLE -> {
                PolicyConditionType.DISABLE_UPDATING_LOCATION
            }
            CollectLocationAgreementState.WAITING_USER_ANSWER -> {
                val intent = Intent(ContextHolder.getAppContext(), AgreeCollectionLocationActivity::class.java)
                intent.putExtra("UpdateLocationOptInCallingType", OptInCallingType.DEVICE_COMMAND.readableName)
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity. SINGLE_TOP with CLEAR_TOP reuses an open
                // agreement screen instead of stacking a second one.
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
