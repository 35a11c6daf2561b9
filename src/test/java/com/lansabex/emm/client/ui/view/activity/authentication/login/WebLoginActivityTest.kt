package com.lansabex.emm.client.ui.view.activity.authentication.login

import AGENT.account.AccountSessionHolder
import AGENT.preference.PreferenceStore
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.viewmodel.authentication.WebLoginViewModel
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebLoginActivityTest {
    @Test
    fun opensTheSignInPageOfTheLookupHostWithTheSavedUser() {
        PreferenceStore.putString("CRS_HOST", "crs.example.test")
        PreferenceStore.putString("TENANT_ID", "tenant1")
        PreferenceStore.putString("USER_ID", "user1")
        PreferenceStore.putString("ALLOW_MODIFY_USER_ID_FIELD", "Disallow")
        val activity = Robolectric.buildActivity(WebLoginActivity::class.java).setup().get()

        val url = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("crs.example.test", url.host)
        assertEquals("/crs/auth/login.do", url.path)
        assertEquals("user1@tenant1", url.getQueryParameter("loginHint"))
        assertEquals("false", url.getQueryParameter("editUserId"))
        assertEquals("WEB_LOGIN_IN_PROGRESS", PreferenceStore.getString("WEB_LOGIN_STAGE"))
    }

    @Test
    fun aSignInThatThePageReportsFinishesTheScreenWithItsResult() {
        val controller = Robolectric.buildActivity(WebLoginActivity::class.java).setup()
        val page = shadowOf(controller.get().findViewById<WebView>(R.id.web_view))
            .getJavascriptInterface("KnoxManageAgent") as WebAuthenticateInterface

        page.authResult("""{"success":true,"userInfo":{"userId":"user1","tenantId":"tenant1"},
            "serviceProfile":{"BAS_INDEX_PAGE":"http://localhost/store/index.html"}}""")
        repeat(100) { if (!controller.get().isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        val shadow = shadowOf(controller.get())
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(9901, shadow.resultIntent.getIntExtra("com.lansabex.emm.client.intent.extra.EXTRA_WEB_AUTHENTICATION_RESULT", 0))
        // The service profile is kept where the app store reads its page.
        assertEquals("http://localhost/store/index.html", AccountSessionHolder.current()?.indexPage())
    }

    @Test
    fun thePageStartShowsTheLoadingTextAndAReconnectedNetworkClosesTheScreen() {
        val controller = Robolectric.buildActivity(WebLoginActivity::class.java).setup()
        val webView = controller.get().findViewById<WebView>(R.id.web_view)

        webView.webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        assertEquals(View.GONE, webView.visibility)
        assertEquals("Loading the sign-in page…", controller.get().findViewById<TextView>(R.id.text_status).text.toString())

        ViewModelProvider(controller.get())[WebLoginViewModel::class.java].postAction(3026, 0, null,
            Bundle().apply { putBoolean("com.lansabex.emm.emmagent.intent.extra.NO_CONNECTIVITY", false) }, null)
        repeat(100) { if (!controller.get().isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("The network is connected.", ShadowToast.getTextOfLatestToast())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun afterARotationOnlyTheNewScreenHandlesAnEvent() {
        val controller = Robolectric.buildActivity(WebLoginActivity::class.java).setup()
        controller.recreate()
        ViewModelProvider(controller.get())[WebLoginViewModel::class.java].postAction(3026, 0, null,
            Bundle().apply { putBoolean("com.lansabex.emm.emmagent.intent.extra.NO_CONNECTIVITY", false) }, null)
        repeat(100) { if (!controller.get().isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(controller.get().isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun anEmptyResultFromThePageEndsTheSignInAsFailed() {
        val controller = Robolectric.buildActivity(WebLoginActivity::class.java).setup()
        val page = shadowOf(controller.get().findViewById<WebView>(R.id.web_view))
            .getJavascriptInterface("KnoxManageAgent") as WebAuthenticateInterface

        page.authResult("")
        repeat(100) { if (!controller.get().isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertTrue(controller.get().isFinishing)
        assertEquals(9902, shadowOf(controller.get()).resultIntent.getIntExtra("com.lansabex.emm.client.intent.extra.EXTRA_WEB_AUTHENTICATION_RESULT", 0))
    }
}
