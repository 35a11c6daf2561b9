package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.JavascriptInterface

import support.LoginListener

/**
 * Web Authenticate Interface class.
 * WebView의 인증 페이지에서 전달되는 인증 결과를 Agent로 전달합니다.
 *
 * @param onAuthenticationResultReceived 인증 결과를 전달받았을 때 호출됩니다.
 */
class WebAuthenticateInterface(val onAuthenticationResultReceived: (String) -> Unit) {

    /** The client's web sign-in (WebLoginActivity): each result goes to the listener's onMessage. */
    constructor(listener: LoginListener) : this(listener::onMessage)

    /**
     * 웹 페이지에서 인증 결과를 전달받습니다. 결과가 없으면 무시합니다.
     *
     * @param result 인증 결과
     */
    @JavascriptInterface
    fun authResult(result: String?) {
        // Runs on the WebView's JavaScript bridge thread, not the main thread, so the callback
        // does too. A null result never reaches it.
        if (result != null) {
            onAuthenticationResultReceived(result)
        }
    }
}
