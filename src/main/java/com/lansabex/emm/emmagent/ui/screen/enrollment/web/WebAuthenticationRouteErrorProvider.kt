/*
 * A bound one-argument reference to WebAuthenticateViewModel.getWebAuthenticationError. Invoke
 * casts the stored receiver back to that view model, so any other receiver throws
 * ClassCastException. The reference's name and signature are built from encoded text when the
 * object is constructed.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import common.CharDecoder
import common.ConstantDecoder
import common.EncodedCharReader
import common.LabelKey
import common.WebAuthenticationError
import common.WebAuthenticationState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class WebAuthenticationRouteErrorProvider(receiver: Any?) : FunctionReferenceImpl(1, receiver, WebAuthenticateViewModel::class.java, run {
    // decodes the referenced method name character by character
    val shift = (LabelKey.get() xor 0xffffc25c.toInt()).toShort();
    val codes = IntArray("".length);
    val reader = EncodedCharReader("");
    var index = 0;
    while (reader.hasMore()) {
        val code = reader.nextChar();
        val decoder = CharDecoder.of(code);
        // Each offset drops by twice the shift plus the position, so at index 2 the code subtracts
        // 2*shift+2.
        codes[index] = decoder.decode(decoder.offsetOf(code) - (shift + shift + index));
        index++;
    }
    /**
     * Only the first index entries written by the loop become the name.
     */
    String(codes, 0, index); }, ConstantDecoder.decode("", (LabelKey.get() xor 0xffffaac8.toInt()).toShort()), 0), Function1<WebAuthenticationState, Any?> {
    public override fun invoke(p1: WebAuthenticationState): WebAuthenticationError? {
        return (receiver as WebAuthenticateViewModel).getWebAuthenticationError(p1);
    }
}
