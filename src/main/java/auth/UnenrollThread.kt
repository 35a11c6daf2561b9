package auth

import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.support.HashUtils
import com.lansabex.emm.emmagent.service.general.command.enroll.UnenrollCommandEntity
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity

/**
 * Closes the service with the security code typed on [activity]: the code must hash to the
 * unenroll code hash the server gave at enrollment. The result goes to the screen's handler:
 * 1021 sent, 1022 refused with its return code ("NotEnrolled", "InvalidCode").
 */
class UnenrollThread(private val code: String, private val activity: CloseServiceActivity) : Runnable {
    override fun run() {
        val handler = CloseServiceActivity.ActivityHandler(activity)
        val enrollment = AgentController.getInventoryProvider().getInventory(EnrollmentInventoryEntity::class.java)
        when {
            !AgentController.isEnrolled() -> handler.obtainMessage(1022, "NotEnrolled").sendToTarget()
            enrollment.unenrollCodeHash.isNullOrEmpty() || HashUtils.hash(code) != enrollment.unenrollCodeHash ->
                handler.obtainMessage(1022, "InvalidCode").sendToTarget()
            else -> {
                AgentController.getServerMessageManager().addCommand(UnenrollCommandEntity(true, UnenrollCause.NONE))
                handler.sendEmptyMessage(1021)
            }
        }
    }
}
