package com.lansabex.emm.emmagent.kiosk.about.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import AGENT.entity.EntityFormatter
import androidx.navigation.fragment.NavHostFragment
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.entity.GeneralAreaProfileEntity
import com.lansabex.emm.emmagent.service.general.policy.kiosk.KioskPolicyEntity
import com.lansabex.emm.emmagent.ui.screen.kiosk.exit.KioskExitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskAboutMainActivityTest {

    @Test
    fun theAboutDialogOpensTheExitScreenAndClosesWhenTheScreenGoesOff() {
        val activity = Robolectric.buildActivity(KioskAboutMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = (host.childFragmentManager.fragments.single() as KioskAboutDialogFragment).requireDialog()

        val exit = dialog.findViewById<TextView>(R.id.tv_exit_kiosk)
        assertEquals("Exit kiosk", exit.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_exit_staging).visibility)
        exit.performClick()
        assertEquals(KioskExitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStagingButtonShowsWhileTheAppliedKioskPolicyCarriesStagingSettings() {
        // As the server's profile puts it: the kiosk policy in the profile's general area
        val policies = AgentController.getEntity(GeneralAreaProfileEntity::class.java).policyMap
        policies["Kiosk"] = EntityFormatter.populate("""{"StagingSettings":[{"UseWiFi":true}]}""", KioskPolicyEntity())
        try {
            val activity = Robolectric.buildActivity(KioskAboutMainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val dialog = (host.childFragmentManager.fragments.single() as KioskAboutDialogFragment).requireDialog()
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_exit_staging).visibility)
        } finally {
            policies.remove("Kiosk")
        }
    }
}
