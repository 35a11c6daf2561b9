package com.lansabex.emm.client.ui.view.activity.authentication.login

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    fun aSavedUserIdAndPasswordSignInToTheServer() {
        val server = DeviceManagementServer(0).start()
        try {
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

            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            while (server.requestCodes.isEmpty() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            assertEquals(listOf("Enrollment"), server.requestCodes)
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            server.stop()
        }
    }
}
