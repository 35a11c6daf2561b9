package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import common.WebAuthenticationState

/**
 * Forwards authentication state changes to the view model.
 */
class WebAuthenticationRouteStateFunction(
    private val receiver: WebAuthenticateViewModel,
) : (WebAuthenticationState) -> Unit {

    override fun invoke(p1: WebAuthenticationState) {
        receiver.updateWebAuthenticationState(p1)
    }
}
