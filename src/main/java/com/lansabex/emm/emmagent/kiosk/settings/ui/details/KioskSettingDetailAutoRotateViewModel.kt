/*
 * Mirrors the system ACCELEROMETER_ROTATION setting into autoRotateEnabled and writes it back.
 * setAutoRotate leaves the LiveData untouched, so refresh must run afterwards to show the new
 * state.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import o.asJULLevel
import o.setInheritShowWhenLocked

class KioskSettingDetailAutoRotateViewModel @Inject constructor() : ViewModel() {
    val autoRotateEnabled = MutableLiveData<Boolean>()

    fun refresh() = loadAutoRotate()

    fun loadAutoRotate() {
        // Only 1 counts as on; getInt without a default throws SettingNotFoundException if the
        // setting is absent.
        val value = Settings.System.getInt(
            asJULLevel.EMMTriggerEventListener().contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
        ) == 1
        if (autoRotateEnabled.value != value) {
            autoRotateEnabled.value = value
        }
    }

    companion object {
        /**
         * @param mode 1 for auto rotate, 0 for manual rotate
         */
        @JvmStatic
        fun setAutoRotate(mode: Int) {
            // The write happens only when this call returns true; otherwise nothing is written and
            // the caller gets no signal.
            if (setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory()) {
                Settings.System.putInt(
                    asJULLevel.EMMTriggerEventListener().contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION,
                    mode,
                )
            }
        }
    }
}
