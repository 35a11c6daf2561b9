package com.lansabex.emm.emmagent.component.service.fg

import AGENT.notification.NotificationUtils
import appcontext.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmmAgentForegroundServiceTest {
    @Test
    fun aForegroundTypeStartsTheServiceInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        EmmAgentForegroundService.startForegroundType(ForegroundType.COMMUNICATION)
        assertEquals(listOf(ForegroundType.COMMUNICATION), NotificationUtils.getForegroundCountingSet())
        val intent = shadowOf(app).nextStartedService
        assertTrue(intent.getBooleanExtra("com.lansabex.emm.emmagent.intent.extra.START_FOREGROUND", false))

        val service = Robolectric.buildService(EmmAgentForegroundService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(EmmAgentForegroundService.foregroundStarted)
    }

    @Test
    fun creatingTheServiceKeepsTheTypeThatStartedIt() {
        ContextHolder.attach(RuntimeEnvironment.getApplication())
        val types = NotificationUtils.getForegroundCountingSet().apply { clear() }
        EmmAgentForegroundService.startForegroundType(ForegroundType.UPDATE_LOCATION)
        Robolectric.buildService(EmmAgentForegroundService::class.java).create()
        val kept = ForegroundType.UPDATE_LOCATION in types
        types.clear()
        assertTrue(kept)
    }
}
