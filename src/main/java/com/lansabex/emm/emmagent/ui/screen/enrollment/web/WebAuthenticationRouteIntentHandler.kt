/*
 * A bound one-argument reference to WebAuthenticateViewModel.onEventReceived that passes a
 * nullable Intent straight through. The receiver must be that view model, or invoke throws
 * ClassCastException. The reference's name and signature both come from decoded text.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.content.Intent
import common.StringDecoder
import common.StringKey
import common.TextDecoder
import common.TextKey
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class WebAuthenticationRouteIntentHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, WebAuthenticateViewModel::class.java, TextDecoder.decode("", (TextKey.get() xor 0xc57).toShort()), StringDecoder.decode("", (StringKey.get() xor 0xffff9c4a.toInt()).toShort()), 0), Function1<Intent?, Any?> {
    public override fun invoke(p1: Intent?) {
        (receiver as WebAuthenticateViewModel).onEventReceived(p1);
    }
}
