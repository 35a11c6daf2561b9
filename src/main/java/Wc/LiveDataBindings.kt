package Wc

import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.lansabex.emm.emmagent.kiosk.settings.ui.view.KioskSettingDetailSwitchItemView

/*
 * The two-way bindings of the kiosk settings detail layouts: a view shows its value while the
 * binding's lifecycle owner (set before the value) is alive, and the user's changes go back into it.
 */

internal fun ViewDataBinding.bindProgress(seekBar: SeekBar, data: MutableLiveData<Int>) {
    data.observe(lifecycleOwner!!) { if (it != null) seekBar.progress = it }
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) data.value = progress
        }
        override fun onStartTrackingTouch(bar: SeekBar) = Unit
        override fun onStopTrackingTouch(bar: SeekBar) = Unit
    })
}

internal fun ViewDataBinding.bindChecked(item: KioskSettingDetailSwitchItemView, data: MutableLiveData<Boolean>) {
    data.observe(lifecycleOwner!!) { item.setChecked(it == true) }
    item.setClickListener { data.value = item.isChecked() }
}

/** The value is the id of the checked button. */
internal fun ViewDataBinding.bindChecked(group: RadioGroup, data: MutableLiveData<Int>) {
    data.observe(lifecycleOwner!!) { if (it != null && group.checkedRadioButtonId != it) group.check(it) }
    group.setOnCheckedChangeListener { _, id -> if (data.value != id) data.value = id }
}

/** The value is the selected view's value (a drawable id); a tap selects the view. */
internal fun ViewDataBinding.bindSelected(views: Map<View, Int>, data: MutableLiveData<Int>) {
    data.observe(lifecycleOwner!!) { value -> views.forEach { (view, id) -> view.isSelected = id == value } }
    views.forEach { (view, id) -> view.setOnClickListener { data.value = id } }
}
