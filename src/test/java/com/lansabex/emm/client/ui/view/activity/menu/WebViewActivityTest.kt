package com.lansabex.emm.client.ui.view.activity.menu

import android.content.Intent
import android.webkit.WebView
import com.lansabex.emm.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private fun open(vararg extras: Pair<String, String>) = Robolectric.buildActivity(
        WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).apply {
            extras.forEach { putExtra(it.first, it.second) }
        }
    ).setup().get()

    @Test
    fun showsThePolicyHtmlOverTheUrlAndNothingWithoutATitle() {
        val page = open(
            "REQUEST_WEB_VIEW_TITLE" to "Policy",
            "REQUEST_WEB_VIEW_URL" to "http://127.0.0.1/policy",
            "REQUEST_ABOUT_POLICY" to "<p style=\"color:#333\">100% Terms</p>"
        ).findViewById<WebView>(R.id.webViewWebView)
        // The policy is handed over as it is, not read as a URL where # and % stand for something else.
        assertEquals("<p style=\"color:#333\">100% Terms</p>", shadowOf(page).lastLoadDataWithBaseURL.data)
        assertNull(shadowOf(page).lastLoadedUrl)

        val url = open("REQUEST_WEB_VIEW_TITLE" to "Help", "REQUEST_WEB_VIEW_URL" to "http://127.0.0.1/help")
            .findViewById<WebView>(R.id.webViewWebView)
        assertEquals("http://127.0.0.1/help", shadowOf(url).lastLoadedUrl)

        // Without a title the page is not loaded.
        val none = open("REQUEST_WEB_VIEW_URL" to "http://127.0.0.1/help").findViewById<WebView>(R.id.webViewWebView)
        assertNull(shadowOf(none).lastLoadedUrl)
    }

    @Test
    fun backAfterASecondPageGoesBackInTheViewAndKeepsTheScreen() {
        val activity = open("REQUEST_WEB_VIEW_TITLE" to "Help", "REQUEST_WEB_VIEW_URL" to "http://127.0.0.1/help")
        val page = shadowOf(activity.findViewById<WebView>(R.id.webViewWebView))
        page.setCanGoBack(true) // a link inside the view has opened a second page
        activity.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(activity.isFinishing)
    }
}
