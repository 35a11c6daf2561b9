package di

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.display.KioskSettingsDisplayActivity
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.flashlight.KioskSettingsFlashLightActivity
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.sound.KioskSettingsSoundActivity

/**
 * The kiosk settings screen: the settings that the launching intent's `use_*` extras let the user
 * reach (the flashlight whenever the device has a flash), and whether each switchable one is on.
 */
class KioskSettingsViewModel : ViewModel() {
    /** A setting: its extra's name, its label, and what a tap opens. */
    class Setting(val key: String, val label: Int, val open: (Context) -> Intent)

    var torchOn = false
    var shown by mutableStateOf(emptyList<Setting>())
        private set
    /** On or off for the settings whose state the device tells; the others are absent. */
    var states by mutableStateOf(emptyMap<String, Boolean>())
        private set

    fun load(extras: Bundle?) {
        val hasFlash = context().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        shown = SETTINGS.filter { if (it.key == "flash_light") hasFlash else extras?.getBoolean("use_${it.key}") == true }
        refresh()
    }

    fun refresh() {
        val context = context()
        states = shown.mapNotNull { setting ->
            runCatching { state(context, setting.key, torchOn) }.getOrNull()?.let { setting.key to it }
        }.toMap()
    }

    private fun context(): Context = ContextHolder.getContext()

    companion object {
        /** On or off for a setting whose state the device tells, else null. */
        fun state(context: Context, key: String, torchOn: Boolean): Boolean? = when (key) {
            "wifi" -> context.getSystemService(WifiManager::class.java).isWifiEnabled
            "bluetooth" -> context.getSystemService(BluetoothManager::class.java).adapter?.isEnabled
            "nfc" -> NfcAdapter.getDefaultAdapter(context)?.isEnabled
            "mobile_data" -> context.getSystemService(TelephonyManager::class.java).isDataEnabled
            "location" -> context.getSystemService(LocationManager::class.java).isLocationEnabled
            "airplane" -> Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1
            "flash_light" -> torchOn
            else -> null
        }

        private fun action(action: String): (Context) -> Intent = { Intent(action) }
        private fun screen(cls: Class<*>): (Context) -> Intent = { Intent(it, cls) }

        val SETTINGS = listOf(
            Setting("wifi", R.string.kiosk_settings_wifi, action(Settings.ACTION_WIFI_SETTINGS)),
            Setting("bluetooth", R.string.kiosk_settings_bluetooth, action(Settings.ACTION_BLUETOOTH_SETTINGS)),
            Setting("nfc", R.string.kiosk_settings_nfc, action(Settings.ACTION_NFC_SETTINGS)),
            Setting("mobile_data", R.string.kiosk_settings_mobile_data, action(Settings.ACTION_DATA_USAGE_SETTINGS)),
            Setting("location", R.string.kiosk_settings_location, action(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
            Setting("airplane", R.string.kiosk_settings_airplane, action(Settings.ACTION_AIRPLANE_MODE_SETTINGS)),
            Setting("mobile_hotspot", R.string.kiosk_settings_mobile_hotspot, action(Settings.ACTION_WIRELESS_SETTINGS)),
            Setting("flash_light", R.string.kiosk_settings_flash_light, screen(KioskSettingsFlashLightActivity::class.java)),
            Setting("display", R.string.kiosk_settings_display, screen(KioskSettingsDisplayActivity::class.java)),
            Setting("blue_light", R.string.kiosk_settings_blue_light, action(Settings.ACTION_DISPLAY_SETTINGS)),
            Setting("screen_lock", R.string.kiosk_settings_screen_lock, action(Settings.ACTION_SECURITY_SETTINGS)),
            Setting("sound", R.string.kiosk_settings_sound, screen(KioskSettingsSoundActivity::class.java)),
            Setting("device_maintenance", R.string.kiosk_settings_device_maintenance, action(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)),
            Setting("mobile_network", R.string.kiosk_settings_mobile_network, action(Settings.ACTION_DATA_ROAMING_SETTINGS)),
            Setting("google_account", R.string.kiosk_settings_google_account, action(Settings.ACTION_ADD_ACCOUNT)),
        )
    }
}
