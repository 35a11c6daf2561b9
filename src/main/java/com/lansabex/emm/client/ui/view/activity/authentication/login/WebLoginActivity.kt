/*
 * Runs a web-based sign-in inside a WebView and turns its outcome into an activity result or an
 * error dialog. onCreate configures the WebView, adds a script bridge built on the view model,
 * assembles a login URL from stored server, tenant, user and staging values, and loads it. A
 * WebViewClient swaps between a status screen, the page and an error screen, using a page-error
 * flag that is reset at each page start. Events from the view model arrive through a subscription
 * and are handled by handleEvent, which either finishes with a result or shows an error. onDestroy
 * unregisters the view model's receiver and disposes its subscriptions.
 */
package com.lansabex.emm.client.ui.view.activity.authentication.login

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent
import com.lansabex.emm.client.R
import com.lansabex.emm.client.core.common.ClientErrorEvent
import shared.AppLocale
import AGENT.preference.PreferenceStore as AppUpdateType
import shared.BaseActivity
import support.ClientActionEvent as BaseTransientBottomBarBehavior
import shared.BaseViewModel
import shared.BroadcastHub
import logging.AppLogger as ClientLog
import shared.ClientVersion
import shared.CodedEnum
import shared.DeviceUsage
import shared.DialogPresenter
import io.reactivex.internal.functions.Functions as EMMClientServiceCallback
import shared.EMMEnrollCompleteEventListener
import io.reactivex.internal.functions.ObjectHelper as EMMError
import shared.EventHide
import shared.LegoCertServiceOcsp
import shared.LegoCertServiceUtil
import shared.LoginErrorMessage
import shared.LoginStage
import shared.ParentProfilePlayStorePolicyConsistencyTokenOrBuilder
import shared.PlaybackStateCompatShuffleMode
import shared.ScheduledEventStream
import shared.ServerConfig
import shared.StagingEntryActivity
import shared.StagingState
import shared.StagingType
import io.reactivex.Flowable as StreamDefaults
import shared.SystemPropertyReader
import shared.ToastHelper
import shared.UserAccount
import shared.VersionResolver
import shared.ViewModelLocator
import shared.WebLoginBinding
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateInterface as WebLoginScriptBridge
import com.lansabex.emm.client.ui.viewmodel.authentication.WebLoginViewModel
import java.util.Locale
import org.apache.commons.lang3.StringUtils

