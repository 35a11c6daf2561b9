package certificate

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCertificateCommandEntity
import logging.AppLogger

/** Registers the profile's certificates on the device again: the agent asks the server for them (UpdateProfileCertificate). */
class CertRegisterCommand(private val byUser: Boolean) : Runnable {
    override fun run() {
        AppLogger.info(CertRegisterCommand::class.java, "run", "byUser: $byUser")
        AgentController.getCommandController().execute(UpdateProfileCertificateCommandEntity())
    }
}
