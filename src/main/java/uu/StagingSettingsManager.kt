package uu

import android.content.Intent
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskSettingEntity

/**
 * Applies the kiosk policy's staging settings: the kiosk settings screen opens with each setting
 * that a staging setting allows, under the `use_*` extras that the agent API hands it.
 */
class StagingSettingsManager private constructor() {
    fun applyStagingSettings(settings: List<KioskSettingEntity>?) {
        val intent = Intent().setClassName(ContextHolder.getContext(), "com.lansabex.emm.emmagent.ui.screen.kiosk.settings.KioskSettingsActivity")
        EXTRAS.forEach { (key, use) -> intent.putExtra(key, settings.orEmpty().any { use(it) == true }) }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextHolder.getContext().startActivity(intent)
    }

    companion object {
        @JvmField
        val INSTANCE = StagingSettingsManager()

        private val EXTRAS: Map<String, (KioskSettingEntity) -> Boolean?> = mapOf(
            "use_wifi" to { it.useWiFi }, "use_bluetooth" to { it.useBluetooth }, "use_nfc" to { it.useNfc },
            "use_mobile_data" to { it.useMobileData }, "use_location" to { it.useLocation },
            "use_airplane" to { it.useAirplaneMode }, "use_mobile_hotspot" to { it.useMobileHotspot },
            "use_display" to { it.useDisplay }, "use_blue_light" to { it.useBlueLight },
            "use_screen_lock" to { it.useScreenLock }, "use_sound" to { it.useSound },
            "use_device_maintenance" to { it.useDeviceMaintenance }, "use_mobile_network" to { it.useMobileNetwork },
            "use_google_account" to { it.useGoogleAccountSetup },
        )
    }
}
