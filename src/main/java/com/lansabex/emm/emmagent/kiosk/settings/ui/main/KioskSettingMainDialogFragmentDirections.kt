package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.lansabex.emm.emmagent.R

/** The kiosk settings dialog's actions to the detail screens (res/xml/kiosk_setting_nav_graph). */
object KioskSettingMainDialogFragmentDirections {
    /** The detail screen of the setting named: display, sound or flash_light. */
    fun actionToKioskSettingDetail(key: String): NavDirections = object : NavDirections {
        override val actionId = when (key) {
            "display" -> R.id.action_kiosk_setting_detail_display
            "sound" -> R.id.action_kiosk_setting_detail_sound
            else -> R.id.action_kiosk_setting_detail_flash_light
        }
        override val arguments = bundleOf("key" to key)
    }
}
