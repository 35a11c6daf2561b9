package com.lansabex.emm.client.ui.view.activity.authentication.login

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import com.lansabex.emm.setEnrollmentState
import com.lansabex.emm.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.DeviceManagementServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun withoutASavedUserIdTheSignInGoesToTheWebSignIn() {
        PreferenceStore.putString("TENANT_ID", "tenant1")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(WebLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun onADisabledDeviceTheScreenFinishesAtOnceAndClosesCleanly() {
        PreferenceStore.putBoolean("DEVICE_DISABLED", true)
        val controller = Robolectric.buildActivity(LoginActivity::class.java).create()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }

    @After
    fun unenroll() = setEnrollmentState(EnrollmentState.UNENROLLED) // the tests share the agent's inventory

    @Test
    fun aSavedUserIdAndPasswordSignInToTheServerAndTheScreenFinishesOnceTheAgentIsEnrolled() {
        val server = DeviceManagementServer(0).start()
        try {
            val activity = signIn(server)
            waitFor { activity.isFinishing }
            assertEquals("Enrollment", server.requestCodes.first())
            assertNull(shadowOf(activity).nextStartedActivity)
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSignInTheServerRefusesStaysOnTheScreen() {
        val server = DeviceManagementServer(0).start()
        try {
            server.replyResult("Enrollment", "500")
            val activity = signIn(server)
            // The agent has handled the refused reply once its Enrollment has left the queue
            waitFor { server.requestCodes.isNotEmpty() && AgentController.getServerMessageManager().messageQueueList.isEmpty() }
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("Enrollment"), server.requestCodes)
            assertFalse(AgentController.isEnrolled())
            assertFalse(activity.isFinishing)
        } finally {
            server.stop()
        }
    }

    private fun signIn(server: DeviceManagementServer): LoginActivity {
        setEnrollmentState(EnrollmentState.UNENROLLED)
        AgentController.reinitialize(RuntimeEnvironment.getApplication(), 0)
        val preProvision = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java)
        preProvision.setEmmConnectionType("http")
        preProvision.setEmmContextUrl("")
        AgentController.getInventoryManager().save(preProvision)
        PreferenceStore.putString("TENANT_ID", "tenant1")
        PreferenceStore.putString("USER_ID", "user1")
        PreferenceStore.putString("USER_PASSWORD", "secret")
        PreferenceStore.putString("USER_INPUT_SERVER_IP", "127.0.0.1")
        PreferenceStore.putString("USER_INPUT_SERVER_PORT", server.port.toString())
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }
}
