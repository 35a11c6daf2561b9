package uninstall

import android.app.Activity
import com.lansabex.emm.emmagent.core.controller.AgentController
import logging.AppLogger

/** The package uninstaller closed (request 11): the agent reads the device's apps again. */
class UninstallResultHandler(private val activity: Activity, private val attempt: Int) : Runnable {
    override fun run() {
        AppLogger.info("CommandActivity", "uninstall", "attempt $attempt processed")
        AgentController.refresh()
    }
}
