package com.lansabex.emm.client.ui.view.activity.authentication

import AGENT.preference.PreferenceStore
import android.app.Activity
import android.widget.Button
import appcontext.ContextHolder
import com.lansabex.emm.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EulaActivityTest {
    @Test
    fun acceptIsOfferedOnlyInTheListedRegionsAndClosesWithOk() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        PreferenceStore.putString("PRIVACY_POLICY_REGION_NAME", "OTHER")
        val other = Robolectric.buildActivity(EulaActivity::class.java).setup().get()
        assertFalse(other.findViewById<Button>(R.id.button_accept).isEnabled)

        PreferenceStore.putString("PRIVACY_POLICY_REGION_NAME", "GDPR")
        val gdpr = Robolectric.buildActivity(EulaActivity::class.java).setup().get()
        val accept = gdpr.findViewById<Button>(R.id.button_accept)
        assertTrue(accept.isEnabled)
        accept.performClick()
        assertTrue(gdpr.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gdpr).resultCode)
    }
}
