/*
 * A zero-argument function that calls loadWebView with the captured nullable WebView and
 * four-argument click listener, and returns whatever that call returns.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class WebAuthenticateLambda4(val `$webView`: WebView?, val `$buttonClickListener`: Function4<*, *, *, *, *>) : Function0<Any?> {
    override fun invoke(): Any? {
        return loadWebView(`$webView`, `$buttonClickListener`);
    }
}
