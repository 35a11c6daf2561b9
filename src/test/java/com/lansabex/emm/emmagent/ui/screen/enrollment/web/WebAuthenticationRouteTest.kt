package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.ui.screen.composeRoot
import com.lansabex.emm.pointAgentAtServer
import common.Loaded
import common.WebAuthenticationSucceeded
import core.NextScreenKey
import core.RootScreenKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.DeviceManagementServer

/** The agent's web sign-in screen, pointed at the server stand-in on loopback by its pre-provisioned address. */
@RunWith(RobolectricTestRunner::class)
class WebAuthenticationRouteTest {
    private val server = DeviceManagementServer(0).start()
    private val viewModel by lazy { WebAuthenticateViewModel() }
    private val results = mutableListOf<String>()
    private val backs = mutableListOf<List<Any?>>()
    private lateinit var activity: ComponentActivity

    @Before
    fun openScreen() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.attach(app)
        AgentController.reinitialize(app, 0)
        pointAgentAtServer(server.port, "/enroll")

        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WebAuthenticationRoute({ results += it }, { a, b, c, d -> backs += listOf(a, b, c, d) }, "T1", viewModel) }
        idle()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun loadsTheServersPageAndHandsOnThePagesResult() {
        viewModel.updateWebAuthenticationState(Loaded) // what the web view client does when the page has loaded
        idle()

        val webView = find(activity.window.decorView)!!
        assertEquals("http://127.0.0.1:${server.port}/enroll?TenantId=T1", shadowOf(webView).lastLoadedUrl)
        (shadowOf(webView).getJavascriptInterface(viewModel.javascriptInterfaceName) as WebAuthenticateInterface).authResult("signed-in")
        idle()

        assertEquals("signed-in", results.first())
        assertEquals(true, viewModel.isWebAuthenticated)
    }

    @Test
    fun anUnknownHostShowsItsErrorAndRetryGoesBackToTheRoot() {
        viewModel.updateWebAuthenticationState(Loaded)
        idle()
        val webView = find(activity.window.decorView)!!
        shadowOf(webView).webViewClient.onReceivedError(webView, request(shadowOf(webView).lastLoadedUrl, true),
            failure(WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED"))
        idle()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(true, texts(root).contains(activity.getString(R.string.web_login_host_lookup_failed)))
        nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        idle()

        assertEquals(listOf(RootScreenKey, RootScreenKey, true, "0"), backs.first())
        assertEquals(false, viewModel.isWebAuthenticated)
    }

    @Test
    fun anImageThatFailsToLoadLeavesTheLoadedPageShown() {
        viewModel.updateWebAuthenticationState(Loaded)
        idle()
        val webView = find(activity.window.decorView)!!
        shadowOf(webView).webViewClient.onReceivedError(webView, request("http://127.0.0.1:${server.port}/logo.png", false),
            failure(WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED"))
        idle()

        assertEquals(Loaded, viewModel.webAuthenticationState.value)
    }

    @Test
    fun aSignInIsSavedAndHandedOnOnceThoughTheScreenIsRedrawn() {
        val redraws = mutableIntStateOf(0)
        val saves = mutableListOf<Boolean>()
        val webView = WebView(activity)
        val state = WebAuthenticationSucceeded("signed-in")
        activity.setContent {
            redraws.intValue
            WebAuthenticationScreenContent(state, { saves += it }, { results += (it as NextScreenKey).result },
                { _, _, _, _ -> }, webView, { error("no error") }, {})(PaddingValues())
        }
        idle()
        redraws.intValue++
        idle()

        assertEquals(listOf(true), saves)
        assertEquals(listOf("signed-in"), results)
    }

    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun failure(code: Int, description: String) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = description
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
