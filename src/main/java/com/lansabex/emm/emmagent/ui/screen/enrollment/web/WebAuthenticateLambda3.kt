/*
 * A one-argument function that passes the captured lifecycle owner and WebView, both nullable, to
 * lifecycleEffect with its argument cast to DisposableEffectScope, and returns the result.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function1

class WebAuthenticateLambda3(val `$lifecycleOwner`: LifecycleOwner?, val `$webView`: WebView?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return lifecycleEffect(`$lifecycleOwner`, `$webView`, p1 as DisposableEffectScope);
    }
}
