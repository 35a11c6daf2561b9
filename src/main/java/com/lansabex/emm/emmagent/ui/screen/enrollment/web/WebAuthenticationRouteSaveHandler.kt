/*
 * A bound one-argument reference to WebAuthenticateViewModel.saveWebAuthenticationResult that
 * takes a Boolean. Invoke casts the stored receiver to that view model, so any other type throws
 * ClassCastException. The name is built from encoded text at construction, and the signature comes
 * from a two-key decode.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import common.CharDecoder
import common.EncodedCharReader
import common.LabelKey
import common.SymbolDecoder
import common.SymbolKey
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class WebAuthenticationRouteSaveHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, WebAuthenticateViewModel::class.java, run {
    // decodes the referenced method name character by character
    val shift = (LabelKey.get() xor 0xfffffcb8.toInt()).toShort();
    val offset = (LabelKey.get() xor 0xffffe744.toInt()).toShort();
    val codes = IntArray("".length);
    val reader = EncodedCharReader("");
    var index = 0;
    while (reader.hasMore()) {
        val code = reader.nextChar();
        val decoder = CharDecoder.of(code);
        // Each offset drops by the shift plus the position and then by a fixed offset, so at index
        // 2 the code subtracts shift+2+offset.
        codes[index] = decoder.decode(decoder.offsetOf(code) - (shift + index) - offset);
        index++;
    }
    String(codes, 0, index); }, SymbolDecoder.decodeWithKeys("", (SymbolKey.get() xor 0x6ee9).toShort(), (SymbolKey.get() xor 0x4036).toShort()), 0), Function1<Boolean, Any?> {
    public override fun invoke(p1: Boolean) {
        (receiver as WebAuthenticateViewModel).saveWebAuthenticationResult(p1);
    }
}
