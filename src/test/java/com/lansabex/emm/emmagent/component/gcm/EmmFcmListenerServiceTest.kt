package com.lansabex.emm.emmagent.component.gcm

import android.location.Location
import com.google.firebase.messaging.RemoteMessage
import com.lansabex.emm.emmagent.core.controller.AgentEventHandler
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.receiver.EmmAgentBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmmFcmListenerServiceTest {
    private val service = Robolectric.buildService(EmmFcmListenerService::class.java).create().get()

    @Test
    fun aPushMessageGoesToTheAgentsReceiverWithItsEmmData() {
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("EMM", "{\"cmd\":1}").addData("other", "x").build())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals(EmmAgentBroadcastReceiver.AgentInternalBroadcastReceiver::class.java.name, intent.component?.className)
        assertEquals("com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED", intent.action)
        assertEquals("{\"cmd\":1}", intent.getStringExtra("com.lansabex.emm.emmagent.extras.DATA"))
    }

    @Test
    fun aNewTokenReachesTheAgentsListeners() {
        val tokens = mutableListOf<String>()
        val listener = object : AgentEventHandler {
            override fun onFcmNewTokenReceived(token: String) { tokens += token }
            override fun onFusedLocationProviderLocationChanged(locationList: List<Location>) {}
        }
        EventDispatcher.register(listener)
        service.onNewToken("token-1")
        EventDispatcher.unregister(listener)
        assertEquals(listOf("token-1"), tokens)
    }
}
