package AGENT.kiosksetting

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the kiosk settings dialog (KioskSettingMainDialogFragment): which rows it
 * shows, keyed by the settings' names as KioskSettingMainDirections puts them.
 */
class KioskSettingMainViewModel(private val bundle: Bundle) : NavArgs {
    val showWifi get() = bundle.getBoolean("wifi")
    val showBluetooth get() = bundle.getBoolean("bluetooth")
    val showNfc get() = bundle.getBoolean("nfc")
    val showMobileData get() = bundle.getBoolean("mobile_data")
    val showLocation get() = bundle.getBoolean("location")
    val showAirplane get() = bundle.getBoolean("airplane")
    val showMobileHotspot get() = bundle.getBoolean("mobile_hotspot")
    val showFlashLight get() = bundle.getBoolean("flash_light")
    val showDisplay get() = bundle.getBoolean("display")
    val showBlueLight get() = bundle.getBoolean("blue_light")
    val showScreenLock get() = bundle.getBoolean("screen_lock")
    val showSound get() = bundle.getBoolean("sound")
    val showMaintenance get() = bundle.getBoolean("device_maintenance")
    val showMobileNetwork get() = bundle.getBoolean("mobile_network")
    val showLanguage get() = bundle.getBoolean("language")
    val showTimeZone get() = bundle.getBoolean("time_zone")
    val showAccessibility get() = bundle.getBoolean("accessibility")
    val showGoogleAccount get() = bundle.getBoolean("google_account")
    val showSmartView get() = bundle.getBoolean("smart_view")

    companion object {
        /** Called by name by NavArgsLazy. */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = KioskSettingMainViewModel(bundle)
    }
}
