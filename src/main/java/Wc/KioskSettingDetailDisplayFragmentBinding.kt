package Wc

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.settings.ui.view.KioskSettingDetailDiscreteSeekBarItemView
import com.lansabex.emm.emmagent.kiosk.settings.ui.view.KioskSettingDetailSeekBarItemView

/**
 * Binds the layout kiosk_setting_detail_display_fragment: the brightness bar, the automatic
 * brightness switch, the screen timeout choices (by button id) and the eight-step level bar.
 */
class KioskSettingDetailDisplayFragmentBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val brightnessSeekBar: KioskSettingDetailSeekBarItemView = root.findViewById(R.id.brightness_seek_bar)
    val brightnessLevelSeekBar: KioskSettingDetailDiscreteSeekBarItemView = root.findViewById(R.id.brightness_level_seek_bar)

    var brightness: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindProgress(brightnessSeekBar.seekBar, it) }
        }
    var autoBrightness: MutableLiveData<Boolean>? = null
        set(value) {
            field = value
            value?.let { bindChecked(root.findViewById(R.id.auto_brightness_switch), it) }
        }
    var screenTimeout: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindChecked(root.findViewById<android.widget.RadioGroup>(R.id.screen_timeout_group), it) }
        }
    var brightnessLevel: MutableLiveData<Int>? = null
        set(value) {
            field = value
            value?.let { bindProgress(brightnessLevelSeekBar.seekBar, it) }
        }

    /** The LiveData each variable above holds, as the fragment observes it. */
    val brightnessLiveData get() = brightness
    val autoBrightnessLiveData get() = autoBrightness
    val screenTimeoutLiveData get() = screenTimeout
    val brightnessLevelLiveData get() = brightnessLevel
}
