package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import common.AgentLogger
import common.WebAuthenticationError
import common.WebAuthenticationState
import core.NextScreenKey
import core.RootScreenKey
import core.ScreenKey
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

/*
 * The web sign-in screen in the compiled form that its restart-group lambdas (WebAuthenticateLambda5
 * and 6) call back into: each composable takes the Composer and its change bits, runs its body in a
 * restart group and hands the group its lambda. The effects and listeners are the ones the other
 * WebAuthenticateLambda classes call. A host shows the screen with [WebAuthenticationRoute].
 */

/**
 * The enrollment server's sign-in page for [tenantId]: [onAuthenticated] gets the page's result,
 * [onScreenBack] is called when the sign-in is canceled or the user goes back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WebAuthenticationRoute(
    onAuthenticated: (String) -> Unit,
    onScreenBack: (ScreenKey, ScreenKey?, Boolean, String?) -> Unit,
    tenantId: String,
    viewModel: WebAuthenticateViewModel,
) = authenticationContent(
    onAuthenticated as Function1<String, Unit>, onScreenBack as Function4<ScreenKey, ScreenKey?, Boolean, String?, Unit>,
    tenantId, viewModel, 0, 0, currentComposer, 0,
)

@Suppress("UNCHECKED_CAST")
private fun Composer.restartGroup(restart: Function2<Any?, Any?, Any?>, content: @Composable () -> Unit) {
    val composer = startRestartGroup(restart.javaClass.name.hashCode())
    (content as (Composer, Int) -> Unit)(composer, 0)
    composer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

@Suppress("UNCHECKED_CAST")
@SuppressLint("SetJavaScriptEnabled")
fun authenticationContent(
    onErrorAction: Function1<String, Unit>,
    onEventComplete: Function4<ScreenKey, ScreenKey?, Boolean, String?, Unit>,
    tenantId: String,
    viewModel: WebAuthenticateViewModel,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
) = composer.restartGroup(WebAuthenticateLambda5(onErrorAction, onEventComplete, tenantId, viewModel, changed, default)) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboard = LocalSoftwareKeyboardController.current
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebAuthenticateWebViewClient(
                WebAuthenticationRouteStateFunction(viewModel), Ref.BooleanRef(),
                AgentLogger("WebAuthenticate"), WebAuthenticateLambda1(keyboard) as () -> Unit,
            )
            addJavascriptInterface(
                WebAuthenticateInterface(WebAuthenticationRouteAuthResultFunction(viewModel)),
                WebAuthenticationRouteJavascriptNameFunction(viewModel)(),
            )
            setOnLongClickListener(WebAuthenticateLambda7())
        }
    }
    DisposableEffect(lifecycleOwner, effect = WebAuthenticateLambda3(lifecycleOwner, webView) as DisposableEffectScope.() -> DisposableEffectResult)
    DisposableEffect(webView, effect = WebAuthenticateLambda2(viewModel, webView, tenantId) as DisposableEffectScope.() -> DisposableEffectResult)
    BackHandler(onBack = WebAuthenticateLambda4(webView, onEventComplete) as () -> Unit)
    val state by viewModel.webAuthenticationState.collectAsState()
    authenticationRoute(
        webView, WebAuthenticationRouteErrorProvider(viewModel) as Function1<WebAuthenticationState, Unit>, onEventComplete, state,
        WebAuthenticationRouteStateHandler(viewModel) as Function1<*, Unit>, WebAuthenticationRouteSaveHandler(viewModel) as Function1<*, Unit>, onErrorAction, 0,
        currentComposer, 0,
    )
}

/** The page for the state: the web view once loaded, else loading, error, or the answer handed on. */
@Suppress("UNCHECKED_CAST")
fun authenticationRoute(
    webView: WebView?,
    onErrorAction: Function1<WebAuthenticationState, Unit>,
    onEventComplete: Function4<*, *, *, *, *>,
    authenticationState: WebAuthenticationState,
    onStateAction: Function1<*, Unit>,
    onResultAction: Function1<*, Unit>,
    onTextAction: Function1<String, Unit>,
    cancelActionName: Int,
    composer: Composer,
    force: Int,
) = composer.restartGroup(
    WebAuthenticateLambda6(webView, onErrorAction, onEventComplete, authenticationState, onStateAction, onResultAction, onTextAction, cancelActionName),
) {
    WebAuthenticationScreenContent(
        authenticationState,
        onResultAction as (Boolean) -> Unit,
        { key -> onTextAction((key as NextScreenKey).result) },
        onEventComplete as (ScreenKey, ScreenKey?, Boolean, String?) -> Unit,
        webView!!,
        onErrorAction as (WebAuthenticationState) -> WebAuthenticationError,
        onStateAction as (WebAuthenticationState) -> Unit,
    )(PaddingValues())
}

fun hideKeyboard(controller: SoftwareKeyboardController?) = controller?.hide()

/** Opens the enrollment server's page in the web view; nothing to undo when the screen leaves. */
fun disposeEffect(viewModel: WebAuthenticateViewModel, webView: WebView?, activationCode: String, scope: DisposableEffectScope): DisposableEffectResult {
    viewModel.getWebAuthenticationUrl(activationCode)?.let { webView?.loadUrl(it) }
    return WebAuthenticationRouteNoopDisposable()
}

fun lifecycleEffect(lifecycleOwner: LifecycleOwner?, webView: WebView?, scope: DisposableEffectScope): DisposableEffectResult {
    val observer = WebAuthenticateLambda8(webView)
    lifecycleOwner ?: return WebAuthenticationRouteNoopDisposable()
    lifecycleOwner.lifecycle.addObserver(observer)
    return WebAuthenticationRouteObserverDisposable(lifecycleOwner, observer)
}

/** Back goes back in the page's history, and from its first page back to the root screen. */
@Suppress("UNCHECKED_CAST")
fun loadWebView(webView: WebView?, buttonClickListener: Function4<*, *, *, *, *>) {
    if (webView?.canGoBack() == true) {
        webView.goBack()
    } else {
        (buttonClickListener as (ScreenKey, ScreenKey?, Boolean, String?) -> Unit)(RootScreenKey.INSTANCE, RootScreenKey.INSTANCE, true, null)
    }
}

/** Long presses on the page do nothing (no text selection or context menu). */
fun onLongClickHandler(view: View?): Boolean = true

fun onLifecycleChanged(webView: WebView?, owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_RESUME -> webView?.onResume()
        Lifecycle.Event.ON_PAUSE -> webView?.onPause()
        else -> Unit
    }
}
