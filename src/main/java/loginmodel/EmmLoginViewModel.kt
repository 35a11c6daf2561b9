package loginmodel

import AGENT.preference.PreferenceStore
import android.app.Application
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import errormessage.ErrorMessageParser
import io.reactivex.Single

/**
 * The sign-in model of a device that the user enrolls by signing in to the EMM server: it records
 * the server and tenant for the agent and hands the agent its enrollment request.
 */
class EmmLoginViewModel(application: Application) : ViewModelProviderHolder(application) {
    /**
     * Names the EMM server of a tenant. The lookup service itself is not rebuilt: this stand-in
     * answers with the server address ("ip:port") that the settings hold, and fails without one.
     */
    class EmmUrlProvider {
        fun getEmmUrl(crsHost: String, tenantId: String): Single<String> = Single.fromCallable {
            val ip = PreferenceStore.getString("USER_INPUT_SERVER_IP")
            val port = PreferenceStore.getString("USER_INPUT_SERVER_PORT")
            if (ip.isEmpty() || port.isEmpty()) throw IllegalStateException("No EMM server for tenant $tenantId at $crsHost")
            "$ip:$port"
        }
    }

    private var loginStarted = false

    /** The host of the lookup service; null takes the default host. */
    val crsHost: String? get() = PreferenceStore.getString("CRS_HOST").ifEmpty { null }

    fun getEmmUrlProvider(): EmmUrlProvider = EmmUrlProvider()

    /** One sign-in at a time: a started one runs until it fails or is reset. */
    fun canLogin(): Boolean = !loginStarted

    fun resetLogin() {
        loginStarted = false
    }

    fun loginWithServer(serverIp: String, serverPort: String, tenantId: String) {
        loginStarted = true
        PreferenceStore.putString("TENANT_ID", tenantId)
        val preProvision = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java)
        preProvision.setEmmServerIp(serverIp)
        preProvision.setEmmServerPort(serverPort)
        AgentController.save(preProvision)
        post(State.Progress(R.string.processing_connection_with_server))
        AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
    }

    fun onLoginFailed(error: Throwable) {
        loginStarted = false
        val context = getApplication<Application>()
        post(State.Failed(ErrorMessageParser.ErrorMessage(
            context.getString(R.string.alert_dialog_close_service_error_title), "",
            error.message ?: context.getString(R.string.unknown_error))))
    }
}
