package com.lansabex.emm.client.ui.view.activity.authentication

import AGENT.preference.PreferenceStore
import android.widget.Button
import appcontext.ContextHolder
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.data.service.general.inventory.agent.PrivacyPolicyAgreeInventoryEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyAgreeActivityTest {
    @Test
    fun agreeingRecordsTheAgreementDateAndClosesTheScreen() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        PreferenceStore.putString("PRIVACY_POLICY", "<p>We keep the device location.</p>")
        val activity = Robolectric.buildActivity(PrivacyPolicyAgreeActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)

        activity.findViewById<Button>(R.id.button_agree).performClick()

        val entity = AgentController.instance().getEntity(PrivacyPolicyAgreeInventoryEntity::class.java)
        assertFalse(entity.privacyPolicyAgreeDate.isNullOrEmpty())
        assertTrue(activity.isFinishing)
    }
}
