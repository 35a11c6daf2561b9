package com.lansabex.emm.emmagent.core.message.server

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollResponseMessageDataEntity
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import android.content.Intent
import com.lansabex.emm.emmagent.core.event.receiver.EmmAgentBroadcastReceiver
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.DeviceManagementServer

/** The agent's server messaging against the server stand-in on loopback, its address a setting. */
@RunWith(RobolectricTestRunner::class)
class ServerMessageManagerImplTest {

    private val server = DeviceManagementServer(0).start()

    @Before
    fun pointAgentAtServer() {
        AgentController.initialize(RuntimeEnvironment.getApplication(), 0)
        val preProvision = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java)
        preProvision.setEmmConnectionType("http")
        preProvision.setEmmServerIp("127.0.0.1")
        preProvision.setEmmServerPort(server.port.toString())
        preProvision.setEmmContextUrl("")
        AgentController.getInventoryManager().save(preProvision)
    }

    @After
    fun stopServer() = server.stop()

    private fun setEnrollmentState(state: EnrollmentState) {
        val enrollment = AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java)
        enrollment.enrollmentState = state
        AgentController.getInventoryManager().save(enrollment)
    }

    @Test
    fun enrollmentStoresWhatTheServerAnswers() {
        setEnrollmentState(EnrollmentState.UNENROLLED)
        server.reply("Enrollment", """{"UnlockCode":"2468"}""")

        val result = AgentController.getServerMessageManager().sendCommand(EnrollCommandEntity())

        assertEquals(EmmErrorCode.SUCCESS, result.component1())
        assertEquals(listOf("Enrollment"), server.requestCodes)
        assertEquals("2468", AgentController.getInventoryManager().getInventory(EnrollResponseMessageDataEntity::class.java).unlockCode)
    }

    @Test
    fun pushFetchesTheDeviceCommandsRunsAndReportsThem() {
        setEnrollmentState(EnrollmentState.ENROLLED)
        server.addDeviceCommand("UpdateInventory", null)

        val push = Intent("com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED")
        EmmAgentBroadcastReceiver.AgentInternalBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), push)

        val deadline = System.currentTimeMillis() + 10_000
        while (server.requestCodes.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("GetDeviceCommand", "UpdateInventory"), server.requestCodes)
    }
}
