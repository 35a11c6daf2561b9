package com.lansabex.emm.emmagent.ui.screen.kiosk.details.flashlight

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansabex.emm.emmagent.R
import deviceadmin.DeviceAdminHelper
import kotlinx.coroutines.flow.StateFlow

/**
 * The kiosk flashlight setting: the torch state of camera "0" from [getTorchStateFlow]; a tap turns
 * the torch the other way, and the camera's torch callback brings the new state back.
 */
@Composable
fun FlashLightScreenContent(getTorchStateFlow: StateFlow<Boolean>) {
    val isOn by getTorchStateFlow.collectAsState()
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(if (isOn) Color(0xFFFFE082) else Color(0xFFE0E0E0))
            .clickable { DeviceAdminHelper.cameraManager().setTorchMode("0", !isOn) }
            .padding(24.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        BasicText(stringResource(R.string.kiosk_settings_flash_light), style = TextStyle(fontSize = 18.sp))
        BasicText(
            stringResource(if (isOn) R.string.kiosk_settings_state_on else R.string.kiosk_settings_state_off),
            style = TextStyle(fontSize = 18.sp)
        )
    }
}
