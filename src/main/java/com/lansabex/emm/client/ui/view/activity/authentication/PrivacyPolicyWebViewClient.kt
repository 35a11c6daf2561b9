/*
 * Blocks every navigation in the privacy-policy WebView and logs each attempt under the agreement
 * activity's class.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import logging.AppLogger

class PrivacyPolicyWebViewClient internal constructor() : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        AppLogger.log(
            PrivacyPolicyAgreeActivity::class.java,
            "shouldOverrideUrlLoading",
            "web page is blocked."
        )
        // Returning true marks the request as handled, so the WebView keeps its current page.
        return true
    }
}
