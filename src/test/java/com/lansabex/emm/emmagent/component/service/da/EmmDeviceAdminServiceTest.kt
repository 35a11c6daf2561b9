package com.lansabex.emm.emmagent.component.service.da

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMReadyEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmmDeviceAdminServiceTest {
    @Test
    fun creatingAndDestroyingTheServiceStartsAndRefreshesTheAgent() {
        var ready = 0
        val listener = object : EMMReadyEventListener { override fun onReady() { ready++ } }
        EventDispatcher.register(listener)
        val service = Robolectric.buildService(EmmDeviceAdminService::class.java).create()
        assertTrue(AgentController.isInitialized())
        assertEquals(1, ready)
        service.destroy()
        EventDispatcher.unregister(listener)
        assertEquals(2, ready)
    }
}
