/*
 * Tracks whether a login page load failed and reports the outcome to the login activity once
 * loading finishes. Each page start resets the activity's error display and clears the shared
 * error holder. Main-frame errors during the load set that holder. When the page finishes, the
 * activity's success step runs if no error was recorded, or the recorded error is shown. Enter
 * keys that the page leaves unhandled are passed on to a key handler.
 */
package com.lansabex.emm.client.ui.view.activity.authentication.login

import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlin.jvm.internal.Ref

import com.lansabex.emm.client.ui.view.activity.authentication.login.WebLoginActivity.LoginErrorType
import logging.AppLogger
import common.KeyInputHandler

class WebLoginWebViewClient internal constructor(
    private val activity: WebLoginActivity,
    private val errorState: Ref.ObjectRef<LoginErrorType>
) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        WebLoginActivity.resetError(activity)
        // The holder is cleared for each load, so an error from an earlier page cannot decide this
        // page's finish.
        errorState.element = LoginErrorType.NONE
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        // NONE here means no main-frame error arrived between this load's start and finish, e.g. a
        // failed host lookup would have set NETWORK_ERROR.
        if (errorState.element === LoginErrorType.NONE) {
            WebLoginActivity.seedInt(activity)
        } else {
            WebLoginActivity.showError(activity, errorState.element)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        AppLogger.log(
            WebLoginActivity::class.java, "onReceivedError",
            "errorCode: " + error?.errorCode + ", description: " + error?.description
        )
        // Failures of subresources such as images or scripts are ignored, so only the main
        // document decides the outcome.
        if (error != null && request?.isForMainFrame == true) {
            when {
                ERROR_HOST_LOOKUP == error.errorCode -> {
                    errorState.element = LoginErrorType.NETWORK_ERROR
                }
                ERROR_CONNECT == error.errorCode -> {
                    errorState.element = LoginErrorType.CONNECTION_ERROR
                }
                // Any other code maps to UNKNOWN_ERROR, but ERROR_UNKNOWN itself leaves the holder
                // unchanged, so a load that only reports it still finishes as NONE.
                ERROR_UNKNOWN != error.errorCode -> {
                    errorState.element = LoginErrorType.UNKNOWN_ERROR
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        // Returning false lets the WebView load every link itself, so the login flow stays inside
        // this view.
        return false
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        super.onUnhandledKeyEvent(view, event)
        if (event != null) {
            if (KeyEvent.KEYCODE_ENTER == event.keyCode) {
                KeyInputHandler.handleEnterKey(activity, view)
            }
        }
    }
}
