package com.lansabex.emm.emmagent.ui.screen.enrollment.web

/**
 * Provides the JavaScript interface name from the view model.
 */
class WebAuthenticationRouteJavascriptNameFunction(
    private val receiver: WebAuthenticateViewModel,
) : () -> String {

    override fun invoke(): String = receiver.javascriptInterfaceName
}
