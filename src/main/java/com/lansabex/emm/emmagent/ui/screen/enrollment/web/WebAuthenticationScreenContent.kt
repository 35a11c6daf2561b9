/*
 * Shows one web authentication step as Compose content, choosing what to draw from a single
 * WebAuthenticationState snapshot. When the state is succeeded or completed, it saves a true
 * result and moves to the next screen. When it is canceled, it saves false and goes back to the
 * root with the stack reset. A loaded page shows the injected WebView, loading or pending shows a
 * spinner, and any other state shows an error dialog. That dialog's retry sends a canceled state
 * back through onUpdateWebAuthenticationState.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import core.ErrorDialogs
import core.LoadingViews
import core.NextScreenKey
import core.RootScreenKey
import core.ScreenKey
import com.lansabex.emm.emmagent.R.string as StringIds
import common.WebAuthenticationCanceled
import common.WebAuthenticationCompleted
import common.WebAuthenticationError
import common.Loading as WebAuthenticationLoading
import common.Loaded as WebAuthenticationPageReady
import common.WebAuthenticationPending
import common.WebAuthenticationState
import common.WebAuthenticationSucceeded

/**
 * Implements the composable function type, so an instance can be passed directly as scaffold
 * content taking the inner padding.
 */
internal class WebAuthenticationScreenContent(
    private val webAuthenticationState: WebAuthenticationState,
    private val onSaveWebAuthenticationResult: (Boolean) -> Unit,
    private val onScreenCompleted: (ScreenKey) -> Unit,
    private val onScreenBack: (screenKey: ScreenKey, nextScreenKey: ScreenKey?, resetScreenStack: Boolean, resultData: String?) -> Unit,
    private val webView: WebView,
    private val onGetWebAuthenticationError: (WebAuthenticationState) -> WebAuthenticationError,
    private val onUpdateWebAuthenticationState: (WebAuthenticationState) -> Unit,
) : @Composable() (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The ime insets padding adds the on-screen keyboard's height, so the content shrinks
        // above it.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.ime),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (webAuthenticationState) {
                is WebAuthenticationSucceeded, is WebAuthenticationCompleted -> LaunchedEffect(webAuthenticationState) {
                    onSaveWebAuthenticationResult(true)
                    onScreenCompleted(NextScreenKey(webAuthenticationState.result()))
                }
                is WebAuthenticationCanceled -> LaunchedEffect(webAuthenticationState) {
                    onSaveWebAuthenticationResult(false)
                    // Returns to the root as both target and next screen with the stack reset; the
                    // result data is the Int from dispatch(286561) turned into a string.
                    onScreenBack(RootScreenKey.INSTANCE, RootScreenKey.INSTANCE, true, (webAuthenticationState.dispatch(286561) as Int).toString())
                }
                is WebAuthenticationPageReady -> {
                    // The factory is remembered per WebView instance, and the update lambda is
                    // remembered without a key, so both stay stable across recompositions.
                    AndroidView(
                        factory = remember(webView) { webViewFactory(webView) },
                        modifier = Modifier.fillMaxSize(),
                        update = remember { webViewUpdate() },
                    )
                }
                is WebAuthenticationLoading, is WebAuthenticationPending -> LoadingViews.LoadingView(message = stringResource(id = StringIds.web_login_loading))
                else -> {
                    // Every state not matched above reaches here; the dialog's title and button
                    // text are resource ids obtained through dispatch on the mapped error.
                    val error = onGetWebAuthenticationError(webAuthenticationState)
                    ErrorDialogs.ErrorDialog(stringResource(id = error.dispatch(107463) as Int),
                        error.message(),
                        stringResource(id = error.dispatch(537302) as Int),
                        onRetry = remember(onUpdateWebAuthenticationState) { retryButton(onUpdateWebAuthenticationState) },
                    )
                }
            }
        }
    }

    // Hands the already created WebView to AndroidView
     fun webViewFactory(webView: WebView) = { context: android.content.Context ->
        webView
    }

    /**
     * Requests a new layout pass each time AndroidView runs its update.
     */
    private fun webViewUpdate() = { view: View ->
        view.requestLayout()
    }

     /**
      * Called inside remember keyed on the callback, so the dialog keeps the same retry lambda
      * until the callback changes.
      */
     fun retryButton(onUpdateWebAuthenticationState: (WebAuthenticationState) -> Unit) =
        { onRetry(onUpdateWebAuthenticationState) }

    private fun onRetry(onUpdateWebAuthenticationState: (WebAuthenticationState) -> Unit) {
        // Retry posts WebAuthenticationCanceled(0), so the next composition takes the canceled
        // branch: it saves false and navigates back to the root.
        onUpdateWebAuthenticationState(WebAuthenticationCanceled(0))
    }
}
