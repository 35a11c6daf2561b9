package agreelocation

import AGENT.sc.OptInCallingType
import android.app.Activity
import android.content.DialogInterface
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener
import com.lansabex.emm.emmagent.service.general.function.location.UpdateLocationFunctionEntity
import com.lansabex.emm.emmagent.service.general.function.location.UpdateLocationType
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState
import H6.DialogHelper

/**
 * The user's answer to the location collection question: the dialog and [activity] close, the
 * answer is kept in the device information inventory and raised as the agreement event, and after
 * an agreement asked for by a device command, the current location is collected.
 */
class AgreeCollectionListener(private val activity: Activity, private val callingType: OptInCallingType) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DialogHelper.closeDialogFragment()
        activity.finish()
        val state = if (which == DialogInterface.BUTTON_POSITIVE) CollectLocationAgreementState.USER_AGREEMENT else CollectLocationAgreementState.USER_DENIAL
        Thread({
            val store = AgentController.getEntityStore()
            val deviceInformation = store.getEntity(DeviceInformationInventoryEntity::class.java)
            deviceInformation.collectLocationAgreementState = state
            store.save(deviceInformation)
            EventDispatcher.proxy(EMMLocationEventListener::class.java).onCollectLocationStateChanged(state)
            if (state == CollectLocationAgreementState.USER_AGREEMENT && callingType == OptInCallingType.DEVICE_COMMAND) {
                AgentController.functionExecutor().execute(UpdateLocationFunctionEntity(UpdateLocationType.CURRENT_LOCATION))
            }
        }, "AgreeCollectionLocation").start()
    }
}
