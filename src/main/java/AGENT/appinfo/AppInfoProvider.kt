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

    // called by ConfigurationManageFragment
    @JvmStatic
    fun isKnox(): Boolean = isKnoxDevice

    /** The remote support app can't serve this device: the agent manages only a work profile, not the device. */
    @JvmStatic
    fun isUnsupported(): Boolean = AGENT.mode.DeviceMode.isManagedProfile

    // called by the home, drawer, client settings and about screens
    @JvmField
    val instance = this

    /** A Knox work space can be made here: the device is a Samsung one. */
    @JvmStatic
    val isDeviceSupported: Boolean
        get() = isSamsungDevice

    @JvmStatic
    fun isStagingDevice(): Boolean = shared.StagingState.isStaging()

    /** The agent's apps live in a Knox container. */
    @JvmStatic
    fun isContainerMode(): Boolean = isKnoxDevice

    /** The agent's licence inventory records an activated licence. */
    @JvmStatic
    fun isLicensed(): Boolean = AGENT.inventory.InventoryService.getEntity(
        com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseInventoryEntity::class.java
    ).state == com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode.SUCCESS

    /** The installed version name of [packageName], null when it is not installed. */
    @JvmStatic
    fun getVersionName(context: Context, packageName: String): String? =
        try { context.packageManager.getPackageInfo(packageName, 0).versionName } catch (e: Exception) { null }

    // called by LoginBaseActivity, LoginViewModelFactory
    /** The agent owns a work profile (profile owner). */
    @JvmStatic
    fun isWorkProfile(): Boolean = AGENT.mode.DeviceMode.isManagedProfile

    @get:JvmName("workProfile")
    val isWorkProfile: Boolean get() = isWorkProfile()

    /** A kiosk is set up on the device. */
    @JvmStatic
    fun isKioskMode(): Boolean = AGENT.mode.DeviceMode.isLockTaskEnabled

    @JvmStatic
    fun getOrientation(context: Context): Int = context.resources.configuration.orientation

    val isEnrolled: Boolean get() = AGENT.config.ConfigurationService.isEnrolled()

    /** The agent keeps a Knox container on the device. */
    val isKnoxContainerInitialized: Boolean get() = AGENT.mode.DeviceMode.isKnox()

    /** A Knox licence is activated. */
    val isKnoxEnabled: Boolean get() = AGENT.mode.DeviceMode.isKnoxActivated()

    // called by WorkProfileLoginViewModel
    @JvmField
    val eula = Eula

    /** The sign-in's EULA: shown once the sign-in opened it, accepted once its screen was closed with Accept. */
    object Eula {
        fun isShown(): Boolean = AGENT.preference.PreferenceStore.getBoolean("EULA_SHOWN")

        fun isAccepted(): Boolean = AGENT.preference.PreferenceStore.getBoolean("EULA_ACCEPTED")
    }
}
