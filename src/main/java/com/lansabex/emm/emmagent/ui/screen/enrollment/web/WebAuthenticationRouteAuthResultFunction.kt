package com.lansabex.emm.emmagent.ui.screen.enrollment.web

/**
 * Forwards an authentication result to the view model.
 */
class WebAuthenticationRouteAuthResultFunction(
    private val receiver: WebAuthenticateViewModel,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        receiver.onAuthenticationResultReceived(p1)
    }
}
