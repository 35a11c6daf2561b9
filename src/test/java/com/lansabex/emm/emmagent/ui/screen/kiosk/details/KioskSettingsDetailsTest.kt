package com.lansabex.emm.emmagent.ui.screen.kiosk.details

import android.app.Activity
import android.app.NotificationManager
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.ui.screen.clickables
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.autorotate.KioskSettingsAutoRotateActivity
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.display.KioskSettingsDisplayActivity
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.sound.KioskSettingsSoundActivity
import com.lansabex.emm.emmagent.ui.screen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskSettingsDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextHolder.attach(app) // what EMMClient.onCreate does
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_SETTINGS)
    }

    @Test
    fun aTapTurnsAutoRotateOn() {
        Settings.System.putInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        val root = open(KioskSettingsAutoRotateActivity::class.java)
        clickables(root).first().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, Settings.System.getInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION))
    }

    @Test
    fun theScreenShowsTheTimeoutAndATapSetsAnother() {
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 100)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        val root = open(KioskSettingsDisplayActivity::class.java)
        assertTrue(texts(root).containsAll(listOf("100", "30 s", "✓")))
        clickables(root).first { texts(it).contains("2 min") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(120_000, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))
    }

    @Test
    fun aTapOnTheFirstRingerIconSilencesTheDevice() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        val audio = app.getSystemService(AudioManager::class.java)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        val root = open(KioskSettingsSoundActivity::class.java)
        clickables(root).first().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
    }

    private fun open(type: Class<out Activity>): SemanticsNode {
        val activity = Robolectric.buildActivity(type).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }
}
