package provisioning

import android.os.PersistableBundle
import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.agent.ProvisioningExtraBundleEntity
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import java.net.MalformedURLException
import java.net.URL
import state.EnrollmentState

/**
 * The provisioning screens' work: the admin extras that the platform's provisioning flow hands on
 * (ServerUrl, TenantId, UserId, ... and the screens' NewProvisioning mark) point the agent at its
 * server, and the agent enrolls there; once enrolled, [EnrollmentState] gives Finished.
 */
class ProvisioningViewModel : ViewModel() {
    private var adminExtras: PersistableBundle? = null

    /** The admin extras that the policy-compliance screen's content works on. */
    fun getExtras(): PersistableBundle? = adminExtras

    fun setExtras(bundle: PersistableBundle?) {
        adminExtras = bundle
    }

    /** Without admin extras nothing is done. */
    fun doWork(extras: PersistableBundle?) {
        if (extras == null) return
        val inventory = AgentController.getInventoryManager()
        val preProvision = inventory.getInventory(PreProvisionInventoryEntity::class.java)
        extras.getString("ServerUrl")?.let { try { URL(it) } catch (e: MalformedURLException) { null } }?.let { server ->
            preProvision.setEmmConnectionType(server.protocol)
            preProvision.setEmmServerIp(server.host)
            preProvision.setEmmServerPort((if (server.port < 0) server.defaultPort else server.port).toString())
            preProvision.setEmmContextUrl(server.path)
        }
        // The server messages' header carries the tenant; the home screen shows the user.
        preProvision.setTenantId(extras.getString("TenantId"))
        preProvision.setNewProvisioningTool(extras.getString("NewProvisioning").toBoolean())
        inventory.save(preProvision)
        inventory.save(ProvisioningExtraBundleEntity().apply {
            serverUrl = extras.getString("ServerUrl")
            tenantId = extras.getString("TenantId")
            userId = extras.getString("UserId")
        })
        EnrollmentState.enroll()
    }
}
