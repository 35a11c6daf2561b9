package com.lansabex.emm.emmagent.component.gcm

import android.content.Intent
import android.location.Location
import android.os.Looper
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
    fun aPushThatThePlatformDeliversStartsThisServiceWhichHandsItsEmmDataToTheAgentsReceiver() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("EMM", "{\"cmd\":1}").putExtra("other", "x"))
        val deadline = System.currentTimeMillis() + 20_000
        var started: Intent? = null
        while (started?.component?.className != EmmFcmListenerService::class.java.name && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(app).nextStartedService ?: run { Thread.sleep(20); null }
        }
        assertEquals(EmmFcmListenerService::class.java.name, started?.component?.className)

        Robolectric.buildService(EmmFcmListenerService::class.java, started).create().startCommand(0, 1)
        val handedOn = { shadowOf(app).broadcastIntents.lastOrNull { it.action == "com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED" } }
        while (handedOn() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(EmmAgentBroadcastReceiver.AgentInternalBroadcastReceiver::class.java.name, handedOn()!!.component?.className)
        assertEquals("{\"cmd\":1}", handedOn()!!.getStringExtra("com.lansabex.emm.emmagent.extras.DATA"))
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
