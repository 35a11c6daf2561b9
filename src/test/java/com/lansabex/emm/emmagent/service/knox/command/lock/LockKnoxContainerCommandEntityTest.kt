package com.lansabex.emm.emmagent.service.knox.command.lock

import AGENT.entity.EntityFormatter
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockKnoxContainerCommandEntityTest {

    @Test
    fun lockCommandFromServerIsReadWithItsOppositeAndLogLine() {
        val command = EntityFormatter.populate(
            """{"KnoxContainerId":"100","Cause":"ClientTriggered"}""", LockKnoxContainerCommandEntity()
        )

        assertEquals("100", command.containerId)
        assertEquals(LockCause.CLIENT_TRIGGERED, command.cause)
        assertEquals(UnlockKnoxContainerCommandEntity::class.java, command.oppositeCommandCls)
        assertTrue(command.supportOnLockedState())
        assertEquals("LockKnoxContainer(Cause: CLIENT_TRIGGERED)", command.toLogString("short"))
    }
}
