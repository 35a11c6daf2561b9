package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView

/**
 * Passes the WebView to the screen's configuration lambda.
 */
class WebViewLambda : (WebView) -> Any? {

    override fun invoke(p1: WebView): Any? = WebAuthenticationScreenLambdas.configureWebView(p1)
}
