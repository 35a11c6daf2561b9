/*
 * A lifecycle observer that passes each event, its owner and the captured nullable WebView to
 * onLifecycleChanged, and runs only after being added to a Lifecycle.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WebAuthenticateLambda8(val `$webView`: WebView?) : LifecycleEventObserver {
    override fun onStateChanged(p1: LifecycleOwner, p2: Lifecycle.Event) {
        onLifecycleChanged(`$webView`, p1, p2);
    }
}
