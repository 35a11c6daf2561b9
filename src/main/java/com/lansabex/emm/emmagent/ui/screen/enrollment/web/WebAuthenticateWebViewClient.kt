/*
 * Drives the enrollment web view's loading state: a page start reports Loading, a main-frame error
 * reports one of three failure states and raises the shared isError flag, and a page finish
 * reports Loaded only while that flag is still false. After each finished page it also looks up a
 * class and a two-parameter method by name, then invokes that method on the WebView with a string
 * decoded at runtime and null. Every received error is logged with its code and description under
 * a tag decoded at runtime. An Enter key that the page did not handle triggers the keyboard-hide
 * callback.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref
import common.AgentLogger
import common.CharDecoder
import common.CharIterator
import common.ConnectionFailed
import common.ConstKeys
import common.DecodeTable
import common.DualKeyDecoder
import common.HashKeys
import common.HostLookupFailed
import common.IntKeys
import common.LoadFailed
import common.Loaded
import common.Loading
import common.SeedKeys
import common.SingleKeyDecoder
import common.StringCipher
import common.WebAuthenticationState

/**
 * isError is a reference shared with whoever creates this client, so both sides see the same flag;
 * this class only ever sets it to true and never clears it.
 */
class WebAuthenticateWebViewClient(
    private val onUpdateWebAuthenticationState: (WebAuthenticationState) -> Unit,
    private val isError: Ref.BooleanRef,
    private val logger: AgentLogger,
    private val onHideKeyboard: () -> Unit,
) : WebViewClient() {
    /**
     * Returning false lets the WebView load every navigation itself, redirects included, so each
     * new page passes through onPageStarted and onPageFinished.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onUpdateWebAuthenticationState(Loading)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // The reflective call runs only when a view is given, while the Loaded check below runs
        // either way.
        view?.let {
            // Strings below are decoded at runtime from their encoded literals
            val argumentKey = (HashKeys.key() xor 0x5bc8).toShort()
            val argumentCodePoints = IntArray("".length)
            val argumentIterator = CharIterator("")
            var argumentLength = 0
            while (argumentIterator.hasNext()) {
                val codePoint = argumentIterator.next()
                val decoder = CharDecoder.of(codePoint)
                argumentCodePoints[argumentLength] =
                    decoder.fromIndex(argumentKey + argumentLength + decoder.toIndex(codePoint))
                argumentLength++
            }
            val argument = String(argumentCodePoints, 0, argumentLength)

            val targetClass = Class.forName(
                SingleKeyDecoder.decode("", (IntKeys.key() xor 0xfffff2dc.toInt()).toShort())
            )

            val firstTypeKey = (HashKeys.key() xor 0x515d).toShort()
            val firstTypeCodePoints = IntArray("".length)
            val firstTypeIterator = CharIterator("")
            var firstTypeLength = 0
            while (firstTypeIterator.hasNext()) {
                val codePoint = firstTypeIterator.next()
                val decoder = CharDecoder.of(codePoint)
                firstTypeCodePoints[firstTypeLength] =
                    decoder.fromIndex(decoder.toIndex(codePoint) - (firstTypeKey + firstTypeKey + firstTypeLength))
                firstTypeLength++
            }
            val firstType = Class.forName(String(firstTypeCodePoints, 0, firstTypeLength))
            val secondType = Class.forName(
                DualKeyDecoder.decode(
                    "",
                    (ConstKeys.key() xor 0xffffea0d.toInt()).toShort(),
                    (ConstKeys.key() xor 0xffffb95e.toInt()).toShort(),
                )
            )

            // getMethod finds only public methods, inherited ones included, whose parameters match
            // firstType and secondType exactly, and it throws if none does.
            val method = targetClass.getMethod(
                StringCipher.decode(
                    "",
                    (IntKeys.key() xor 0xffffc2d0.toInt()).toShort(),
                    (IntKeys.key() xor 0xffffc91b.toInt()).toShort(),
                ),
                firstType,
                secondType,
            )
            try {
                method.isAccessible = true
                // The second argument is null, so the method's second parameter must accept a
                // reference value.
                method.invoke(it, argument, null)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause surfaces the invoked method's own exception instead of the
                // reflection wrapper, and it leaves onPageFinished before Loaded can be reported.
                throw e.cause!!
            }
        }

        // If a main-frame error was flagged, Loaded is withheld so that the failure state sent by
        // onReceivedError stays in place.
        if (!isError.element) {
            onUpdateWebAuthenticationState(Loaded)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        super.onUnhandledKeyEvent(view, event)

        // Only Enter presses that the page did not consume hide the keyboard.
        if (event != null && ENTER_KEY_CODE == event.keyCode) {
            onHideKeyboard()
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        val errorCodeKey = (ConstKeys.key() xor 0xffff9fdb.toInt()).toShort()
        val errorCodeOffset = (ConstKeys.key() xor 0xffffd7d3.toInt()).toShort()
        val errorCodeCodePoints = IntArray("".length)
        val errorCodeIterator = CharIterator("")
        var errorCodeLength = 0
        while (errorCodeIterator.hasNext()) {
            val codePoint = errorCodeIterator.next()
            val decoder = CharDecoder.of(codePoint)
            errorCodeCodePoints[errorCodeLength] =
                decoder.fromIndex(decoder.toIndex(codePoint) - (errorCodeKey + errorCodeLength) - errorCodeOffset)
            errorCodeLength++
        }
        val errorCodeLabel = String(errorCodeCodePoints, 0, errorCodeLength)

        val descriptionKey = (SeedKeys.key() xor 0x39c3).toShort()
        val descriptionCodePoints = IntArray("".length)
        val descriptionIterator = CharIterator("")
        var descriptionLength = 0
        while (descriptionIterator.hasNext()) {
            val codePoint = descriptionIterator.next()
            val decoder = CharDecoder.of(codePoint)
            descriptionCodePoints[descriptionLength] =
                decoder.fromIndex(decoder.toIndex(codePoint) - (descriptionKey + descriptionLength))
            descriptionLength++
        }
        val descriptionLabel = String(descriptionCodePoints, 0, descriptionLength)

        // If error is null, both interpolated values become the text "null" and the message is
        // still logged.
        val message = "$errorCodeLabel${error?.errorCode}$descriptionLabel${error?.description}"

        val tagKey = (ConstKeys.key() xor 0xffff846d.toInt()).toShort()
        val tagStep = (ConstKeys.key() xor 0xffff8aea.toInt()).toShort()
        val tagCodePoints = IntArray("".length)
        val tagIterator = CharIterator("")
        var tagLength = 0
        while (tagIterator.hasNext()) {
            val codePoint = tagIterator.next()
            val decoder = CharDecoder.of(codePoint)
            tagCodePoints[tagLength] = decoder.fromIndex(
                decoder.toIndex(codePoint) -
                    (DecodeTable.VALUES[tagLength % DecodeTable.VALUES.size].toInt() xor (tagLength * tagStep + tagKey))
            )
            tagLength++
        }
        logger.log(String(tagCodePoints, 0, tagLength), message)

        // Errors from subresources are only logged, and errors for the main frame also change the
        // state.
        if (request?.isForMainFrame == true) error?.let {
            when (it.errorCode) {
                WebViewClient.ERROR_HOST_LOOKUP -> {
                    onUpdateWebAuthenticationState(HostLookupFailed)
                    isError.element = true
                }
                WebViewClient.ERROR_CONNECT -> {
                    onUpdateWebAuthenticationState(ConnectionFailed)
                    isError.element = true
                }
                // This case leaves both the state and isError untouched, so onPageFinished can
                // still report Loaded.
                WebViewClient.ERROR_UNKNOWN -> {
                    // ignore
                }
                else -> {
                    onUpdateWebAuthenticationState(LoadFailed)
                    isError.element = true
                }
            }
        }
    }

    companion object {
        /**
         * 66 matches KeyEvent.KEYCODE_ENTER.
         */
        private const val ENTER_KEY_CODE = 66
    }
}
