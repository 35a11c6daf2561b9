package support

import AGENT.preference.PreferenceStore
import com.google.gson.Gson
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock

/**
 * The client's store of the server's client policy (the JSON of [PolicyDataClient], kept under
 * [KEY_CLIENT_POLICY]): the screen lock password rules and grace period that its screens read.
 */
class ServerStore private constructor() {

    fun repository(): ServerStore = this

    /** The screen lock rules of the stored policy; with none stored, the rules' defaults. */
    fun serverPolicy(): PolicyDataClientScreenLock? =
        (Gson().fromJson(PreferenceStore.getString(KEY_CLIENT_POLICY), PolicyDataClient::class.java)
            ?: PolicyDataClient()).screenLockComplexity

    companion object {
        const val KEY_CLIENT_POLICY = "CLIENT_POLICY"

        @JvmStatic
        val instance = ServerStore()
    }
}
