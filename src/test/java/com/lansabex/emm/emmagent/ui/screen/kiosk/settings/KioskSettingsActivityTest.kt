package com.lansabex.emm.emmagent.ui.screen.kiosk.settings

import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskSettingEntity
import com.lansabex.emm.emmagent.ui.screen.clickables
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.kiosk.details.display.KioskSettingsDisplayActivity
import com.lansabex.emm.emmagent.ui.screen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uu.StagingSettingsManager

@RunWith(RobolectricTestRunner::class)
class KioskSettingsActivityTest {

    @Test
    fun theScreenShowsTheAllowedSettingsWithTheirStateAndATapOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(WifiManager::class.java).isWifiEnabled = true
        // As the kiosk about screen starts it for the kiosk policy's staging settings
        StagingSettingsManager.INSTANCE.applyStagingSettings(
            listOf(EntityFormatter.populate("""{"UseWiFi":true,"UseDisplay":true,"UseBluetooth":false}""", KioskSettingEntity()))
        )
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(KioskSettingsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(KioskSettingsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val rows = clickables(root).map { texts(it) }
        assertTrue(rows.contains(listOf("Wi-Fi", "On")))
        assertTrue(rows.contains(listOf("Display")))
        assertFalse(rows.any { "Bluetooth" in it })

        tap(root, "Wi-Fi")
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
        tap(root, "Display")
        assertEquals(KioskSettingsDisplayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun tap(root: SemanticsNode, label: String) {
        clickables(root).first { label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
