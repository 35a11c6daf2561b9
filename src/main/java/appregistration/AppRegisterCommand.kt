package appregistration

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCommandEntity
import logging.AppLogger

/** Registers the profile's apps on the device again: the agent asks the server for its profile (UpdateProfile), which lists them. */
class AppRegisterCommand(private val byUser: Boolean) : Runnable {
    override fun run() {
        AppLogger.info(AppRegisterCommand::class.java, "run", "byUser: $byUser")
        AgentController.getCommandController().execute(UpdateProfileCommandEntity())
    }
}
