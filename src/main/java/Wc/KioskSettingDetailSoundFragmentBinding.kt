package Wc

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.settings.ui.view.KioskSettingDetailSeekBarItemView

/**
 * Binds the layout kiosk_setting_detail_sound_fragment: the ringer mode icons (the value is the
 * chosen icon) and the ring, media, notification and system volume bars.
 */
class KioskSettingDetailSoundFragmentBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val ringVolumeView: KioskSettingDetailSeekBarItemView = root.findViewById(R.id.ring_volume_view)
    val mediaVolumeView: KioskSettingDetailSeekBarItemView = root.findViewById(R.id.media_volume_view)
    val notificationVolumeView: KioskSettingDetailSeekBarItemView = root.findViewById(R.id.notification_volume_view)
    val systemVolumeView: KioskSettingDetailSeekBarItemView = root.findViewById(R.id.system_volume_view)

    var soundState: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindProgress(systemVolumeView.seekBar, it) }
        }
    var volumeLevel: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindProgress(ringVolumeView.seekBar, it) }
        }
    var ringerMode: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let {
                bindSelected(mapOf(
                    root.findViewById<View>(R.id.ringer_silent) to R.drawable.sound_ringer_silent,
                    root.findViewById<View>(R.id.ringer_vibrate) to R.drawable.sound_ringer_vibrate,
                    root.findViewById<View>(R.id.ringer_normal) to R.drawable.sound_ringer_normal
                ), it)
            }
        }
    var mediaVolume: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindProgress(mediaVolumeView.seekBar, it) }
        }
    var notificationState: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindProgress(notificationVolumeView.seekBar, it) }
        }
}
