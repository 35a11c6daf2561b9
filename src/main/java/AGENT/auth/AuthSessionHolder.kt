package AGENT.auth

import AGENT.preference.PreferenceStore
import com.google.gson.Gson
import com.lansabex.emm.client.core.gsonobject.account.ProvisionData

/** The signed-in user's session values (the directory attributes kept at sign-in) and provision data. */
object AuthSessionHolder {
    /** A kept session value, or "" when none is kept under the key. */
    @JvmStatic
    fun sessionValue(key: String): String = PreferenceStore.getString(key)

    /** The provision data kept at enrollment (JSON), or null before enrollment. */
    @JvmStatic
    fun provisionData(): ProvisionData? =
        PreferenceStore.getString("PROVISION_DATA").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, ProvisionData::class.java) }
}
