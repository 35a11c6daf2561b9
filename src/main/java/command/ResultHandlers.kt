package command

import android.app.Activity
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.agent.PermissionState
import logging.AppLogger
import policy.PermissionUtil
import provisioning.ProvisioningState

/*
 * What CommandActivity does with the result of an activity it started for the user: each handler
 * runs on its own thread (report.ErrorReporter) and tells the agent, which then reads the device's
 * state again (its ready event) or raises the event that the result stands for.
 */

/** The agent reads the device's state again after the user acted. */
private fun refresh(what: String) {
    AppLogger.info("CommandActivity", what, "result processed")
    AgentController.refresh()
}

/** The user closed the work profile's screen (request 10). */
class ProfileResultHandler(private val activity: Activity) : Runnable {
    override fun run() = refresh("profile")
}

/** The user closed the screen that sets a new password (request 12). */
class PasswordResultHandler : Runnable {
    override fun run() = refresh("password")
}

/** The user answered the location accuracy dialog (request 13). */
class LocationResultHandler : Runnable {
    override fun run() = refresh("location")
}

/** The package installer closed (request 14). */
class InstallResultHandler(private val logger: Any?) : Runnable {
    override fun run() = refresh("install")
}

/** The user closed the add-account screen (request 16). */
class GoogleAccountResultHandler(private val activity: Activity, private val resultCode: Int) : Runnable {
    override fun run() {
        activity.finish()
        refresh("account $resultCode")
    }
}

/** The user answered the permission requests: the agent hears the state of each permission it asked for. */
class PermissionGrantedHandler : Runnable {
    override fun run() {
        val permissions = PermissionUtil.getRequiredPermissions()
        val states = permissions.map { if (permission.PermissionUtil.isGranted(it)) PermissionState.GRANTED else PermissionState.DENIED }
        AgentController.getEventListener().onDangerousPermissionStateChanged(states.toTypedArray(), permissions)
    }
}

/** The user cancelled the provisioning of the work profile. */
class CancelResultHandler : Runnable {
    override fun run() {
        AgentController.getEventListener().onKnoxContainerCannotCreate(ProvisioningState.getProvisioningInfo(), EmmErrorCode.ERROR_CREATION_CANCELLED)
        ProvisioningState.setProvisioningInfo(null)
    }
}

/** The device has no screen to provision a work profile with. */
class ProvisioningFailureHandler(private val info: String) : Runnable {
    override fun run() {
        AgentController.getEventListener().onKnoxContainerCannotCreate(info, EmmErrorCode.ERROR_KNOX_CONTAINER_CREATION_NOT_SUPPORT_OS)
        ProvisioningState.setProvisioningInfo(null)
    }
}
