package device

import android.provider.Settings
import appcontext.ContextHolder

/** The device's ID as the close-service screen shows it: its Android ID. */
object DeviceInfoUtil {
    @JvmStatic
    fun getDeviceId(): String? = Settings.Secure.getString(ContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID)
}
