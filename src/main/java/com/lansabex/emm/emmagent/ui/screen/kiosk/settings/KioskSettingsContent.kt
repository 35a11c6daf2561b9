package com.lansabex.emm.emmagent.ui.screen.kiosk.settings

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity
import di.KioskSettingsViewModel

/**
 * The kiosk settings the user may reach, each with its state where the device tells it. A tap
 * reports the kiosk setting as running and opens the setting's screen.
 */
@Composable
fun KioskSettingsContent(viewModel: KioskSettingsViewModel) {
    val activity = LocalContext.current as Activity
    val states = viewModel.states
    Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
        viewModel.shown.forEach { setting ->
            Row(Modifier.fillMaxWidth().clickable {
                AgentController.controller().send(StartKioskSettingFunctionEntity(true))
                activity.startActivity(setting.open(activity))
            }.padding(24.dp, 14.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                BasicText(stringResource(setting.label), style = TextStyle(fontSize = 18.sp))
                states[setting.key]?.let {
                    BasicText(stringResource(if (it) R.string.kiosk_settings_state_on else R.string.kiosk_settings_state_off), style = TextStyle(fontSize = 16.sp))
                }
            }
        }
        BasicText(stringResource(android.R.string.cancel), Modifier.clickable { activity.finish() }.padding(24.dp, 14.dp), style = TextStyle(fontSize = 16.sp))
    }
}
