package com.lansabex.emm.emmagent.ui.screen.kiosk.details.sound

import android.media.AudioManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.settings.ui.details.KioskSettingDetailSoundViewModel
import compose.observeAsState
import o.ObservableValue

/**
 * The kiosk sound settings: the ringer mode (silent, vibrate, normal) and the volume of the ring,
 * media, notification and system streams, each stepped down or up a notch with a tap.
 */
@Composable
fun SoundScreenContent() {
    val viewModel = ViewModelProvider(LocalContext.current as ComponentActivity)[KioskSettingDetailSoundViewModel::class.java]
    val ringerIcon by viewModel.ringerMode.observeAsState()
    Column {
        BasicText(stringResource(R.string.kiosk_settings_ringer_mode), Modifier.padding(24.dp, 8.dp), style = TextStyle(fontSize = 18.sp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            viewModel.iconToRingerMode.forEach { (icon, mode) ->
                Image(painterResource(icon), null, Modifier.background(if (ringerIcon == icon) Color(0xFFFFE082) else Color.Transparent)
                    .clickable { viewModel.audioManager.ringerMode = mode; viewModel.refresh() }.padding(8.dp))
            }
        }
        VolumeRow(viewModel, R.string.kiosk_settings_volume_ring, viewModel.ringVolume, AudioManager.STREAM_RING)
        VolumeRow(viewModel, R.string.kiosk_settings_volume_media, viewModel.musicVolume, AudioManager.STREAM_MUSIC)
        VolumeRow(viewModel, R.string.kiosk_settings_volume_notification, viewModel.notificationVolume, AudioManager.STREAM_NOTIFICATION)
        VolumeRow(viewModel, R.string.kiosk_settings_volume_system, viewModel.systemVolume, AudioManager.STREAM_SYSTEM)
    }
}

@Composable
private fun VolumeRow(viewModel: KioskSettingDetailSoundViewModel, label: Int, value: ObservableValue<Int>, stream: Int) {
    val volume by value.observeAsState()
    Row(Modifier.fillMaxWidth().padding(24.dp, 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        BasicText("−", Modifier.clickable { viewModel.audioManager.adjustStreamVolume(stream, AudioManager.ADJUST_LOWER, 0); viewModel.refresh(true) }, style = TextStyle(fontSize = 22.sp))
        BasicText(stringResource(R.string.kiosk_settings_volume, stringResource(label), volume ?: 0, viewModel.audioManager.getStreamMaxVolume(stream)), style = TextStyle(fontSize = 18.sp))
        BasicText("+", Modifier.clickable { viewModel.audioManager.adjustStreamVolume(stream, AudioManager.ADJUST_RAISE, 0); viewModel.refresh(true) }, style = TextStyle(fontSize = 22.sp))
    }
}
