/*
 * A zero-argument function that calls hideKeyboard with the captured keyboard controller, which
 * may be null, and returns its result.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.functions.Function0

class WebAuthenticateLambda1(val `$controller`: SoftwareKeyboardController?) : Function0<Any?> {
    override fun invoke(): Any? {
        return hideKeyboard(`$controller`);
    }
}
