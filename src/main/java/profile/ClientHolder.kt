package profile

import AGENT.preference.PreferenceStore
import AGENT.profile.ClientProfileRepository
import android.os.Bundle
import com.google.gson.Gson
import io.reactivex.Completable
import logging.AppLogger
import model.ProfileApplication
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock
import support.ServerStore

/** The client profile as last stored: the JSON array of its applications. */
object ClientHolder {
    const val KEY_APPLICATIONS = "CLIENT_PROFILE_APPLICATIONS"
    private const val REQUEST_TIMEOUT_MS = 60_000L

    @Volatile
    @JvmStatic
    var clientProfile: String? = null
        get() = field ?: PreferenceStore.getString(KEY_APPLICATIONS).ifEmpty { null }

    /** When the profile was last read from the store (0: not yet). */
    @Volatile
    private var loadedAt = 0L

    @JvmStatic
    fun load() {
        clientProfile = PreferenceStore.getString(KEY_APPLICATIONS).ifEmpty { null }
        loadedAt = System.currentTimeMillis()
    }

    /** A new profile may be asked of the agent once the last one is older than [REQUEST_TIMEOUT_MS]. */
    @JvmStatic
    fun canRequestClientProfile(): Boolean = System.currentTimeMillis() - loadedAt > REQUEST_TIMEOUT_MS

    @JvmStatic
    fun getInstance(): ClientHolder = this

    /** The screen lock rules of the server's client policy. */
    fun getServerPolicy(): PolicyDataClientScreenLock? = ServerStore.instance.serverPolicy()

    @JvmStatic
    fun getProfileKey(): String = KEY_APPLICATIONS

    /** Reads the profile stored under [key] now. */
    @JvmStatic
    fun requestClientProfile(key: String, extras: Bundle?): Completable = Completable.fromAction {
        AppLogger.info(ClientHolder::class.java, "requestClientProfile", "key : $key, extras : $extras")
        load()
    }

    /** The profile's applications keyed by their package name's hashCode. */
    @JvmStatic
    @Throws(org.json.JSONException::class, com.lansabex.emm.client.core.common.ClientException::class)
    fun getApplications(profile: String?): Map<Int, ProfileApplication> {
        if (profile.isNullOrEmpty()) return emptyMap()
        val apps = Gson().fromJson(profile, Array<ProfileApplication>::class.java) ?: return emptyMap()
        return apps.associateBy { it.getPackageName()?.hashCode() ?: 0 }
    }

    // called by EMMClientMainActivity
    /** The client policy that says whether the user may unenroll the device (AllowUnenrollDevice). */
    @JvmStatic
    fun getUnenrollPolicy(): PolicyDataClient = ClientProfileRepository.getProfile()
}
