package com.lansabex.emm.emmagent.ui.screen.kiosk.details.flashlight

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.ui.screen.clickable
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class KioskSettingsFlashLightActivityTest {
    @Test
    fun aTapTurnsTheTorchOnAndTheScreenShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app) // what EMMClient.onCreate does
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Robolectric.buildActivity(KioskSettingsFlashLightActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains(activity.getString(R.string.kiosk_settings_state_off)))

        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val after = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(after).contains(activity.getString(R.string.kiosk_settings_state_on)))
    }
}
