package com.lansabex.emm.emmagent.ui.screen.overlay.pp

import AGENT.preference.PreferenceStore
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.ui.screen.clickable
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import privacypolicy.PrivacyPolicyRecord

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyAgreeActivityTest {
    @Test
    fun agreeingRecordsThePolicyAndClosesTheScreen() {
        PreferenceStore.putString("PRIVACY_POLICY", "<p>We keep the device location.</p>")
        val activity = Robolectric.buildActivity(PrivacyPolicyAgreeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val record = AgentController.instance().getService(PrivacyPolicyRecord::class.java)
        assertTrue(record.accepted)
        assertEquals("<p>We keep the device location.</p>", record.content)
        assertTrue(activity.isFinishing)
    }
}
