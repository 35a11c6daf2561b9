/*
 * A two-argument function that supplies the captured error callback, completion callback, tenant
 * id, view model and both captured Int values to authenticationContent, then appends its own
 * arguments cast to Composer and Int.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import androidx.compose.runtime.Composer
import core.ScreenKey
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

class WebAuthenticateLambda5(val `$onErrorAction`: Function1<String, Unit>, val `$onEventComplete`: Function4<ScreenKey, ScreenKey?, Boolean, String?, Unit>, val `$tenantId`: String, val `$viewModel`: WebAuthenticateViewModel, val `$changed`: Int, val `$default`: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return authenticationContent(`$onErrorAction`, `$onEventComplete`, `$tenantId`, `$viewModel`, `$changed`, `$default`, p1 as Composer, p2 as Int);
    }
}
