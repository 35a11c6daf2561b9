package Wc

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import com.lansabex.emm.emmagent.R

/** Binds the layout kiosk_setting_detail_flash_light_fragment: the torch switch shows and sets flashLightState. */
class KioskSettingDetailFlashLightFragmentBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    var flashLightState: MutableLiveData<Boolean>? = null
        set(value) {
            field = value
            value?.let { bindChecked(root.findViewById(R.id.flash_light_switch), it) }
        }

    /** The bound [flashLightState], as the screen observes it. */
    val flashLightLiveData: MutableLiveData<Boolean>? get() = flashLightState
}
