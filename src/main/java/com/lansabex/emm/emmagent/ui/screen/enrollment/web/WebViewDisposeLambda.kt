package com.lansabex.emm.emmagent.ui.screen.enrollment.web

/**
 * Zero-argument lambda that hands the stored callback to the screen's lambda.
 */
class WebViewDisposeLambda(
    val callback: Function1<*, *>,
) : () -> Any? {

    override fun invoke(): Any? = WebAuthenticationScreenLambdas.invokeCallback(callback)
}
