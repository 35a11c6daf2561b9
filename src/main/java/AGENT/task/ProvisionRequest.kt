package AGENT.task

import AGENT.auth.AuthSessionHolder
import AGENT.inventory.InventoryService
import AGENT.preference.PreferenceStore
import android.content.Context
import com.lansabex.emm.client.ui.service.ClientServiceUtils
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The provisioning of this device with the EMM server, as the web sign-in starts it. */
class ProvisionRequest(context: Context) {

    /** Who the device is provisioned for: the web sign-in's user and its id token. */
    class ProvisionRequestBuilder(val userId: String, val idToken: String)

    /**
     * The public key of the EMM server at [fullUrl] for [tenantId]: the one the agent keeps
     * (its provision inventory's ServerPublicKey), "" while it keeps none (its secure channel
     * then passes messages unencrypted).
     */
    fun fetchServerPublicKey(fullUrl: String, tenantId: String): Single<String> = Single.fromCallable {
        InventoryService.getEntity(ProvisionInventoryEntity::class.java).serverPublicKey.orEmpty()
    }.subscribeOn(Schedulers.io())

    /** Keeps the user and id token that the device is provisioned for; answers the EMM server's public key. */
    fun provision(builder: ProvisionRequestBuilder): Single<String> {
        PreferenceStore.putString("USER_ID", builder.userId)
        if (builder.idToken.isNotEmpty()) AuthSessionHolder.setIdToken(builder.idToken)
        val serverUrl = ClientServiceUtils.getFullUrl(PreferenceStore.getString("USER_INPUT_SERVER_IP"), PreferenceStore.getString("USER_INPUT_SERVER_PORT"))
        return fetchServerPublicKey(serverUrl, PreferenceStore.getString("TENANT_ID"))
    }
}
