package com.lansabex.emm.emmagent.kiosk.settings.ui.main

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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graph starts with the launching intent's extras
        val host = NavHostFragment.create(R.xml.kiosk_setting_nav_graph, bundleOf("use_wifi" to true, "use_display" to true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<KioskSettingMainDialogFragment>().single().requireDialog()

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.wifi_item).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.display_item).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.bluetooth_item).visibility)

        dialog.findViewById<View>(R.id.wifi_item).findViewById<View>(R.id.container).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }
}
