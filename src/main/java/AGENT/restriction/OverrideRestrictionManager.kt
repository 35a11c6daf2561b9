package AGENT.restriction

import android.content.Intent
import android.provider.Settings
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.service.general.function.app.SetComponentStateFunctionEntity
import component.ComponentListProvider
import di.KioskSettingsViewModel
import shared.ToastHelper

/**
 * What the kiosk settings dialog does with a setting: tells whether it is on and opens the
 * system's screen for it. While the dialog is active the listed lock-task components are switched
 * off, as on the kiosk settings screen, and clear switches them back on.
 */
object OverrideRestrictionManager {
    /** The dialog's settings that the kiosk settings screen does not list. */
    private val otherScreens = mapOf(
        "language" to Settings.ACTION_LOCALE_SETTINGS,
        "time_zone" to Settings.ACTION_DATE_SETTINGS,
        "accessibility" to Settings.ACTION_ACCESSIBILITY_SETTINGS,
        "smart_view" to Settings.ACTION_CAST_SETTINGS
    )

    @JvmStatic
    fun isEnabled(key: String): Boolean =
        runCatching { KioskSettingsViewModel.state(ContextHolder.getContext(), key, false) }.getOrNull() == true

    /** The dialog's names of two settings that the kiosk settings screen lists under other keys. */
    private val settingKeys = mapOf("maintenance" to "device_maintenance", "blueLight" to "blue_light")

    @JvmStatic
    fun handleClick(key: String) {
        val context = ContextHolder.getContext()
        val setting = settingKeys[key] ?: key
        val intent = KioskSettingsViewModel.SETTINGS.find { it.key == setting }?.open?.invoke(context) ?: Intent(otherScreens.getValue(key))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun handleUnsupported(key: String) = ToastHelper.show(ContextHolder.getContext().getString(R.string.kiosk_settings_unsupported))

    @JvmStatic
    fun setActive(active: Boolean) {
        if (active) setComponentsEnabled(false)
    }

    @JvmStatic
    fun clear() = setComponentsEnabled(true)

    private fun setComponentsEnabled(enabled: Boolean) = ComponentListProvider.componentNames().forEach { name ->
        runCatching {
            AgentController.controller().send(SetComponentStateFunctionEntity(componentName = name, state = enabled))
        }.onFailure(ErrorLogger::log)
    }
}
