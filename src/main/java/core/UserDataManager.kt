package core

import AGENT.auth.AuthSessionHolder
import AGENT.preference.PreferenceStore
import account.PasswordRepository
import android.provider.Settings
import com.lansabex.emm.client.EMMClient

/** The signed-in user's data that the client service hands to SDK apps. */
object UserDataManager {
    class DeviceInfo(private val deviceId: String?, private val secureKey: String) {
        fun getDeviceId(): String? = deviceId
        fun getSecureKey(): String = secureKey
    }

    @JvmStatic
    fun getDeviceInfo(): DeviceInfo = DeviceInfo(
        Settings.Secure.getString(EMMClient.context.contentResolver, Settings.Secure.ANDROID_ID),
        PreferenceStore.getString("SECURE_KEY"),
    )

    /** A session value kept at sign-in ("" when none). */
    fun getSsoValue(key: String): String = AuthSessionHolder.sessionValue(key)

    fun getHomePage(): String = AuthSessionHolder.sessionValue("EMM_USER_HOMEPAGENBOOKMARK")

    /** Whether [password] is the client's screen lock password (as the lock panel checks it). */
    @JvmStatic
    fun verifyPassword(password: String?): Boolean = password != null && PasswordRepository.verifyClientPassword(password)
}
