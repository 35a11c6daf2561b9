package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lansabex.emm.emmagent.R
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
        val dialog = openDialog("use_wifi", "use_display")

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.wifi_item).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.display_item).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.bluetooth_item).visibility)

        dialog.findViewById<View>(R.id.wifi_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun theMaintenanceAndBlueLightItemsOpenTheirSettings() {
        val dialog = openDialog("use_device_maintenance", "use_blue_light")
        val app = shadowOf(RuntimeEnvironment.getApplication())

        dialog.findViewById<View>(R.id.maintenance_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, app.nextStartedActivity.action)
        dialog.findViewById<View>(R.id.blue_light_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, app.nextStartedActivity.action)
    }

    private fun openDialog(vararg allowed: String): Dialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graph starts with the launching intent's extras
        val host = NavHostFragment.create(R.xml.kiosk_setting_nav_graph, bundleOf(*allowed.map { it to true }.toTypedArray()))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<KioskSettingMainDialogFragment>().single().requireDialog()
    }
}
