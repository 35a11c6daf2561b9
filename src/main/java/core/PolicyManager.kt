package core

import AGENT.preference.PreferenceStore
import com.google.gson.Gson
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient

/** The client policy as stored (JSON of [PolicyDataClient] under CLIENT_POLICY). */
object PolicyManager {
    @JvmField var policy: String? = null

    @JvmStatic
    fun loadPolicy() {
        policy = PreferenceStore.getString("CLIENT_POLICY")
    }

    /** The stored policy; with none stored, an empty one whose rules give their defaults. */
    fun getPolicyContainer(): PolicyDataClient {
        if (policy.isNullOrEmpty()) loadPolicy()
        return Gson().fromJson(policy, PolicyDataClient::class.java) ?: PolicyDataClient()
    }
}
