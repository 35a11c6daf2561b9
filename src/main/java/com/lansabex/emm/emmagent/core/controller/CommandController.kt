package com.lansabex.emm.emmagent.core.controller

import AGENT.push.DeviceCommandTarget
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.command.server.CommandEntity
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.enroll.EMMUnenrollEventListener
import com.lansabex.emm.emmagent.core.event.internal.push.EMMPushMessageEventListener
import com.lansabex.emm.emmagent.core.support.DateTime
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollResponseMessageDataEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.UnenrollCommandEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.UpdateUnenrollCodeCommandEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.UpdateUnenrollCodeResponseMessageDataEntity
import com.lansabex.emm.emmagent.service.general.command.gdc.GetDeviceCommandResponseMessageDataEntity
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.service.general.inventory.kiosk.KioskInventoryEntity
import lockstate.DeviceLockEntity
import logging.AppLogger

/**
 * Runs the server's commands as the message processor hands them on: a command the agent sends
 * or a device command the server pushed (before its request goes out), and each server reply
 * with its data. The reply's data is kept in the agent's store under its class, where the
 * command's later reports and the agent read it; the device command that a GetDeviceCommand reply
 * carries is queued to run. A successful Enrollment reply enrolls the agent, an Unenrollment reply
 * unenrolls it, an UpdateUnenrollCode reply renews its codes. The command's result is the result
 * of the exchange, success when it has none. A push for the agent is a device command to queue,
 * else a call to fetch them.
 */
@ServiceType(code = "Command")
class CommandController : AbstractController(), EMMPushMessageEventListener {

    fun processCommand(requestId: String?, command: CommandEntity): EmmErrorCode {
        logBuilder.forMethod("processCommand").info(command.toLogString(requestId))
        return EmmErrorCode.SUCCESS
    }

    fun processCommand(requestId: String?, command: CommandEntity, data: ActionEntity?, result: EmmErrorCode?, serverErrorCode: String?): EmmErrorCode {
        logBuilder.forMethod("processCommand").info(command.toLogString(requestId), result, serverErrorCode)
        if (result != null && result != EmmErrorCode.SUCCESS) return result
        if (data != null) {
            AgentController.getInventoryManager().save(data)
            if (data is GetDeviceCommandResponseMessageDataEntity && !data.deviceCommand.isNullOrEmpty()) {
                AgentController.getServerMessageManager().addDeviceCommand(DeviceCommandTarget.AGENT, data.deviceCommand)
            }
        }
        when (command) {
            is EnrollCommandEntity -> onEnrolled(data as? EnrollResponseMessageDataEntity)
            is UnenrollCommandEntity -> onUnenrolled(command.cause)
            is UpdateUnenrollCodeCommandEntity -> (data as? UpdateUnenrollCodeResponseMessageDataEntity)?.let { keepCodes(it.unenrollCodeHash, it.unlockCode) }
        }
        return EmmErrorCode.SUCCESS
    }

    /**
     * The server enrolled the device: the agent records itself enrolled, keeps the codes of the
     * reply where the unlock, kiosk exit and close-service screens read them, and tells the
     * client (ENROLLED).
     */
    private fun onEnrolled(reply: EnrollResponseMessageDataEntity?) {
        val inventory = AgentController.getInventoryManager()
        val enrollment = inventory.getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.ENROLLED
        enrollment.enrolledDate = DateTime.currentUTCString()
        keepCodes(reply?.unenrollCodeHash, reply?.unlockCode) // saves the enrollment inventory with its code
        val kiosk = inventory.getInventory(KioskInventoryEntity::class.java)
        kiosk.offlineKioskExitCode = reply?.kioskExitCode
        inventory.save(kiosk)
        LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.ENROLLED"))
    }

    /** The unenroll code's hash where the close-service screen checks it, the unlock code where the unlock screens read it. */
    private fun keepCodes(unenrollCodeHash: String?, unlockCode: String?) {
        val inventory = AgentController.getInventoryManager()
        val enrollment = inventory.getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.unenrollCodeHash = unenrollCodeHash
        inventory.save(enrollment)
        val lock = inventory.getEntity(DeviceLockEntity::class.java)
        lock.unlockCode = unlockCode
        inventory.save(lock)
    }

    /** The server unenrolled the device: the agent records itself unenrolled and raises its unenroll event (UNENROLLED to the client). */
    private fun onUnenrolled(cause: UnenrollCause?) {
        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.UNENROLLED
        AgentController.getInventoryManager().save(enrollment)
        EventDispatcher.proxy(EMMUnenrollEventListener::class.java).onUnenrolled(cause)
    }

    fun processResponse(requestId: String?, command: CommandEntity, data: ActionEntity?, result: EmmErrorCode?, serverErrorCode: String?): EmmErrorCode =
        result ?: EmmErrorCode.SUCCESS

    fun getActionEntity(command: CommandEntity): CommandController = this

    /** The data the server last gave for a command of this kind, which its report carries. */
    fun getResponseData(requestId: String?, command: CommandEntity): ActionEntity? =
        command.responseBodyCls?.let { AgentController.getInventoryManager().getInventory(it) }

    /** Queues [command] to go to the server. */
    fun execute(command: CommandEntity): Boolean = AgentController.getServerMessageManager().addCommand(command)

    override fun onAgentPushMessageReceived(pushMessageType: DeviceCommandTarget, messageText: String?) {
        val manager = AgentController.getServerMessageManager()
        if (messageText.isNullOrEmpty() || !manager.addDeviceCommand(pushMessageType, messageText)) {
            manager.requestGetDeviceCommand()
        }
    }

    companion object {
        /** The running agent's command controller. */
        @JvmStatic
        fun controller(): CommandController = AgentController.getService(CommandController::class.java)
    }

    // called by EmmAgentResourceService
    /** Runs the agent's own [command], one that goes to no server. */
    fun execute(command: Runnable) = command.run()
}
