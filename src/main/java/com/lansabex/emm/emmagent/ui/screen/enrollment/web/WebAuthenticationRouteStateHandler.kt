/*
 * A bound one-argument reference to WebAuthenticateViewModel.updateWebAuthenticationState that
 * hands a WebAuthenticationState to the view model. Invoke casts the stored receiver, so it must
 * be that view model. The name and signature come from decoded text, with the name using two keys.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import common.ConstantDecoder
import common.LabelKey
import common.LiteralDecoder
import common.SymbolKey
import common.WebAuthenticationState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class WebAuthenticationRouteStateHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, WebAuthenticateViewModel::class.java, ConstantDecoder.decodeWithKeys("", (LabelKey.get() xor 0xfffffa9e.toInt()).toShort(), (LabelKey.get() xor 0xffffdef1.toInt()).toShort()), LiteralDecoder.decode("", (SymbolKey.get() xor 0xbb5).toShort()), 0), Function1<WebAuthenticationState, Any?> {
    public override fun invoke(p1: WebAuthenticationState) {
        (receiver as WebAuthenticateViewModel).updateWebAuthenticationState(p1);
    }
}
