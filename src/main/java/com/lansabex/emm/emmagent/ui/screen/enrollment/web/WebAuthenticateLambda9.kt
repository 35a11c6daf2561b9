/*
 * Wraps a captured Int as a two-argument function that forwards it to loadingContent, with the
 * arguments cast to Composer and Int.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class WebAuthenticateLambda9(val `$startRestartGroup`: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return loadingContent(`$startRestartGroup`, p1 as Composer, p2 as Int);
    }
}
