package support

import android.provider.Settings
import appcontext.ContextHolder

/** This device's ID (Android ID) as the sign-in page is told it. */
object DeviceIdentity {
    @JvmStatic
    fun current(): String? = Settings.Secure.getString(ContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID)

    // called by LoginBaseViewModel
    val INSTANCE: DeviceIdentity get() = this

    fun deviceId(): String? = current()

    // called by LoginViewModel
    val instance: DeviceIdentity get() = this

    fun getDeviceId(): String? = current()
}
