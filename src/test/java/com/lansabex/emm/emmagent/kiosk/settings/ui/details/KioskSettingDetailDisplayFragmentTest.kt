package com.lansabex.emm.emmagent.kiosk.settings.ui.details

import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.common.ui.BaseActivity
import com.lansabex.emm.emmagent.kiosk.settings.ui.main.KioskSettingMainDialogFragment
import com.lansabex.emm.emmagent.kiosk.settings.ui.view.KioskSettingDetailDiscreteSeekBarItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskSettingDetailDisplayFragmentTest {

    @Test
    fun theLevelBarSetsTheFontSizeAndAButtonTheScreenTimeout() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app) // what EMMClient.onCreate does
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_SETTINGS)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 100)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        Settings.System.putFloat(app.contentResolver, Settings.System.FONT_SCALE, 1.0f)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.kiosk_setting_nav_graph, bundleOf("use_display" to true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.fragments.filterIsInstance<KioskSettingMainDialogFragment>().single()
            .requireDialog().findViewById<View>(R.id.display_item).findViewById<View>(R.id.container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.fragments.filterIsInstance<KioskSettingDetailDisplayFragment>().single().requireView()

        // The bar stands at the font scale's step (1.0 is the third); one step right is 1.1.
        val bar = screen.findViewById<KioskSettingDetailDiscreteSeekBarItemView>(R.id.brightness_level_seek_bar).seekBar
        assertEquals(2, bar.progress)
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.1f, Settings.System.getFloat(app.contentResolver, Settings.System.FONT_SCALE), 0f)

        screen.findViewById<View>(R.id.detailDisplay2m).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(120_000, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))
    }
}
