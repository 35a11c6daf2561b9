package com.lansabex.emm.emmagent.ui.screen.enrollment

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.PersistableBundle
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.agent.ProvisioningExtraBundleEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.ui.screen.enrollment.oobe.PolicyComplianceActivity
import com.lansabex.emm.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.DeviceManagementServer

/** The setup wizard's last two provisioning steps, their admin extras pointing at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProvisioningScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = DeviceManagementServer(0).start()
    private val adminExtras = PersistableBundle().apply {
        putString("ServerUrl", "http://127.0.0.1:${server.port}")
        putString("TenantId", "T1")
        putString("UserId", "user1")
    }

    @Before
    fun unenrolled() {
        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = EnrollmentState.UNENROLLED
        AgentController.getInventoryManager().save(enrollment)
    }

    @After
    fun stopServer() = server.stop()

    /** The screen that the platform resolves [action] to, started with [extras] as its admin extras. */
    private fun open(action: String, extras: PersistableBundle?): Activity {
        val intent = Intent(action).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        intent.setClassName(app, target).putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras)
        return Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun thePolicyComplianceStepEnrollsTheAgentAtTheServerOfItsExtrasAndEndsWithOk() {
        val activity = open(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE, adminExtras)
        assertTrue(activity is PolicyComplianceActivity)
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AgentController.isEnrolled())
        val enrollment = server.requests.first().getJSONObject("EMM")
        assertEquals("Enrollment", server.requestCodes.first())
        assertEquals("T1", enrollment.getJSONObject("Header").getString("TenantId"))
        assertEquals("user1", AgentController.getEntity(ProvisioningExtraBundleEntity::class.java).userId)
    }

    @Test
    fun theProvisioningSuccessfulStepEnrollsTheAgentAndCloses() {
        val activity = open(DevicePolicyManager.ACTION_PROVISIONING_SUCCESSFUL, adminExtras)
        assertTrue(activity is ProvisioningSuccessfulActivity)
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(AgentController.isEnrolled())
        assertEquals("Enrollment", server.requestCodes.first())
    }

    @Test
    fun withoutAdminExtrasTheScreensStayAndNothingIsSent() {
        val screens = listOf(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE, DevicePolicyManager.ACTION_PROVISIONING_SUCCESSFUL)
            .map { open(it, null) }
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()

        assertTrue(screens.none { it.isFinishing })
        assertTrue(server.requestCodes.isEmpty())
        assertFalse(AgentController.isEnrolled())
    }
}
