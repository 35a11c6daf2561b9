package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.content.Context
import android.webkit.WebView

/**
 * Supplies the given WebView for a context.
 */
class WebViewContextLambda(
    val webView: WebView,
) : (Context) -> Any? {

    override fun invoke(p1: Context): Any? = webView
}
