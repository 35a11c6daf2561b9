package com.lansabex.emm.emmagent.core.event.sender

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseExpiredEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventSenderTest {

    @Test
    fun theAgentsSenderHandsAnEventToEachRegisteredListenerOnce() {
        val received = ArrayList<Boolean>()
        val listener = object : EMMKlmLicenseExpiredEventListener {
            override fun onLicenseExpired(isElmLicenseExpired: Boolean) {
                received.add(isElmLicenseExpired)
            }
        }
        EventDispatcher.register(listener)
        try {
            // The sender the agent created at start reaches the listener ...
            AgentController.getService(EventSender::class.java).onLicenseExpired(true)
            // ... and so does the event raised through the dispatcher, which goes through the sender.
            EventDispatcher.proxy(EMMKlmLicenseExpiredEventListener::class.java).onLicenseExpired(false)
            assertEquals(listOf(true, false), received)
        } finally {
            EventDispatcher.unregister(listener)
        }
    }
}
