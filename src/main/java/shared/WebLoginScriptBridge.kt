package shared

import android.content.Intent
import android.webkit.JavascriptInterface

/** What the sign-in page calls (as window.KnoxManageAgent) to hand back its result or its error. */
class WebLoginScriptBridge(private val viewModel: WebLoginViewModel) {
    @JavascriptInterface
    fun onLoginResult(event: Int, resultCode: Int) = send(Intent(BaseViewModel.ACTION_WEB_LOGIN_EVENT)
        .putExtra(WebLoginViewModel.EXTRA_EVENT, event).putExtra(WebLoginViewModel.EXTRA_RESULT, resultCode))

    @JavascriptInterface
    fun onLoginError(event: Int, errorCode: Int, errorCodeStr: String?) = send(Intent(BaseViewModel.ACTION_WEB_LOGIN_EVENT)
        .putExtra(WebLoginViewModel.EXTRA_EVENT, event).putExtra(WebLoginViewModel.EXTRA_RESULT, errorCode)
        .putExtra(WebLoginViewModel.EXTRA_ERROR_CODE_STR, errorCodeStr ?: ""))

    private fun send(intent: Intent) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(viewModel.application!!).sendBroadcast(intent)
    }
}
