package com.lansabex.emm.emmagent.ui.screen.kiosk.details.display

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.settings.ui.details.KioskSettingDetailDisplayViewModel
import compose.observeAsState

/**
 * The kiosk display settings: automatic brightness, the brightness level, the screen timeout and the
 * font size, read from the system settings by the screen's view model and written back on a tap.
 */
@Composable
fun DisplayScreenContent(activity: ComponentActivity) {
    val viewModel = ViewModelProvider(activity)[KioskSettingDetailDisplayViewModel::class.java]
    val auto by viewModel.brightnessMode.observeAsState()
    val level by viewModel.brightness.observeAsState()
    val timeout by viewModel.screenTimeout.observeAsState()
    val fontIndex by viewModel.fontScaleIndex.observeAsState()
    Column {
        SettingRow(stringResource(R.string.kiosk_settings_auto_brightness), stateText(auto == true)) {
            viewModel.brightnessMode.value = auto != true
            viewModel.applyBrightness()
        }
        Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            BasicText("−", Modifier.clickable { setBrightness(viewModel, (level ?: 0) - 25) }, style = TextStyle(fontSize = 22.sp))
            BasicText("${level ?: 0}", style = TextStyle(fontSize = 18.sp))
            BasicText("+", Modifier.clickable { setBrightness(viewModel, (level ?: 0) + 25) }, style = TextStyle(fontSize = 22.sp))
        }
        BasicText(stringResource(R.string.kiosk_settings_screen_timeout), Modifier.padding(24.dp, 8.dp), style = TextStyle(fontSize = 18.sp))
        viewModel.timeoutOptions.forEach { (id, ms) ->
            SettingRow(if (ms < 60_000) "${ms / 1000} s" else "${ms / 60_000} min", if (timeout == id) "✓" else "", timeout == id) {
                KioskSettingDetailDisplayViewModel.setScreenOffTimeout(ms)
                viewModel.refresh()
            }
        }
        Row(Modifier.fillMaxWidth().padding(24.dp, 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            viewModel.fontScaleOptions.forEach { (index, scale) ->
                BasicText("${(scale * 100).toInt()}%", Modifier.background(if (fontIndex == index) Color(0xFFFFE082) else Color.Transparent)
                    .clickable { KioskSettingDetailDisplayViewModel.setFontScale(scale); viewModel.refresh() }.padding(4.dp))
            }
        }
    }
}

private fun setBrightness(viewModel: KioskSettingDetailDisplayViewModel, value: Int) {
    viewModel.brightness.value = value.coerceIn(0, 255)
    viewModel.applyBrightness()
}

@Composable
fun stateText(isOn: Boolean): String =
    stringResource(if (isOn) R.string.kiosk_settings_state_on else R.string.kiosk_settings_state_off)

/** One kiosk setting: its name, its state, and what a tap does; a row that is on is highlighted. */
@Composable
fun SettingRow(label: String, value: String, isOn: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(if (isOn) Color(0xFFFFE082) else Color(0xFFE0E0E0))
            .clickable(onClick = onClick)
            .padding(24.dp, 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        BasicText(label, style = TextStyle(fontSize = 18.sp))
        BasicText(value, style = TextStyle(fontSize = 18.sp))
    }
}
