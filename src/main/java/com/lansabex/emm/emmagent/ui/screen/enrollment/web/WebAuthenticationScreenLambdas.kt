package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView
import common.WebAuthenticationCanceled
import common.WebAuthenticationState

/**
 * The bodies of the web sign-in content's page-update and retry lambdas, as their compiled forms
 * (WebViewLambda, WebViewDisposeLambda) call them; WebAuthenticationScreenContent builds its own.
 */
object WebAuthenticationScreenLambdas {
    fun configureWebView(view: WebView) = view.requestLayout()

    /** Retry: the sign-in starts over as canceled. */
    @Suppress("UNCHECKED_CAST")
    fun invokeCallback(callback: Function1<*, *>) =
        (callback as (WebAuthenticationState) -> Unit)(WebAuthenticationCanceled(0))
}
