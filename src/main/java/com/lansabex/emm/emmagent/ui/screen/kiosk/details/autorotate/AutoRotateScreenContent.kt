package com.lansabex.emm.emmagent.ui.screen.kiosk.details.autorotate

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.settings.ui.details.KioskSettingDetailAutoRotateViewModel
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.display.SettingRow
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.display.stateText
import compose.observeAsState

/** The kiosk auto-rotate setting: its state from the system settings; a tap turns it the other way. */
@Composable
fun AutoRotateScreenContent(activity: ComponentActivity) {
    val viewModel = ViewModelProvider(activity)[KioskSettingDetailAutoRotateViewModel::class.java]
    val enabled by viewModel.autoRotateEnabled.observeAsState()
    SettingRow(stringResource(R.string.kiosk_settings_auto_rotate), stateText(enabled == true), enabled == true) {
        KioskSettingDetailAutoRotateViewModel.setAutoRotate(if (enabled == true) 0 else 1)
        viewModel.refresh()
    }
}
