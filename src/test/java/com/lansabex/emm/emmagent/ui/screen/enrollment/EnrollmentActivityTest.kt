package com.lansabex.emm.emmagent.ui.screen.enrollment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import appcontext.ContextHolder
import com.lansabex.emm.client.ui.view.activity.SplashActivity
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateInterface
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateViewModel
import com.lansabex.emm.emmagent.ui.screen.texts
import com.lansabex.emm.pointAgentAtServer
import com.lansabex.emm.setEnrollmentState
import common.Loaded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.DeviceManagementServer
import state.EnrollmentState
import state.EnrollmentStateValue
import java.util.concurrent.TimeUnit
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentState as AgentEnrollmentState

@RunWith(RobolectricTestRunner::class)
class EnrollmentActivityTest {
    private val server = DeviceManagementServer(0).start()

    @After
    fun stopServer() {
        server.stop()
        // The tests share the agent's inventory: the device goes back to not enrolled
        setEnrollmentState(AgentEnrollmentState.UNENROLLED)
    }

    @Test
    fun opensAtTheStepNamedByItsIntent() {
        ContextHolder.attach(RuntimeEnvironment.getApplication()) // what EMMClient.onCreate does
        val intent = Intent(RuntimeEnvironment.getApplication(), EnrollmentActivity::class.java)
            .putExtra("StartDestination", "ChangeUserAccountPassword")
        val activity = Robolectric.buildActivity(EnrollmentActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains(activity.getString(R.string.enrollment_change_password)))
    }

    @Test
    fun aFreshInstallEnrollsThroughTheSignInPageAndThenStartsAtHome() {
        val app = RuntimeEnvironment.getApplication()
        setEnrollmentState(AgentEnrollmentState.UNENROLLED)
        AgentController.reinitialize(app, 0)
        pointAgentAtServer(server.port, "/enroll")
        val enrollment = Robolectric.buildActivity(EnrollmentActivity::class.java, launch(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The page loads (what the web view client tells when it has) and answers: Robolectric's web view runs no script
        ViewModelProvider(enrollment)[WebAuthenticateViewModel::class.java].updateWebAuthenticationState(Loaded)
        shadowOf(Looper.getMainLooper()).idle()
        val webView = find(enrollment.window.decorView)!!
        assertEquals("http://127.0.0.1:${server.port}/enroll?TenantId=", shadowOf(webView).lastLoadedUrl)
        (shadowOf(webView).getJavascriptInterface("WebAuthenticateInterface") as WebAuthenticateInterface).authResult("signed-in")
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!enrollment.isFinishing && System.currentTimeMillis() < deadline)

        assertEquals("Enrollment", server.requestCodes.first())
        assertTrue(AgentController.isEnrolled())
        assertTrue(enrollment.isFinishing)
        assertEquals(EnrollmentStateValue.Finished, ViewModelProvider(enrollment)[EnrollmentState::class.java].state.value)
        assertEquals(EMMClientMainActivity::class.java.name, launch(app).component?.className)
    }

    /** The launcher's next screen, once the client is initialized. */
    private fun launch(app: android.app.Application): Intent {
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        return shadowOf(splash).nextStartedActivity
    }


    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
