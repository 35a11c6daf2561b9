/*
 * Supplies a Compose effect result whose disposal does no cleanup.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import androidx.compose.runtime.DisposableEffectResult

/**
 * Disposable that does nothing.
 */
class WebAuthenticationRouteNoopDisposable : DisposableEffectResult {
    /**
     * Disposal releases nothing.
     */
    override fun dispose() = Unit
}
