package com.lansabex.emm.client.ui.viewmodel.menu

import AGENT.log.ErrorCodes.LogSource
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.pointAgentAtServer
import com.lansabex.emm.setEnrollmentState
import com.lansabex.emm.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.DeviceManagementServer
import java.util.Collections

/** The support screen's send-log OK: the agent's log request goes to the server and its result comes back as event 1022. */
@RunWith(RobolectricTestRunner::class)
class ServiceDeskInfoViewModelTest {
    private val server = DeviceManagementServer(0).start()

    @After
    fun stopServer() {
        server.stop()
        // The tests share the agent's inventory: the device goes back to not enrolled
        setEnrollmentState(EnrollmentState.UNENROLLED)
    }

    @Test
    fun sendLogReachesTheServerAndPostsItsResult() {
        val app = RuntimeEnvironment.getApplication()
        setEnrollmentState(EnrollmentState.ENROLLED)
        pointAgentAtServer(server.port)
        val viewModel = ServiceDeskInfoViewModel(app)
        val received = Collections.synchronizedList(mutableListOf<Any>())
        val events = viewModel.events.subscribe { received += it }

        viewModel.sendLog(LogSource.AGENT)
        waitFor { received.size == 1 }
        assertEquals(listOf("UpdateLog"), server.requestCodes)
        assertEquals(1022, (received.single() as SuccessEvent).code())

        server.replyResult("UpdateLog", "500")
        viewModel.sendLog(LogSource.AGENT)
        waitFor { received.size == 2 }
        events.dispose()
        val error = received.last() as ErrorEvent
        assertEquals(1022, error.code())
        assertEquals("ServerError", error.message())
    }
}