class WebLoginActivity
    : BaseActivity(R.layout.activity_web_login,
    BaseActivity.ToolbarMode.NO_ACTION_BAR),
    View.OnClickListener {
    private lateinit var viewModel: WebLoginViewModel
    private lateinit var binding: WebLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            PlaybackStateCompatShuffleMode.bindContentView(this,
                R.layout.activity_web_login) as WebLoginBinding
        viewModel = ViewModelLocator(this).get(WebLoginViewModel::class.java)
        BaseViewModel.setUp(viewModel, savedInstanceState, 8)
        val webView: WebView = binding.webView
        webView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = false
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.isScrollbarFadingEnabled = false
            // Page scripts can call the bridge under the given name, and the bridge holds the view
            // model, so calls from the page reach the view model.
            webView.addJavascriptInterface(WebLoginScriptBridge(viewModel),
                "KnoxManageAgent")
        }

        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener(View.OnLongClickListener { true })

        // Error seen while the current page loads; decides between showing the page and an error
        var pageError = LoginErrorType.NONE
        webView.webViewClient = object : WebViewClient() {
            // Each page load starts on the status screen with the error cleared, so a failure from
            // an earlier load does not carry over.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageError = LoginErrorType.NONE
                showStatusMessage()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                         error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a failure of the main document counts; failed subresources such as images
                // or scripts leave the page shown.
                if (request?.isForMainFrame == true) {
                    pageError = LoginErrorType.NETWORK_ERROR
                }
            }

            // The choice waits until the load ends; for example, a main-frame failure sets
            // NETWORK_ERROR, and onPageFinished then shows that error instead of the page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (pageError == LoginErrorType.NONE) {
                    showWebView()
                } else {
                    showLoginError(pageError)
                }
            }
        }

        WebLoginViewModel.prepareLogin()

        val checkInUserId: String =
            intent.getStringExtra("CheckInUserId") ?: StringUtils.EMPTY

        var deviceId: String? = WebLoginViewModel.getDeviceId()
        var crs = ServerConfig.getCrsHost() ?: StringUtils.EMPTY
        val deviceType = ServerConfig.getDeviceType()
        val tenantId = AppUpdateType.getString("TENANT_ID")
        // Staging users and dedicated check-in devices take the user id from the CheckInUserId
        // extra, trimmed, and send an empty auth token; other devices use the signed-in account,
        // with "" when either value is missing.
        val userId = if (isStagingUser() || isDedicatedCheckIn()) {
            checkInUserId.trim()
        } else {
            UserAccount.getUserInfo()?.getUserId() ?: ""
        }
        val authToken = if (isStagingUser() || isDedicatedCheckIn()) {
            ""
        } else {
            UserAccount.getAuthToken() ?: ""
        }
        val isKnoxMobileEnrollment = AppUpdateType.getBoolean("KNOX_MOBILE_ENROLLMENT")
        val allowModifyTenantField =
            AppUpdateType.getString("ALLOW_MODIFY_TENANT_FIELD")

        val params = WebLoginViewModel.LoginParams()
        when {
            // An empty CRS host falls back to the built-in host, so the URL always has one.
            crs.isEmpty() -> {
                crs = "crs.manage.example"
            }
        }
        params.url =
            "https://${crs}/crs/auth/login.do"

        // The tenant is pinned only on mobile-enrollment devices whose ALLOW_MODIFY_TENANT_FIELD
        // is exactly "Disallow", a case-sensitive match.
        if (isKnoxMobileEnrollment && allowModifyTenantField.isNotEmpty() &&
            StringUtils.equals("Disallow", allowModifyTenantField)
        ) {
            params.fixedTenantId = tenantId
        }
        // Privacy-policy display is "false" on mobile-enrollment devices, and also for a staging
        // user when needsAgreement returns false; otherwise it is "true". Country and language are
        // assigned only on the "true" path.
        params.showPrivacyPolicy = if (!isKnoxMobileEnrollment) {
            if (isStagingUser() &&
                EventHide.privacyPolicyStatus().needsAgreement(userId) == false
            ) {
                "false"
            } else {
                params.country = SystemPropertyReader.read("ro.csc.countryiso_code", null)
                params.lang = ParentProfilePlayStorePolicyConsistencyTokenOrBuilder
                    .getLanguage(AppLocale.current()) ?: ""
                "true"
            }
        } else {
            "false"
        }
        params.mode = when (deviceType) {
            "" -> ""
            "" -> "zerotouch"
            else -> "agent"
        }
        when {
            (tenantId.isNotEmpty() &&
                userId.isNotEmpty()) -> {
                // The login hint joins user and tenant; for example, user "user01" and tenant "t1"
                // give "user01@t1". It is set only when both are non-empty.
                params.loginHint = "$userId@$tenantId"
                var ignoreCaseAllowModifyUserId =
                    AppUpdateType.getString("ALLOW_MODIFY_USER_ID_FIELD").lowercase(Locale.ROOT)

                // The setting is lower-cased first, so "Disallow" and "DISALLOW" both lock the
                // user id field.
                when {
                    ignoreCaseAllowModifyUserId == "disallow" -> {
                        params.editUserId = "false"
                    }
                }
            }
        }

        params.secret = WebLoginViewModel.encodeSecret(authToken)
        // The device id is dropped when the mode is "" or "zerotouch" and either the hint or the
        // secret is missing. It is also dropped whenever isDeviceIdDisabled is true.
        if ((params.mode == "" || params.mode == "zerotouch") &&
            (params.loginHint.isNullOrEmpty() || params.secret.isNullOrEmpty())
        ) {
            deviceId = null
        } else if (WebLoginViewModel.isDeviceIdDisabled()) {
            deviceId = null
        }
        params.deviceId = deviceId
        params.clientVersion = ClientVersion.format(VersionResolver
            .resolve(ClientVersion.format(28303011)))

        // A service-mode check is requested only when it has not been done yet and the device is
        // not staging.
        when {
            (!StagingState.isServiceModeChecked() &&
                !StagingState.isStaging()) -> {
                params.checkServiceMode = "true"
            }
        }
        // This must run after the hint and secret are final, because both feed this decision.
        params.disableAutoLogin =
            WebLoginViewModel.getDisableAutoLogin(params.loginHint, params.secret)

        // Check-in mode applies to staging users and to staging dedicated devices when check-in is
        // enabled. Unlike isDedicatedCheckIn, this test does not require that no user has checked
        // in.
        when {
            (isStagingUser() || (StagingState.isStaging() &&
                DeviceUsage.DEDICATED == StagingState.getDeviceUsage())) -> {
                if (EventHide.checkInStatus().isEnabled()) {
                    params.checkInMode = "true"
                }
            }
        }

        // These parameters are appended on every load, in this order. The optional ones below are
        // appended only when their value is non-null.
        val uriBuilder = Uri.parse(params.url)
            .buildUpon()
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("mode", params.mode)
            .appendQueryParameter("debug", "false")
            .appendQueryParameter("editUserId", params.editUserId)
            .appendQueryParameter("clientVer", params.clientVersion)
            .appendQueryParameter("checkSvcMode", params.checkServiceMode)
            .appendQueryParameter("disableAutoLogin", params.disableAutoLogin)
            .appendQueryParameter("fixedTenantId", params.fixedTenantId)
            .appendQueryParameter("checkInMode", params.checkInMode)

        params.loginHint?.let { value ->
            uriBuilder.appendQueryParameter("loginHint", value)
        }
        params.deviceId?.let { value ->
            uriBuilder.appendQueryParameter("", value)
        }
        params.secret?.let { value ->
            uriBuilder.appendQueryParameter("secret", value)
        }
        params.showPrivacyPolicy?.let { value ->
            uriBuilder.appendQueryParameter("showpp", value)
        }
        params.country?.let { value ->
            uriBuilder.appendQueryParameter("country", value)
        }
        params.lang?.let { value ->
            uriBuilder.appendQueryParameter("lang", value)
        }

        var loginUrl = uriBuilder.build()
            .toString()

        // Loading triggers onPageStarted, so the status screen shows until the page finishes.
        binding.webView.loadUrl(loginUrl)

        // The view model's events are combined with the main scheduler and buffer size from the
        // library defaults. Both are checked first, so a null scheduler or a non-positive size
        // throws here, before anything is subscribed.
        val aksFromLegoWrapper =
            viewModel.events
        val createLegoCertRequest =
            LegoCertServiceUtil.mainScheduler()
        val checkOcspResponse =
            StreamDefaults.bufferSize()
        if (createLegoCertRequest == null) {
            throw NullPointerException("scheduler is null")
        }
        EMMError.verifyPositive(checkOcspResponse, "bufferSize")
        val createOcspRequest =
            ScheduledEventStream(aksFromLegoWrapper,
                createLegoCertRequest,
                false,
                checkOcspResponse)

        val onError: (Throwable) -> Unit = {
            ClientLog.error(javaClass,
                "subscribeEvent",
                Log.getStackTraceString(it))
        }
        // Each event goes to handleEvent; a stream error is logged with its stack trace and is not
        // shown to the user.
        val subscription = createOcspRequest.subscribe({ handleEvent(it) }, { onError(it) },
            EMMClientServiceCallback.EMPTY_ACTION, EMMClientServiceCallback.emptyConsumer())
        // A disposed container is replaced before adding, so the new subscription is kept in the
        // container that onDestroy later disposes.
        if (viewModel.subscriptions.isDisposed()) {
            viewModel.subscriptions = LegoCertServiceOcsp()
        }
        viewModel.subscriptions.add(subscription)

        // The stage is recorded only after the URL is loading and the event subscription exists.
        AppUpdateType.putString("WEB_LOGIN_STAGE", LoginStage.WEB_LOGIN_IN_PROGRESS.value)

    }


    // The WebViewClient only ever sets NETWORK_ERROR. handleEvent raises LEGACY_NOT_SUPPORT_ERROR,
    // FAILED_TO_GET_SERVICE_MODE, INVALID_USER_TYPE and CHECK_IN_UNAVAILABLE from error event ids
    // 10105 through 10108.
    enum class LoginErrorType {
        NONE,
        NETWORK_ERROR,
        CONNECTION_ERROR,
        LEGACY_NOT_SUPPORT_ERROR,
        FAILED_TO_GET_SERVICE_MODE,
        UNKNOWN_ERROR,
        INVALID_USER_TYPE,
        CHECK_IN_UNAVAILABLE
    }

    // Staging counts here only with a PERSISTENT or TEMPORARY staging type; other staging types
    // return false.
    private fun isStagingUser(): Boolean =
        StagingState.isStaging() && (StagingType.PERSISTENT == StagingState.getStagingType() ||
            StagingType.TEMPORARY == StagingState.getStagingType())

    // Dedicated device on which no user has checked in yet
    private fun isDedicatedCheckIn(): Boolean =
        StagingState.isStaging() && DeviceUsage.DEDICATED == StagingState.getDeviceUsage() &&
            !StagingState.hasCheckedInUser()

    // This is the state for a page that loaded without a main-frame error.
    private fun showWebView() {
        binding.webView.visibility = View.VISIBLE
        binding.statusLayout.visibility = View.GONE
    }

    // Hides the page and shows the status layout with its text set from a string resource. It is
    // used while a page loads.
    private fun showStatusMessage() {
        binding.webView.visibility = View.GONE
        binding.statusLayout.visibility = View.VISIBLE
        binding.statusText.text = getString(2131887442)
    }

    // Hides the page, progress and status text, then maps the type to a dialog message. NONE and
    // UNKNOWN_ERROR fall to LOGIN_UNKNOWN_ERROR. The activity is passed as the dialog's listener,
    // so clicks reach onClick.
    private fun showLoginError(type: LoginErrorType) {
        binding.webView.visibility = View.GONE
        binding.statusLayout.visibility = View.VISIBLE
        binding.progressView.visibility = View.GONE
        binding.statusText.visibility = View.GONE

        var errorMessage: LoginErrorMessage = when (type) {
            LoginErrorType.NETWORK_ERROR -> LoginErrorMessage.LOGIN_NETWORK_ERROR
            LoginErrorType.CONNECTION_ERROR -> LoginErrorMessage.LOGIN_CONNECTION_ERROR
            LoginErrorType.LEGACY_NOT_SUPPORT_ERROR -> LoginErrorMessage
                .LEGACY_SERVICE_MODE_ON_ANDROID_11_PROHIBITED
            LoginErrorType.FAILED_TO_GET_SERVICE_MODE -> LoginErrorMessage
                .FAILED_TO_GET_SERVICE_MODE
            LoginErrorType.CHECK_IN_UNAVAILABLE -> LoginErrorMessage
                .SHARED_USER_LEGACY_USER_CHECK_IN_DENIED
            LoginErrorType.INVALID_USER_TYPE -> LoginErrorMessage
                .STAGING_USER_ONLY_ALLOWED_ON_DO_MODE

            else -> LoginErrorMessage.LOGIN_UNKNOWN_ERROR
        }

        showErrorDialog(errorMessage, this)
    }

    // The dialog is identified by the message's tag, and its title and body come from the
    // message's string resources.
    private fun showErrorDialog(message: LoginErrorMessage, listener: View.OnClickListener) {
        DialogPresenter
            .showDialog(dialogHost(),
                message.tag,
                getString(message.titleRes),
                getString(message.messageRes), listener)
    }

    // The result code travels in an extra and the activity result is always RESULT_OK. The
    // intent's target class only differs between staging and non-staging users; setResult does not
    // start that class.
    private fun finishWithResult(result: Int) {
        ClientLog.info(this.javaClass,
            "finishWebLoginActivity",
            "isStagingUser : ${isStagingUser()}")
        val target = if (!isStagingUser()) LoginActivity::class.java else StagingEntryActivity::class.java
        var intent = Intent(this, target)
        intent.putExtra("com.lansabex.emm.client.intent.extra.EXTRA_WEB_AUTHENTICATION_RESULT", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Success events are matched on eventId. For 3026, an absent NO_CONNECTIVITY extra defaults to
    // true, so the activity finishes only when the extra is present and false. Ids 10102 and 10107
    // finish with the event's result code, and other ids are ignored.
    private fun handleEvent(event: Any?) {
        if (event is BaseTransientBottomBarBehavior) {
            ClientLog.info(javaClass, "handleSuccessEvent", event.toString())
            when (event.eventId) {
                3026 -> {
                    val extras = event.extras
                    if (extras != null &&
                        !extras.getBoolean("com.lansabex.emm.emmagent.intent.extra.NO_CONNECTIVITY", true)
                    ) {
                        ClientLog.info(javaClass, "handleSuccessEvent", "network reconnected")
                        DialogPresenter.dismissDialog()
                        ToastHelper.show(getString(2131887444))
                        finish()
                    }
                }
                10102, 10107 -> finishWithResult(event.resultCode)
            }
            return
        }
        if (event is ClientErrorEvent) {
            ClientLog.info(javaClass, "handleErrorEvent", event.toString())
            val eventId = event.event
            // Error ids other than 10102 only show an error screen, and unmatched ids do nothing.
            // Only id 10102 goes on to finish the activity with a result.
            if (eventId != 10102) {
                when (eventId) {
                    10105 -> showLoginError(LoginErrorType.LEGACY_NOT_SUPPORT_ERROR)
                    10106 -> showLoginError(LoginErrorType.FAILED_TO_GET_SERVICE_MODE)
                    10107 -> showLoginError(LoginErrorType.INVALID_USER_TYPE)
                    10108 -> showLoginError(LoginErrorType.CHECK_IN_UNAVAILABLE)
                }
                return
            }
            val errorCode = event.errorCode
            val errorCodeStr = event.errorCodeStr
            // Without a string code, the numeric error code is returned straight away and no
            // dialog is shown.
            if (errorCodeStr.isNullOrEmpty()) {
                finishWithResult(errorCode)
                return
            }
            binding.webView.visibility = View.GONE
            binding.statusLayout.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
            binding.statusText.visibility = View.GONE
            // Finishing waits for the user to confirm the dialog, so the error code is returned
            // only after it is dismissed.
            val onConfirm = View.OnClickListener {
                DialogPresenter.dismissDialog()
                finishWithResult(errorCode)
            }
            // The string code is resolved to a WebAuthErrorCode constant. Constants without a
            // branch here, such as NONE or UNKNOWN_REDIRECT_URI, fall to the unknown-error dialog.
            when (EMMEnrollCompleteEventListener.fromCode(WebAuthErrorCode::class.java, errorCodeStr)) {
                WebAuthErrorCode.INVALID_REQUEST ->
                    showErrorDialog(LoginErrorMessage.WEB_AUTH_INVALID_REQUEST, onConfirm)
                WebAuthErrorCode.SERVER_ERROR ->
                    showErrorDialog(LoginErrorMessage.WEB_AUTH_SERVER_ERROR, onConfirm)
                WebAuthErrorCode.SERVICE_UNAVAILABLE ->
                    showErrorDialog(LoginErrorMessage.WEB_AUTH_SERVICE_UNAVAILABLE, onConfirm)
                WebAuthErrorCode.CHECK_IN_UNAVAILABLE ->
                    showErrorDialog(LoginErrorMessage.SHARED_USER_STAGING_USER_CHECK_IN_DENIED, onConfirm)
                else ->
                    showErrorDialog(LoginErrorMessage.LOGIN_UNKNOWN_ERROR, onConfirm)
            }
        }
    }

    // Toolbar back and close dismiss any dialog and finish without setting a result.
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.toolbar_back_button,
            R.id.toolbar_close_button,
            -> {
                DialogPresenter.dismissDialog()
                finish()
            }
        }
    }

    // A staging user leaves with RESULT_CANCELED and the default back handling is skipped; other
    // users get the default behaviour.
    override fun onBackPressed() {
        when {
            (isStagingUser()) -> {
                setResult(Activity.RESULT_CANCELED,
                    Intent(this, StagingEntryActivity::class.java))
                finish()
                return
            }
        }
        super.onBackPressed()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    // Unregistering the receiver and disposing the subscriptions stop further events from reaching
    // handleEvent after destruction.
    override fun onDestroy() {
        super.onDestroy()
        ClientLog.debug(WebLoginViewModel::class.java, "onDestroy",
            "unregisterBroadcastReceiver")
        val application: Application = viewModel.getApplication()
        BroadcastHub.from(application).unregister(viewModel.receiver)
        viewModel.subscriptions.dispose()
    }

    // Static forwarders let code outside this class, including Java callers, drive the private
    // screen states.
    companion object {
        /** The page load steps of [WebLoginWebViewClient]: loading, shown, failed. */
        @JvmStatic
        fun resetError(activity: WebLoginActivity) = activity.showStatusMessage()

        /**
         * Shows the loaded page and hides the status layout.
         */
        @JvmStatic
        fun seedInt(activity: WebLoginActivity) = activity.showWebView()

        /**
         * Forwards to showLoginError, which shows the error screen and dialog for the given type.
         */
        @JvmStatic
        fun showError(activity: WebLoginActivity, type: LoginErrorType) = activity.showLoginError(type)
    }

    // Maps the string codes in web-auth error events to constants. getCode returns the string used
    // for matching, and no constant carries extra data.
    enum class WebAuthErrorCode(private val value: String) : CodedEnum {
        NONE("none"),
        INVALID_REQUEST("invalid_request"),
        SERVER_ERROR("server_error"),
        UNKNOWN_REDIRECT_URI("unknown_redirect_uri"),
        SERVICE_UNAVAILABLE("service_unavailable"),
        CHECK_IN_UNAVAILABLE("checkin_unavailable")

        ;

        override fun getCode(): String {
            return value
        }

        override fun getExtra(): Any? {
            return null
        }
    }

}
