/*
 * A two-argument function that forwards eight captured values to authenticationRoute, followed by
 * its own arguments cast to Composer and Int. The captured values are the nullable WebView, the
 * error, completion, state, result and text callbacks, the current authentication state, and an
 * Int.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView
import androidx.compose.runtime.Composer
import common.WebAuthenticationState
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

class WebAuthenticateLambda6(val `$webView`: WebView?, val `$onErrorAction`: Function1<WebAuthenticationState, Unit>, val `$onEventComplete`: Function4<*, *, *, *, *>, val `$authenticationState`: WebAuthenticationState, val `$onStateAction`: Function1<*, Unit>, val `$onResultAction`: Function1<*, Unit>, val `$onTextAction`: Function1<String, Unit>, val `$cancelActionName`: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return authenticationRoute(`$webView`, `$onErrorAction`, `$onEventComplete`, `$authenticationState`, `$onStateAction`, `$onResultAction`, `$onTextAction`, `$cancelActionName`, p1 as Composer, p2 as Int);
    }
}
