package com.lansabex.emm.emmagent.core.message.server

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.pointAgentAtServer
import com.lansabex.emm.setEnrollmentState
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.UpdateUnenrollCodeCommandEntity
import com.lansabex.emm.emmagent.service.general.command.gdc.ReportCommandEntity
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateOption
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCommandEntity
import com.lansabex.emm.emmagent.service.general.policy.retry.RetryPolicyEntity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lansabex.emm.emmagent.core.event.receiver.EmmAgentBroadcastReceiver
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import com.lansabex.emm.emmagent.service.general.inventory.kiosk.KioskInventoryEntity
import lockstate.DeviceLockEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.DeviceManagementServer

/** The agent's server messaging against the server stand-in on loopback, its address a setting. */
@RunWith(RobolectricTestRunner::class)
class ServerMessageManagerImplTest {

    private val server = DeviceManagementServer(0).start()

    @Before
    fun pointAgentAtServer() {
        setEnrollmentState(EnrollmentState.UNENROLLED)
        AgentController.reinitialize(RuntimeEnvironment.getApplication(), 0)
        pointAgentAtServer(server.port)
    }

    @After
    fun stopServer() = server.stop()


    @Test
    fun enrollmentEnrollsTheAgentWithTheCodesTheServerAnswers() {
        server.reply("Enrollment", """{"UnlockCode":"2468","UnenrollCodeHash":"H1","KioskExitCode":"K1"}""")

        val result = AgentController.getServerMessageManager().sendCommand(EnrollCommandEntity())

        assertEquals(EmmErrorCode.SUCCESS, result.component1())
        assertEquals(listOf("Enrollment"), server.requestCodes)
        assertTrue(AgentController.isEnrolled())
        val store = AgentController.getInventoryManager()
        assertEquals("H1", store.getInventory(EnrollmentInventoryEntity::class.java).unenrollCodeHash)
        assertEquals("2468", store.getEntity(DeviceLockEntity::class.java).unlockCode)
        assertEquals("K1", store.getInventory(KioskInventoryEntity::class.java).offlineKioskExitCode)
    }

    @Test
    fun aRefusedEnrollmentLeavesTheAgentUnenrolled() {
        server.replyResult("Enrollment", "1901001")

        AgentController.getServerMessageManager().sendCommand(EnrollCommandEntity())

        assertEquals(listOf("Enrollment"), server.requestCodes)
        assertFalse(AgentController.isEnrolled())
    }

    @Test
    fun aNewUnenrollCodeIsKeptWhereTheCloseServiceScreenChecksIt() {
        setEnrollmentState(EnrollmentState.ENROLLED)
        server.reply("UpdateUnenrollCode", """{"UnenrollCodeHash":"H2"}""")

        AgentController.getServerMessageManager().sendCommand(UpdateUnenrollCodeCommandEntity())

        assertEquals("H2", AgentController.getInventoryManager().getInventory(EnrollmentInventoryEntity::class.java).unenrollCodeHash)
    }

    @Test
    fun pushFetchesTheDeviceCommandsRunsAndReportsThem() {
        setEnrollmentState(EnrollmentState.ENROLLED)
        server.addDeviceCommand("UpdateInventory", null)

        val push = Intent("com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED")
        EmmAgentBroadcastReceiver.AgentInternalBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), push)

        waitForRequests(2)
        assertEquals(listOf("GetDeviceCommand", "UpdateInventory"), server.requestCodes)
    }

    @Test
    fun profileUpdateAppliesTheServersPoliciesAndIsReported() {
        setEnrollmentState(EnrollmentState.ENROLLED)
        server.reply("UpdateProfile", """{"Profile":{"Id":"P9","AEManagedDeviceArea":{"Policy":{"Retry":{"NumRetries":"5"}}}}}""")

        val result = AgentController.getServerMessageManager().sendCommand(UpdateProfileCommandEntity("P9", UpdateOption.PROFILE))

        assertEquals(EmmErrorCode.SUCCESS, result.component1())
        assertEquals("5", AgentController.getPolicyManager().getPolicy(RetryPolicyEntity::class.java).numRetries)
        waitForRequests(2)
        val report = server.requests.last().getJSONObject("EMM").getJSONObject("Body").getJSONObject("Command")
        assertEquals("P9", report.getJSONObject("Parameters").getString("ProfileId"))
    }

    @Test
    fun queueKeepsAMessageWhileTheNetworkIsDownAndSendsItWhenItComesBack() {
        setEnrollmentState(EnrollmentState.ENROLLED)
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        network.setActiveNetworkInfo(null)
        server.failNext(1)

        val manager = AgentController.getServerMessageManager()
        manager.addCommand(ReportCommandEntity.createUpdateProfile("P8"))
        Thread.sleep(1_000)
        assertEquals(emptyList<String>(), server.requestCodes)
        assertEquals(1, manager.messageQueueList.size)

        network.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitForRequests(1)
        assertEquals(listOf("Report"), server.requestCodes)
    }

    @Test
    fun commandsQueuedAtOnceAreEachSentOnce() {
        setEnrollmentState(EnrollmentState.ENROLLED)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }) // online: one pass sends them all
        val ids = (1..6).map { "Q$it" }

        ids.map { Thread { AgentController.getServerMessageManager().addCommand(ReportCommandEntity.createUpdateProfile(it)) } }
            .onEach { it.start() }.forEach { it.join() }
        waitForRequests(ids.size)
        Thread.sleep(1_000)

        val sent = server.requests.map { it.getJSONObject("EMM").getJSONObject("Body").getJSONObject("Command").getJSONObject("Parameters").getString("ProfileId") }
        assertEquals(ids, sent.sorted())
    }

    private fun waitForRequests(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.requestCodes.size < count && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }
}
