package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.api.EMMAgentAPIImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskSettingMainFragmentTest {

    @Test
    fun theDialogShowsTheAllowedSettingsAndATapOpensOne() {
        val dialog = openDialog("""{"UseWiFi":true,"UseDisplay":true}""")

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.wifi_item).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.display_item).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.bluetooth_item).visibility)

        dialog.findViewById<View>(R.id.wifi_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun theMaintenanceAndBlueLightItemsOpenTheirSettings() {
        val dialog = openDialog("""{"UseDeviceMaintenance":true,"UseBlueLight":true}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())

        dialog.findViewById<View>(R.id.maintenance_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, app.nextStartedActivity.action)
        dialog.findViewById<View>(R.id.blue_light_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, app.nextStartedActivity.action)
    }

    private fun openDialog(setting: String): Dialog {
        // As the agent API starts the screen: the graph starts with the intent's use_* extras
        EMMAgentAPIImpl().startKioskSettingActivity(setting)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(KioskSettingMainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(KioskSettingMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance<KioskSettingMainDialogFragment>().single().requireDialog()
    }
}
