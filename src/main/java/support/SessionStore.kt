package support

import android.content.Context
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/** The signed-in user's requests to the device-management server (its address: the pre-provision settings). */
class SessionStore(context: Context) {

    /** Asks the server for an authorization code for the user with this password. */
    fun requestAuthorizationCode(userId: String, groupId: String, password: String?, autoLogin: Boolean): Single<ServerResponse> =
        Single.fromCallable {
            val body = JSONObject().put("UserId", userId).put("GroupId", groupId).put("Password", password).put("AutoLogin", autoLogin)
            ServerResponse(JSONObject(post("/auth/code", body)))
        }.subscribeOn(Schedulers.io())

    /** Asks the server to change the signed-in user's password. */
    fun changePassword(currentPassword: String?, newPassword: String?): Single<ServerResponse> =
        Single.fromCallable {
            val body = JSONObject().put("CurrentPassword", currentPassword).put("NewPassword", newPassword)
            ServerResponse(JSONObject(post("/auth/password", body)))
        }.subscribeOn(Schedulers.io())

    private fun post(path: String, body: JSONObject): String {
        val server = AgentController.getEntity(PreProvisionInventoryEntity::class.java).emmServerUrl
        return AgentController.getNetworkClient().request("POST", server + path, emptyMap(), body.toString(), null, null, false)
    }
}
