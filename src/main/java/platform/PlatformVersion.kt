package platform

import android.content.Context
import android.os.Build

/** The Android version as a number: its major and minor release parts ("8.1.0" gives 8.1, "14" gives 14.0). */
object PlatformVersion {
    @JvmStatic
    fun getVersion(context: Context): Double =
        Build.VERSION.RELEASE.split(".").take(2).joinToString(".").toDoubleOrNull() ?: 0.0
}
