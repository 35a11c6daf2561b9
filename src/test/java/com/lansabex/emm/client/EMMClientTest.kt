package com.lansabex.emm.client

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.ui.receiver.PackageReceiver
import com.lansabex.emm.emmagent.core.controller.AgentController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EMMClientTest {

    @Test
    fun startStartsTheAgentAndRegistersTheReceiversThatInitializeTheClient() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is EMMClient)
        assertTrue(AgentController.isInitialized())
        val receivers = shadowOf(app).registeredReceivers
        assertTrue(receivers.any { it.broadcastReceiver is PackageReceiver && it.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED) })

        // The agent's INITIALIZING event reaches the client's lifecycle receiver, which sets the client up.
        EMMClient.isInitialized = false
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.lansabex.emm.emmagent.intent.action.INITIALIZING"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(EMMClient.isInitialized)
    }
}
