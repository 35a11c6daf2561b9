/*
 * A one-argument function that hands the captured view model, WebView and activation code to
 * disposeEffect, together with its own argument cast to DisposableEffectScope.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.functions.Function1

class WebAuthenticateLambda2(val `$viewModel`: WebAuthenticateViewModel, val `$webView`: WebView?, val `$activationCode`: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a DisposableEffectScope fails the cast with ClassCastException.
        return disposeEffect(`$viewModel`, `$webView`, `$activationCode`, p1 as DisposableEffectScope);
    }
}
