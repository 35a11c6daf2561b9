package AGENT.appinfo

import android.content.Context
import android.os.Build

/** Facts about the device and this app that the screens check. */
object AppInfoProvider {
    /** The OS version as "major.minor" (Android 8.1.0 gives "8.1", Android 15 gives "15.0"). */
    @JvmStatic
    fun getOsVersion(context: Context): String {
        val parts = Build.VERSION.RELEASE.split('.')
        return "${parts[0].toIntOrNull() ?: 0}.${parts.getOrNull(1)?.toIntOrNull() ?: 0}"
    }

    /** Whether Samsung made this device. */
    @JvmStatic
    val isSamsungDevice: Boolean
        get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
}
