package shared

import AGENT.preference.PreferenceStore
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.lansabex.emm.client.core.common.ClientErrorEvent
import support.ClientActionEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * The web sign-in's model: what the sign-in page is loaded with, and the page's results, which its
 * script bridge broadcasts and [receiver] turns into events for the screen.
 */
class WebLoginViewModel(val application: Application?) : ViewModel() {
    /** The query of the sign-in page. */
    class LoginParams {
        var url: String? = null
        var fixedTenantId: String? = null
        var showPrivacyPolicy: String? = null
        var country: String? = null
        var lang: String? = null
        var mode: String? = null
        var loginHint: String? = null
        var editUserId: String? = null
        var secret: String? = null
        var deviceId: String? = null
        var clientVersion: String? = null
        var checkServiceMode: String? = null
        var disableAutoLogin: String? = null
        var checkInMode: String? = null
    }

    private val events = PublishSubject.create<Any>()

    var subscriptions = CompositeDisposable()

    /** A result ([EXTRA_EVENT] with [EXTRA_RESULT]) or an error ([EXTRA_ERROR_CODE_STR]) of the page. */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val event = intent.getIntExtra(EXTRA_EVENT, 0)
            val result = intent.getIntExtra(EXTRA_RESULT, 0)
            events.onNext(
                if (intent.hasExtra(EXTRA_ERROR_CODE_STR)) ClientErrorEvent(event, result).apply { errorCodeStr = intent.getStringExtra(EXTRA_ERROR_CODE_STR) }
                else ClientActionEvent(event, result, null, bundleOf(), null)
            )
        }
    }

    fun getEvents(): Observable<Any> = events

    override fun onCleared() = subscriptions.dispose()

    companion object {
        const val EXTRA_EVENT = "com.lansabex.emm.client.intent.extra.WEB_LOGIN_EVENT"
        const val EXTRA_RESULT = "com.lansabex.emm.client.intent.extra.WEB_LOGIN_RESULT"
        const val EXTRA_ERROR_CODE_STR = "com.lansabex.emm.client.intent.extra.WEB_LOGIN_ERROR_CODE"

        /** A new web sign-in forgets the stage of the last one. */
        @JvmStatic
        fun prepareLogin() = PreferenceStore.remove("WEB_LOGIN_STAGE")

        @JvmStatic
        fun getDeviceId(): String? = application()?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }

        /** The token as the page's query carries it (URL-safe Base64); null without one. */
        @JvmStatic
        fun encodeSecret(token: String): String? =
            token.ifEmpty { null }?.let { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }

        @JvmStatic
        fun isDeviceIdDisabled(): Boolean = PreferenceStore.getBoolean("DISABLE_DEVICE_ID")

        /** The page signs in by itself only with both a user hint and a secret. */
        @JvmStatic
        fun getDisableAutoLogin(loginHint: String?, secret: String?): String =
            (loginHint.isNullOrEmpty() || secret.isNullOrEmpty()).toString()

        private fun application(): Context? = appcontext.ContextHolder.getContext()
    }
}
