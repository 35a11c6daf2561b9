package com.lansabex.emm.client.ui.view.activity.home

import android.content.Intent
import android.os.Looper
import android.view.View
import AGENT.preference.PreferenceStore
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.EMMClientBannedActivity
import com.lansabex.emm.client.ui.view.fragment.authentication.screenlock.InputScreenLockPasswordFragment
import com.lansabex.emm.client.ui.view.fragment.home.HomeFragment
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.setEnrollmentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import profile.ClientHolder
import repository.ScreenLockUtils

@RunWith(RobolectricTestRunner::class)
class EMMClientMainActivityTest {
    @After
    fun unenroll() = setEnrollmentState(EnrollmentState.UNENROLLED) // the tests share the agent's inventory

    @Test
    fun confirmingTheScreenLockLocksTheHomeScreen() {
        val home = Robolectric.buildActivity(EMMClientMainActivity::class.java).setup().get()
        assertFalse(ScreenLockUtils.isScreenLocked())

        // The screen lock button asks first; its dialog's OK locks.
        home.onClick(View(home).apply { id = R.id.drawer_menu_screen_lock_layout })
        home.onClick(View(home).apply { id = R.id.alert_dialog_ok })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ScreenLockUtils.isScreenLocked())
        // The lock reached the home screen: its panel holds the password screen.
        assertTrue(home.supportFragmentManager.findFragmentByTag("SlidingFragmentTag") is InputScreenLockPasswordFragment)
    }

    @Test
    fun anEnrolledClientThatASignInMadeUsableGetsTheHomeScreen() {
        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.ENROLLED
        enrollment.emmClientLoginCount = 1
        AgentController.getInventoryManager().save(enrollment)
        assertTrue(EMMClientMainActivity.isClientUsable)

        val home = Robolectric.buildActivity(EMMClientMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(home.supportFragmentManager.findFragmentByTag("MainFragmentTag") is HomeFragment)
    }

    @Test
    fun theHomeScreenOpenedAfterSignInSendsTheAgentTheScreenLockSetEvent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EMMClientMainActivity::class.java)
            .putExtra("com.lansabex.emm.client.intent.extra.LOGIN_COMPLETE", true)
        Robolectric.buildActivity(EMMClientMainActivity::class.java, intent).setup()

        // The agent's event sender records the client's usage events in the agent's log, under their code.
        assertTrue(ShadowLog.getLogsForTag("EMM").any { it.msg.startsWith("[AnalyticsLogger] DCDE0004: {\"AllowUnenrollDevice\":") })
    }

    @Test
    fun aDeviceDisabledForTheProgramOpensTheBannedScreen() {
        PreferenceStore.putBoolean("DEVICE_DISABLED", true)
        val home = Robolectric.buildActivity(EMMClientMainActivity::class.java).setup().get()

        assertEquals(EMMClientBannedActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun aFingerprintUnlocksTheLockedHomeScreenOfAClientWithAProfile() {
        PreferenceStore.putString(ClientHolder.KEY_APPLICATIONS, "[]")
        Robolectric.buildActivity(EMMClientMainActivity::class.java).setup()
        ScreenLockUtils.lockScreen(11, true)
        assertTrue(ScreenLockUtils.isScreenLocked())

        // The fingerprint dialog's success.
        EMMClientMainActivity.unlockFingerprint()

        assertFalse(ScreenLockUtils.isScreenLocked())
    }
}
