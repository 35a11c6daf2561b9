package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import common.Loaded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.DeviceManagementServer

@RunWith(RobolectricTestRunner::class)
class WebAuthenticationRouteTest {
    private val server = DeviceManagementServer(0).start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsTheServersPageAndHandsOnThePagesResult() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        AgentController.reinitialize(app, 0)
        val preProvision = AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java)
        preProvision.setEmmConnectionType("http")
        preProvision.setEmmServerIp("127.0.0.1")
        preProvision.setEmmServerPort(server.port.toString())
        preProvision.setEmmContextUrl("/enroll")
        AgentController.getInventoryManager().save(preProvision)

        val results = mutableListOf<String>()
        val viewModel = WebAuthenticateViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WebAuthenticationRoute({ results += it }, { _, _, _, _ -> }, "T1", viewModel) }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.updateWebAuthenticationState(Loaded) // what the web view client does when the page has loaded
        shadowOf(Looper.getMainLooper()).idle()

        val webView = find(activity.window.decorView)!!
        assertEquals("http://127.0.0.1:${server.port}/enroll?TenantId=T1", shadowOf(webView).lastLoadedUrl)
        (shadowOf(webView).getJavascriptInterface(viewModel.javascriptInterfaceName) as WebAuthenticateInterface).authResult("signed-in")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("signed-in", results.first())
        assertEquals(true, viewModel.isWebAuthenticated)
    }

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
