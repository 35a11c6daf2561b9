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

    /** The phone's language, e.g. "en". */
    @JvmStatic
    fun getPhoneLanguage(context: Context): String = context.resources.configuration.locales[0].language

    /** The full display height in pixels, system bars included. */
    @JvmStatic
    fun getHeight(context: Context): String = realSize(context).y.toString()

    @JvmStatic
    fun getWidth(context: Context): String = realSize(context).x.toString()

    @JvmStatic
    fun getXdpi(context: Context): String = context.resources.displayMetrics.xdpi.toString()

    @JvmStatic
    fun getYdpi(context: Context): String = context.resources.displayMetrics.ydpi.toString()

    private fun realSize(context: Context): android.graphics.Point = android.graphics.Point().also {
        (context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager).defaultDisplay.getRealSize(it)
    }

    /** Whether apps are installed into a Knox area on this device. */
    @JvmStatic
    val isKnoxDevice: Boolean
        get() = AGENT.mode.DeviceMode.isKnox()

    // h11: called by ConfigurationManageFragment
    @JvmStatic
    fun isKnox(): Boolean = isKnoxDevice

    /** The remote support app can't serve this device: the agent manages only a work profile, not the device. */
    @JvmStatic
    fun isUnsupported(): Boolean = AGENT.mode.DeviceMode.isManagedProfile
}
