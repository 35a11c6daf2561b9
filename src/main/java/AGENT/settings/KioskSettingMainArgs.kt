package AGENT.settings

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the kiosk settings graph's start (KioskSettingMainFragment): the launching
 * intent's use_<setting> extras, one per setting in [KEYS] order; an absent extra is false.
 */
class KioskSettingMainArgs(private val settings: BooleanArray) : NavArgs {
    fun firstSetting() = settings[0]
    fun secondSetting() = settings[1]
    fun thirdSetting() = settings[2]
    fun fourthSetting() = settings[3]
    fun fifthSetting() = settings[4]
    fun sixthSetting() = settings[5]
    fun seventhSetting() = settings[6]
    fun eighthSetting() = settings[7]
    fun ninthSetting() = settings[8]
    fun tenthSetting() = settings[9]
    fun eleventhSetting() = settings[10]
    fun twelfthSetting() = settings[11]
    fun thirteenthSetting() = settings[12]
    fun fourteenthSetting() = settings[13]
    fun fifteenthSetting() = settings[14]
    fun sixteenthSetting() = settings[15]
    fun seventeenthSetting() = settings[16]
    fun eighteenthSetting() = settings[17]
    fun nineteenthSetting() = settings[18]

    companion object {
        /** The settings in the order of the dialog's rows and of the action's arguments. */
        val KEYS = listOf(
            "wifi", "bluetooth", "nfc", "mobile_data", "location", "airplane", "mobile_hotspot", "flash_light", "display",
            "blue_light", "screen_lock", "sound", "device_maintenance", "mobile_network", "language", "time_zone",
            "accessibility", "google_account", "smart_view"
        )

        /** Called by name by NavArgsLazy. */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = KioskSettingMainArgs(BooleanArray(KEYS.size) { bundle.getBoolean("use_" + KEYS[it]) })
    }
}
