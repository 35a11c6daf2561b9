package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import AGENT.settings.KioskSettingMainArgs
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.lansabex.emm.emmagent.R

/** The kiosk settings graph's action from its start to the settings dialog (res/xml/kiosk_setting_nav_graph). */
object KioskSettingMainDirections {
    /** Takes one flag per setting, in KioskSettingMainArgs.KEYS order: whether the dialog shows its row. */
    fun action(vararg settings: Boolean): NavDirections = object : NavDirections {
        override val actionId = R.id.action_kiosk_setting_main_to_dialog
        override val arguments = bundleOf(*KioskSettingMainArgs.KEYS.zip(settings.toList()).toTypedArray())
    }
}
