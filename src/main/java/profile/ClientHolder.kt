package profile

import AGENT.preference.PreferenceStore
import com.google.gson.Gson
import model.ProfileApplication

/** The client profile as last stored: the JSON array of its applications. */
object ClientHolder {
    const val KEY_APPLICATIONS = "CLIENT_PROFILE_APPLICATIONS"

    @Volatile
    @JvmStatic
    var clientProfile: String? = null
        get() = field ?: PreferenceStore.getString(KEY_APPLICATIONS).ifEmpty { null }

    @JvmStatic
    fun load() {
        clientProfile = PreferenceStore.getString(KEY_APPLICATIONS).ifEmpty { null }
    }

    /** The profile's applications keyed by their package name's hashCode. */
    @JvmStatic
    @Throws(org.json.JSONException::class, com.lansabex.emm.client.core.common.ClientException::class)
    fun getApplications(profile: String?): Map<Int, ProfileApplication> {
        if (profile.isNullOrEmpty()) return emptyMap()
        val apps = Gson().fromJson(profile, Array<ProfileApplication>::class.java) ?: return emptyMap()
        return apps.associateBy { it.getPackageName()?.hashCode() ?: 0 }
    }
}
