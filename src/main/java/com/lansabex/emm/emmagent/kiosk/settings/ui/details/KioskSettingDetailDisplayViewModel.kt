/*
 * Mirrors four system display settings into LiveData and writes them back. syncFromSystem reads
 * brightness, brightness mode, screen timeout and font scale. It maps the last two back onto a
 * button id in timeoutOptions and an index in fontScaleOptions. The apply and update methods write
 * through Settings.System only when
 * setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory() returns true. None of them
 * updates the LiveData, so refresh has to follow a write for the screen to show the stored values.
 */
package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lansabex.emm.emmagent.R
import javax.inject.Inject
import o.asJULLevel
import o.setInheritShowWhenLocked

class KioskSettingDetailDisplayViewModel @Inject constructor() : ViewModel() {
    val brightness = MutableLiveData<Int>()
    val brightnessMode = MutableLiveData<Boolean>()
    /**
     * Holds the checked button's view id, not milliseconds; timeoutOptions turns it into a value.
     */
    val screenTimeout = MutableLiveData<Int>()
    val fontScaleIndex = MutableLiveData<Int>()

    /**
     * The values are distinct, so the reverse lookup in syncFromSystem finds at most one id; a
     * stored 60_000 selects detailDisplay1m.
     */
    val timeoutOptions = mapOf(
        R.id.detailDisplay15s to 15_000,
        R.id.detailDisplay30s to 30_000,
        R.id.detailDisplay1m to 60_000,
        R.id.detailDisplay2m to 120_000,
        R.id.detailDisplay5m to 300_000,
        R.id.detailDisplay10m to 600_000,
        R.id.detailDisplay30m to 1_800_000
    )

    /**
     * Keys are the level bar positions; matching back compares floats exactly, so a stored scale
     * such as 1.15 selects no position.
     */
    val fontScaleOptions = mapOf(
        0 to 0.8f,
        1 to 0.9f,
        2 to 1.0f,
        3 to 1.1f,
        4 to 1.3f,
        5 to 1.5f,
        6 to 1.7f,
        7 to 2.0f
    )

    fun applyBrightness() {
        // An unset brightness writes 0.
        val brightnessValue = brightness.value ?: 0

        if (setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory()) {
            Settings.System.putInt(
                asJULLevel.EMMTriggerEventListener().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                brightnessValue,
            )
        }

        // A null mode counts as manual.
        if (brightnessMode.value == true) {
            if (setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory()) {
                Settings.System.putInt(
                    asJULLevel.EMMTriggerEventListener().contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                )
            }
        } else {
            if (setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory()) {
                Settings.System.putInt(
                    asJULLevel.EMMTriggerEventListener().contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                )
            }
        }
    }

    fun refresh() = syncFromSystem()

    /** The display screen's switch and its eight-step level bar (the font size) bind these. */
    val autoBrightness get() = brightnessMode
    /**
     * Same LiveData instance as fontScaleIndex, so setting either changes both.
     */
    val brightnessLevel get() = fontScaleIndex

    fun updateBrightness() = applyBrightness()

    /** Writes the timeout of the checked button; an id outside timeoutOptions writes nothing. */
    fun updateScreenTimeout() {
        // A null id also finds no entry and writes nothing.
        timeoutOptions[screenTimeout.value]?.let(::setScreenOffTimeout)
    }

    /** Writes the font scale of the level bar's position. */
    fun updateBrightnessLevel() {
        fontScaleOptions[brightnessLevel.value]?.let(::setFontScale)
    }

    fun syncFromSystem() {
        // getInt without a default throws SettingNotFoundException when the setting is absent.
        val brightnessValue = Settings.System.getInt(
            asJULLevel.EMMTriggerEventListener().contentResolver,
            Settings.System.SCREEN_BRIGHTNESS
        )
        if (brightness.value != brightnessValue) {
            brightness.value = brightnessValue
        }

        val mode = Settings.System.getInt(
            asJULLevel.EMMTriggerEventListener().contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE
        )
        val isAutomatic = mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        if (brightnessMode.value != isAutomatic) {
            brightnessMode.value = isAutomatic
        }

        // Sync screen timeout
        val matchedId = timeoutOptions.filter {
            // The setting is read inside the filter lambda, so once per option; a missing setting
            // gives 0, which matches no option.
            Settings.System.getInt(
                asJULLevel.EMMTriggerEventListener().contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT,
                0
            ) == it.value
        }.keys.firstOrNull()
        // An unlisted timeout keeps the previous selection instead of clearing it.
        if (matchedId != null && screenTimeout.value != matchedId) {
            screenTimeout.value = matchedId
        }

        // Sync font size
        val matchedIndex = fontScaleOptions.filter {
            // A missing font scale defaults to 1.0f, which maps to index 2.
            Settings.System.getFloat(
                asJULLevel.EMMTriggerEventListener().contentResolver,
                Settings.System.FONT_SCALE,
                1.0f
            ) == it.value
        }.keys.firstOrNull()
        if (matchedIndex != null && fontScaleIndex.value != matchedIndex) {
            fontScaleIndex.value = matchedIndex
        }
    }

    companion object {
        /**
         * The timeout is in milliseconds; callers get no sign when the gate skips the write.
         */
        @JvmStatic
        fun setScreenOffTimeout(timeoutMs: Int) {
            if (setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory()) {
                Settings.System.putInt(
                    asJULLevel.EMMTriggerEventListener().contentResolver,
                    Settings.System.SCREEN_OFF_TIMEOUT,
                    timeoutMs,
                )
            }
        }

        @JvmStatic
        fun setFontScale(scale: Float) {
            if (setInheritShowWhenLocked.BuiltInFictitiousFunctionClassFactory()) {
                Settings.System.putFloat(
                    asJULLevel.EMMTriggerEventListener().contentResolver,
                    Settings.System.FONT_SCALE,
                    scale,
                )
            }
        }
    }
}
