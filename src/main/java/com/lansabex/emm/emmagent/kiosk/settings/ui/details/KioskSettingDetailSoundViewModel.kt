/*
 * Mirrors the device's ringer mode and four stream volumes in observable values for a sound
 * settings screen, and writes edits back through AudioManager. refresh pulls the current device
 * state in. Each update method pushes one observable out, so a screen can call refresh first and
 * an update after the user changes a value. The ringer mode observable holds a drawable id, not an
 * AudioManager constant, and iconToRingerMode converts it in both directions.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import android.app.NotificationManager
import android.media.AudioManager
import com.lansabex.emm.emmagent.R
import javax.inject.Inject
import o.BaseViewModel
import o.ObservableValue
import o.audioManager
import o.notificationManager

class KioskSettingDetailSoundViewModel @Inject
constructor() : BaseViewModel() {
	
	val ringVolume = ObservableValue<Int>()
	val musicVolume = ObservableValue<Int>()
	val notificationVolume = ObservableValue<Int>()
	val systemVolume = ObservableValue<Int>()
	val ringerMode = ObservableValue<Int>()
	
	// Three icon-to-mode pairs. refresh searches it by value and updateRingerMode by key, so a
	// mode missing from it is never shown or set.
	val iconToRingerMode = mapOf(
			R.drawable.sound_ringer_silent to AudioManager.RINGER_MODE_SILENT
			, R.drawable.sound_ringer_vibrate to AudioManager.RINGER_MODE_VIBRATE
			, R.drawable.sound_ringer_normal to AudioManager.RINGER_MODE_NORMAL
	)
	
	val audioManager: AudioManager = audioManager()
	val notificationManager: NotificationManager = notificationManager()
	
	// Syncs the observable values with the current audio state; the ringer mode is left alone when forced.
	fun refresh(forced: Boolean = false) {
		if (forced == false) {
			// Example: a device in RINGER_MODE_VIBRATE yields R.drawable.sound_ringer_vibrate; no
			// match gives null and keeps the old value.
			val ringerModeLocal =
					iconToRingerMode.filter { it -> it.value == audioManager.ringerMode }.keys.firstOrNull()
			if (ringerModeLocal != null) {
				if (ringerMode.value != ringerModeLocal) {
					ringerMode.value = ringerModeLocal
				}
			}
		}
		
		val musicVolumeLocal = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
		if (musicVolume.value != musicVolumeLocal) {
			musicVolume.value = musicVolumeLocal
		}
		
		// In silent or vibrate mode the ring, notification and system values read 0 instead of the
		// streams' levels, so a later update of those streams writes 0.
		if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
			val ringVolumeLocal = audioManager.getStreamVolume(AudioManager.STREAM_RING)
			if (ringVolume.value != ringVolumeLocal) {
				ringVolume.value = ringVolumeLocal
			}
			
			val notificationVolumeLocal = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
			if (notificationVolume.value != notificationVolumeLocal) {
				notificationVolume.value = notificationVolumeLocal
			}
			
			val systemVolumeLocal = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
			if (systemVolume.value != systemVolumeLocal) {
				systemVolume.value = systemVolumeLocal
			}
		} else {
			val zero = 0
			if (ringVolume.value != zero) {
				ringVolume.value = zero
			}
			
			if (notificationVolume.value != zero) {
				notificationVolume.value = zero
			}
			
			if (systemVolume.value != zero) {
				systemVolume.value = zero
			}
		}
	}
	
	fun getMaxVolume(stream: Int): Int = audioManager.getStreamMaxVolume(stream)
	
	// Each update writes the value the screen shows to the device; refresh reads the device back.
	fun updateSoundState() = setVolume(AudioManager.STREAM_SYSTEM, systemVolume.value)
	
	fun updateVolumeLevel() = setVolume(AudioManager.STREAM_RING, ringVolume.value)
	
	fun updateMediaVolume() = setVolume(AudioManager.STREAM_MUSIC, musicVolume.value)
	
	fun updateNotificationState() = setVolume(AudioManager.STREAM_NOTIFICATION, notificationVolume.value)
	
	fun updateRingerMode() {
		iconToRingerMode[ringerMode.value]?.let { if (audioManager.ringerMode != it) audioManager.ringerMode = it }
	}
	
	private fun setVolume(stream: Int, volume: Int?) {
		// A null volume leaves the stream untouched, and AudioManager is called only when the
		// level differs; flags of 0 ask for no volume panel or sound.
		if (volume != null && audioManager.getStreamVolume(stream) != volume) audioManager.setStreamVolume(stream, volume, 0)
	}
}
