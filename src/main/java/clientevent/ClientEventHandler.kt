package clientevent

import AGENT.profile.ClientProfileRepository
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.core.manager.mam.MamManager
import logging.AppLogger
import profile.ClientHolder

/**
 * Carries out one client action handed on by EMMClient.dispatch (through ClientEventWorker or
 * ClientEventService): mandatory apps are installed, the client profile is read again, and the
 * client's screens are told to update (CLIENT_EVENT) for every action.
 */
class ClientEventHandler {

    fun handle(intent: Intent) {
        val action = intent.action ?: return
        AppLogger.info(ClientEventHandler::class.java, "handle", "Action: $action")
        when (action) {
            "com.lansabex.emm.client.intent.action.INSTALL_MANDATORY_APPS" -> installMandatoryApps()
            "com.lansabex.emm.client.intent.action.REQUEST_UPDATE_CLIENT_PROFILE" -> {
                ClientHolder.load()
                // The extra arrives as a String when the action ran as a worker job.
                if (intent.extras?.get("com.lansabex.emm.client.intent.extra.INSTALL_MANDATORY_APPS")?.toString() == "true") {
                    installMandatoryApps()
                }
            }
        }
        val update = Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT").apply {
            putExtras(intent)
            putExtra("com.lansabex.emm.client.intent.extra.CLIENT_EVENT_ACTION", action)
            putExtra("com.lansabex.emm.client.intent.extra.CLIENT_NEED_TO_UPDATE_UI", true)
            putExtra("com.lansabex.emm.client.intent.extra.REFRESH_LAUNCHER_SCREEN", true)
        }
        LocalBroadcastManager.getInstance(EMMClient.context).sendBroadcast(update)
    }

    private fun installMandatoryApps() {
        val apps = ClientProfileRepository.getAppInfoList(ClientProfileRepository.getMandatoryAppsJson())
        for (app in apps.values) {
            app.appId?.let { MamManager.session().installApp(it) }
        }
    }
}
