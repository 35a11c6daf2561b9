package com.lansabex.emm.client.ui.view.activity.authentication

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.support.HashUtils
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import com.lansabex.emm.pointAgentAtServer
import com.lansabex.emm.setEnrollmentState
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.DeviceManagementServer

/** The close-service screen: the security code the server gave at enrollment unenrolls the device through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CloseServiceActivityTest {
    private val server = DeviceManagementServer(0).start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theRightCodeUnenrollsTheDeviceAndAWrongOneDoesNot() {
        AgentController.reinitialize(RuntimeEnvironment.getApplication(), 0)
        setEnrollmentState(EnrollmentState.UNENROLLED) // an earlier test may leave it enrolled, and an enrolled agent sends no Enrollment
        pointAgentAtServer(server.port)
        server.reply("Enrollment", """{"UnenrollCodeHash":"${HashUtils.hash("1234567890123456")}"}""")
        AgentController.getServerMessageManager().sendCommand(EnrollCommandEntity())
        assertTrue(AgentController.isEnrolled())
        val screen = Robolectric.buildActivity(CloseServiceActivity::class.java).setup().get()

        submit(screen, "1111", "2222", "3333", "4444") { screen.findViewById<TextView>(R.id.txt_err).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<TextView>(R.id.txt_err).visibility)
        assertTrue(AgentController.isEnrolled())
        assertFalse("Unenrollment" in server.requestCodes)

        submit(screen, "1234", "5678", "9012", "3456") { screen.isFinishing }
        assertTrue("Unenrollment" in server.requestCodes)
        assertFalse(AgentController.isEnrolled())
        assertTrue(screen.isFinishing) // the agent's UNENROLLED closed it
    }

    /** Types the four boxes, submits, and waits on the main thread until [done] (the request's answer, the agent's broadcast). */
    private fun submit(screen: CloseServiceActivity, vararg pins: String, done: () -> Boolean) {
        listOf(R.id.pin_edit1, R.id.pin_edit2, R.id.pin_edit3, R.id.pin_edit4).forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(pins[i]) }
        screen.onClick(screen.findViewById(R.id.btn_submit))
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < deadline)
    }
}
