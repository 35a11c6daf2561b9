/*
 * Shows either an HTML string or a web page in one WebView, with the action-bar title taken from
 * the launch extras. onCreate prefers non-empty HTML from "REQUEST_ABOUT_POLICY" and otherwise
 * loads the URL extra. Both load paths configure the view the same way: JavaScript, zoom, no
 * cache, software layer and a long-click listener, plus a loading dialog shown on page start and
 * hidden on page finish. The lifecycle methods pause and resume timers, back steps through page
 * history first, and onDestroy detaches and destroys the view.
 */
package com.lansabex.emm.client.ui.view.activity.menu

import helper.DialogHelper
import listener.LongClickBlocker
import logging.AppLogger
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.client.ui.view.activity.ActivityUtils.ActionBarMode
import unnamed.ExceptionLogger

@Suppress("DEPRECATION", "NOT_OVERRIDDEN")
class WebViewActivity : ActivityUtils(R.layout.activity_webview, ActionBarMode.BACK_BTN) {

    /**
     * Assigned only after a load method passes its empty check, so it stays null when both inputs
     * are unusable; the lifecycle methods therefore use safe calls.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadHtml(html: String) {
        // Empty HTML shows the error dialog and returns before webView is looked up, leaving it
        // null.
        if (html.isEmpty()) {
            DialogHelper.showMessageDialog(this.supportFragmentManager, getString(R.string.request_error_msg_007), null)
            AppLogger.logWarning(WebViewActivity::class.java, "loadingWebPage", "html is null or empty.")
            return
        }
        this.webView = findViewById<WebView?>(R.id.webViewWebView)
        this.webView?.apply {
            // Each navigation inside the view repeats the pair: showLoading on start, then
            // hideLoading on finish.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    AppLogger.logInfo(WebViewActivity::class.java, "onPageFinished", "Loading web page is finished.")
                    DialogHelper.hideLoading()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    AppLogger.logInfo(WebViewActivity::class.java, "onPageStarted", "Loading web page is started.")
                    DialogHelper.showLoading(this@WebViewActivity)
                    super.onPageStarted(view, url, favicon)
                }
            }

            this.settings.apply {
                javaScriptEnabled = true

                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = true

                loadWithOverviewMode = true

                // LOAD_NO_CACHE makes every load fetch fresh content instead of using cached
                // responses.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            setOnLongClickListener(LongClickBlocker())

            // With a null base URL, relative references inside the HTML have no origin to resolve
            // against, and the content is decoded as UTF-8.
            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(url: String, fixFontSize: Boolean) {
        // Same guard as loadHtml: an empty URL gives the error dialog and a null webView.
        if (url.isEmpty()) {
            DialogHelper.showMessageDialog(this.supportFragmentManager, getString(R.string.request_error_msg_007), null)
            AppLogger.logWarning(WebViewActivity::class.java, "loadingWebPage", "Url is null or empty.")
            return
        }

        this.webView = findViewById<WebView?>(R.id.webViewWebView)
        this.webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    AppLogger.logInfo(
                        WebViewActivity::class.java,
                        "onPageFinished",
                        "Loading web page is finished."
                    )
                    DialogHelper.hideLoading()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    AppLogger.logInfo(
                        WebViewActivity::class.java,
                        "onPageStarted",
                        "Loading web page is started."
                    )
                    DialogHelper.showLoading(this@WebViewActivity)
                    super.onPageStarted(view, url, favicon)
                }
            }

            this.settings.apply {
                javaScriptEnabled = true

                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = true

                loadWithOverviewMode = true

                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // When fixFontSize is true, textZoom is fixed at 100 percent; when false, the setting
            // is left as it is.
            if (fixFontSize) {
                this.settings.textZoom = 100
            }

            setOnLongClickListener(LongClickBlocker())

            // The load starts only after the client and all settings are in place, so the first
            // page already uses them.
            loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val title = intent.getStringExtra("REQUEST_WEB_VIEW_TITLE")
            val url = intent.getStringExtra("REQUEST_WEB_VIEW_URL")
            val html = intent.getStringExtra("REQUEST_ABOUT_POLICY")
            val fixFontSize = intent.getBooleanExtra("REQUEST_WEB_VIEW_FIX_FONT_SIZE", false)

            // A missing title makes title!! throw, which the catch below turns into the error
            // dialog with nothing loaded.
            this.setActionBarTitle(title!!)
            this.setScreenOrientation(8)

            // HTML takes priority; the URL is used only when the HTML is null or empty, and a
            // missing URL then throws at url!! into the same catch.
            if (html != null && html.isNotEmpty()) {
                loadHtml(html)
            } else {
                loadPage(url!!, fixFontSize)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e, "getStackTraceString(...)", WebViewActivity::class.java, "onCreate")
            // Any failure during setup ends here, showing the same error message that the
            // empty-input guards show.
            DialogHelper.showMessageDialog(this.supportFragmentManager, getString(R.string.request_error_msg_007), null)
        }
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers affects all WebViews in the process, not just this one, and it is undone by
        // resumeTimers in onResume.
        this.webView?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        this.webView?.resumeTimers()
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's page history; the activity's own back behaviour
        // runs only when there is no history left.
        if (this.webView != null && this.webView!!.canGoBack()) {
            this.webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from its parent layout before destroy is called, as WebView
        // requires, after its cache and history are cleared.
        this.webView?.let { webView ->
            val webViewGroup = findViewById<RelativeLayout>(R.id.webViewGroup)
            webViewGroup.removeView(webView)
            webView.clearCache(true)
            webView.clearHistory()
            webView.destroy()
        }
        // Clearing the field makes any later safe call on it a no-op.
        this.webView = null
    }

    companion object

}
