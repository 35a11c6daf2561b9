package AGENT.profile

import com.google.gson.Gson
import AGENT.preference.PreferenceStore
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataAppInfo
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient
import profile.ClientHolder

/** The apps of the stored client profile: the mandatory ones, and any list of them keyed by package name hash. */
object ClientProfileRepository {

    /** The mandatory apps of the client profile as a JSON array, or null when it lists none. */
    @JvmStatic
    fun getMandatoryAppsJson(): String? {
        val mandatory = getAppInfoList(ClientHolder.clientProfile).values.filter { it.isMandatoryApp }
        return if (mandatory.isEmpty()) null else Gson().toJson(mandatory)
    }

    @JvmStatic
    fun getAppInfoList(json: String?): Map<Int, PolicyDataAppInfo> {
        if (json.isNullOrEmpty()) return emptyMap()
        val apps = Gson().fromJson(json, Array<PolicyDataAppInfo>::class.java) ?: return emptyMap()
        return apps.associateBy { it.packageName?.hashCode() ?: 0 }
    }

    // called by DrawerMenuFragment, ClientSettingFragment
    const val KEY_CLIENT_POLICY = support.ServerStore.KEY_CLIENT_POLICY

    /** The client policy of the stored profile; its defaults while none is stored. */
    @JvmStatic
    fun getProfile(): PolicyDataClient =
        PreferenceStore.getString(KEY_CLIENT_POLICY).ifEmpty { null }?.let { Gson().fromJson(it, PolicyDataClient::class.java) }
            ?: PolicyDataClient()
}
