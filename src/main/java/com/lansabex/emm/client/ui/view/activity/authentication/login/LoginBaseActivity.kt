/*
 * Abstract base activity for the login screens. It picks a login view model from the device mode,
 * listens to that view model's event bus on the main thread, and turns success and error events
 * into progress text, error dialogs and screen changes. Subclasses supply the views, the progress
 * display and the sign-in steps through the abstract hooks, which are called from here.
 * initializeViewModel has to run before onStart, onResume, onBackPressed or onDestroy, because
 * each of them reads the lateinit loginViewModel.
 */
package com.lansabex.emm.client.ui.view.activity.authentication.login

import AGENT.policy.AppPolicyChecker
import com.lansabex.emm.client.R.id as Ids
import com.lansabex.emm.client.R.string as Strings
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import com.lansabex.emm.client.core.common.ErrorEvent
import AGENT.event.EventSource
import com.lansabex.emm.client.core.common.SuccessEvent
import AGENT.config.ConfigurationService
import AGENT.preference.PreferenceStore
import AGENT.appinfo.AppInfoProvider
import AGENT.mode.DeviceMode
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadScheduler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.message.KMAErrorDef
import com.lansabex.emm.client.ui.message.ResourceUtils
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.ViewUtils
import com.lansabex.emm.client.ui.view.activity.AbstractEMMActivity
import com.lansabex.emm.client.ui.view.activity.SplashActivity
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.client.ui.view.activity.authentication.EMMClientBannedActivity
import com.lansabex.emm.client.ui.view.activity.authentication.EulaActivity
import com.lansabex.emm.client.ui.viewmodel.authentication.FederatedAuthLoginViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.KnoxLoginViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.LoginBaseViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.LoginViewModel
import com.lansabex.emm.client.ui.viewmodel.authentication.LoginViewModelFactory
import com.lansabex.emm.client.ui.viewmodel.authentication.WorkProfileLoginViewModel

import java.util.regex.Pattern

/**
 * The base of LoginActivity
 *
 */
abstract class LoginBaseActivity(
    private val ENABLE_CLOSE_SERVICE_COUNT: Int = 7,
    layoutResId: Int
) : AbstractEMMActivity(layoutResId, AbstractEMMActivity.ActionBarType.NO_ACTION_BAR), View.OnClickListener,
    TextWatcher, InputFilter, TextView.OnEditorActionListener {

    /**
     * Read from AppInfoProvider in onCreate, before setView runs, so subclasses can already use it
     * while building their views.
     */
    protected var currentOrientation: Int = 0
    /**
     * Counts taps on the logo toward opening CloseServiceActivity. It is reset when the threshold
     * is reached and again in onDestroy.
     */
    private var enableCloseServiceCount: Int = 0
    /**
     * Any callbacks posted here are removed in onDestroy, so none of them run after the activity
     * is gone.
     */
    protected val handler = Handler()
    /**
     * When set, event 4017 reopens the keyboard on this view. When it is null, the keyboard goes
     * to whatever view currently has focus.
     */
    protected var focusedView: View? = null
    /**
     * Assigned only by initializeViewModel. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var loginViewModel: LoginBaseViewModel

    abstract fun setView()

    abstract fun showProgressBar()

    abstract fun showProgressText(@StringRes messageId: Int)

    abstract fun hideProgressBar()

    abstract fun onSignInBtnClicked()

    abstract fun handleEnrollInProgress()

    abstract fun moveToWebLoginActivity()

    abstract fun handleSetLoginData(data: Bundle?)

    abstract fun handleAutoLoginStart()

    /**
     * Maps success codes to UI steps. Codes not listed are logged and then ignored.
     */
    private fun handleSuccessEvent(event: SuccessEvent) {
        AppLogger.info(this::class.java, "handleSuccessEvent", event.toString())

        when (event.code) {
            1013 -> showProgressText(Strings.launcher_login)
            // The non-null assertion throws if an EULA event arrives without message text.
            1003 -> showEula(event.message!!)
            1014 -> showProgressText(Strings.receiving_profile_in_process)
            2005 -> handleSetLoginData(event.data)
            // Shows the registration text only while no managed Google Play account is registered.
            // Otherwise the event does nothing.
            3023 -> if (!ConfigurationService.isManagedGooglePlayAccountRegistered()) showProgressText(
                Strings.managed_google_play_account_register_now
            )
            3004 -> showProgressText(Strings.receiving_agent_profile_updated)
            3001 -> handleEnrollInProgress()
            // setSignInComplete runs first, so lock task is stopped and the view model is told
            // about the login before the next screen starts.
            4002 -> {
                setSignInComplete()
                moveToNextActivity()
            }
            1024 -> handleAutoLoginStart()
            // The progress bar is hidden before the auto-login hook runs again.
            10101 -> {
                hideProgressBar()
                handleAutoLoginStart()
            }
            4017 -> {
                focusedView?.let { ViewUtils.showKeyboard(this, it) }
                    ?: ViewUtils.showKeyboard(this, currentFocus)
            }
            1011 -> showProgressText(Strings.signing_in_process)
            4011 -> showLoginActivity()
            1031 -> finish()
            else -> {
            }
        }
    }

    /**
     * Always hides the progress bar first. It then records errors from the listed sources with
     * ConfigurationService, and finally maps the code to a dialog or a screen change. Unlisted
     * codes show nothing.
     */
    protected fun handleErrorEvent(errorEvent: ErrorEvent) {
        hideProgressBar()
        AppLogger.error(this::class.java, "handleErrorEvent", errorEvent.toString())

        when (val source = errorEvent.source) {
            EventSource.ROUTING, EventSource.SERVICE_PROVISION, EventSource.CHECK_SERVICE_MODE, EventSource.EULA, EventSource.CHECK_PERMISSION, EventSource.PROVISION -> {
                // A null message is recorded as an empty string, so the log call always gets
                // non-null text.
                ConfigurationService.logEventError(
                    source,
                    errorEvent.reason.toString(),
                    if (errorEvent.message == null) "" else errorEvent.message.toString()
                )
            }
            else -> {
            }
        }

        when (errorEvent.code) {
            2004 -> showErrorMessage(
                ResourceUtils.getKMAError(
                    KMAErrorDef.LOGIN_PERMISSIONS_NOT_GRANTED
                )
            )
            4001 -> {
                // An EULA refusal shows a dialog only when the region is not GDPR, LGPD or KVKK.
                // For those three regions it is silent.
                if (errorEvent.region != "GDPR" && errorEvent.region != "LGPD" && errorEvent.region != "KVKK") {
                    //EULA disagreed
                    showErrorMessage(
                        ResourceUtils.getKMAError(
                            KMAErrorDef.LOGIN_DISAGREE_EULA
                        )
                    )
                }
            }
            // Codes 1001, 1002, 1003, 1031 and 1007 all resolve their text through
            // getLoginErrorMessage using the reason.
            1001, 1002, 1003 -> showErrorMessage(
                ResourceUtils.getLoginErrorMessage(
                    errorEvent.reason
                )
            )
            3021 -> {
                hideProgressBar()
                showErrorMessage(
                    ResourceUtils.getKMAError(
                        KMAErrorDef.DEVICE_CERTIFICATE_ISSUE_FAILED
                    )
                )
            }
            1031 -> showErrorMessage(
                ResourceUtils.getLoginErrorMessage(
                    errorEvent.reason
                )
            )
            1005 -> {
                showErrorMessage(
                    ResourceUtils.getLoginErrorMessage(
                        errorEvent.reason
                    )
                )
                // After the dialog, the keep-screen-on state is checked again, as it also is for
                // 3014.
                checkKeepScreenOn()
            }
            // Reasons 9001 and 9002 produce no dialog. Any other reason is turned into an
            // authentication error message.
            1006 -> if (errorEvent.reason != 9001 && errorEvent.reason != 9002) {
                showErrorMessage(
                    ResourceUtils.getAuthenticationErrorMessage(
                        errorEvent.reason
                    )
                )
            }
            1008 -> showErrorMessage(
                ResourceUtils.getEnrollmentStatusCheckErrorMessage(
                    errorEvent.reason
                )
            )
            1007 -> showErrorMessage(
                ResourceUtils.getLoginErrorMessage(
                    errorEvent.reason
                )
            )
            10104 -> {
                hideProgressBar()
                // Instead of a dialog, this code moves the user to the web login flow that the
                // subclass provides.
                moveToWebLoginActivity()
            }
            3014 -> {
                showErrorMessage(
                    ResourceUtils.getLoginErrorMessage(
                        errorEvent.reason
                    )
                )
                checkKeepScreenOn()
            }
            // The enrollment message is built from region, message and extra, not from the reason.
            3002 -> showErrorMessage(
                ResourceUtils.getEnrollmentErrorMessage(
                    errorEvent.region, errorEvent.message, errorEvent.extra
                )
            )
            10101 -> {
                hideProgressBar()
                showErrorMessage(
                    ResourceUtils.getKMAError(KMAErrorDef.GET_SERVER_PUBLIC_KEY_FAIL)
                )
            }
            1016 -> moveToClientBannedActivity()
            1017 -> {
                // The three warnings below share one shape: the reason is passed as the format
                // argument of the warning's message string, so a count or similar value carried in
                // reason appears in the text.
                val warning = KMAErrorDef.CLIENT_BAN_WARNING
                val kmaError = ResourceUtils.KMAError(
                    warning.errorCode,
                    EMMClient.context.getString(warning.errorTitle),
                    EMMClient.context.getString(warning.errorMessage, errorEvent.reason)
                )
                showErrorMessage(kmaError)
            }
            1018 -> {
                val warning = KMAErrorDef.DEVICE_LOCK_WARNING
                val kmaError = ResourceUtils.KMAError(
                    warning.errorCode,
                    EMMClient.context.getString(warning.errorTitle),
                    EMMClient.context.getString(warning.errorMessage, errorEvent.reason)
                )
                showErrorMessage(kmaError)
            }
            1019 -> {
                val warning = KMAErrorDef.FACTORY_RESET_WARNING
                val kmaError = ResourceUtils.KMAError(
                    warning.errorCode,
                    EMMClient.context.getString(warning.errorTitle),
                    EMMClient.context.getString(warning.errorMessage, errorEvent.reason)
                )
                showErrorMessage(kmaError)
            }
            1015 -> {
                // A wrong password uses a fixed message, with no reason applied.
                val kmaError = ResourceUtils.getKMAError(KMAErrorDef.INCORRECT_LOGIN_PASSWORD)
                showErrorMessage(kmaError)
            }
            else -> {
            }
        }
    }

    /**
     * Forwards the code, title and text of a KMAError to the shared dialog helper, with this
     * activity passed as the last argument.
     */
    private fun showErrorMessage(errorMessage: ResourceUtils.KMAError) {
        EMMFragmentManager.showErrorMessage(
            supportFragmentManager,
            errorMessage.errorCode,
            errorMessage.errorTitle,
            errorMessage.errorMessage,
            this
        )
    }

    /**
     * Plain-text variant: it uses the NOT_DEFINED_ERROR code and an empty title.
     */
    private fun showErrorMessage(errorMessage: String) {
        EMMFragmentManager.showErrorMessage(
            supportFragmentManager, KMAErrorDef.NOT_DEFINED_ERROR.errorCode, "", errorMessage, this
        )
    }

    /**
     * observeOn moves event handling to the main thread so the handlers can touch views.
     * checkKeepScreenOn runs before each event is handled. If the stream signals an error, RxJava
     * ends the subscription, so after the unknown-error dialog no further events reach this
     * activity.
     */
    private fun subscribeEvent() {
        val disposable = loginViewModel.defaultEventBus
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe({ event ->
                checkKeepScreenOn()
                when (event) {
                    is SuccessEvent -> handleSuccessEvent(event)
                    is ErrorEvent -> handleErrorEvent(event)
                    else -> {
                    }
                }
            }) { e ->
                AppLogger.error(
                    LoginBaseActivity::class.java,
                    "subscribeEvent",
                    Log.getStackTraceString(e)
                )
                hideProgressBar()
                showErrorMessage(ResourceUtils.getKMAError(KMAErrorDef.UNKNOWN_ERROR))
            }

        // The subscription is handed to the view model through addDisposable rather than kept in
        // this activity.
        loginViewModel.addDisposable(disposable)
    }

    private fun moveToClientBannedActivity() {
        val intent = Intent(this, EMMClientBannedActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Request code 99 is the one onActivityResult checks to decide between restarting at
        // SplashActivity and just finishing.
        startActivityForResult(intent, 99)
    }

    private fun moveToNextActivity() {
        this.startActivity(loginViewModel.getNextActivity())
    }

    private fun setSignInComplete() {
        // Lock task is stopped only when policy had enabled it.
        if (AppPolicyChecker.isLockTaskEnabled()) {
            AppLogger.info(LoginBaseActivity::class.java, "setSignInComplete", "Stop lock task.")
            stopLockTask()
        }

        showProgressText(Strings.sigining_complete)
        BackgroundTaskRunner.post { getString(Strings.sigining_complete) }
        loginViewModel.onLoginCompleted()
    }

    private fun showEula(eulaContent: String) {
        val intent = Intent(this, EulaActivity::class.java)
        intent.putExtra("SHOW_EULA_CONTENT", eulaContent)
        // The EULA text travels to EulaActivity in the SHOW_EULA_CONTENT extra.
        startActivityForResult(intent, 1)
    }

    private fun showLoginActivity() {
        // Relaunches the same concrete login class. REORDER_TO_FRONT brings an existing instance
        // in the task forward instead of stacking a new one.
        val intent = Intent(this, this::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    protected fun initializeViewModel() {
        // The checks run in order. Federated auth wins first; a device that is not a work profile
        // gets LoginViewModel; a Knox work profile gets KnoxLoginViewModel; any other work profile
        // gets WorkProfileLoginViewModel. For example, a non-federated Knox work profile gets
        // KnoxLoginViewModel.
        val clazz: Class<out LoginBaseViewModel> = when {
            DeviceMode.isFederatedAuth() -> FederatedAuthLoginViewModel::class.java
            !AppInfoProvider.isWorkProfile() -> LoginViewModel::class.java
            ConfigurationService.isKnox() -> KnoxLoginViewModel::class.java
            else -> WorkProfileLoginViewModel::class.java
        }

        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, and creates it through LoginViewModelFactory only when none exists yet.
        loginViewModel = ViewModelProvider(
            this,
            LoginViewModelFactory(application)
        )[clazz]

        // Subscribing has to come after the assignment, because subscribeEvent reads
        // loginViewModel.
        subscribeEvent()
    }

    /**** Callback method for activity result  */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.debug(
            this::class.java,
            "onActivityResult",
            "requestCode : $requestCode, resultCode : $resultCode"
        )

        // After the banned screen returns, RESULT_OK starts SplashActivity in a cleared, new task.
        // Whatever the result, this activity then finishes.
        if (requestCode == 99) {
            if (Activity.RESULT_OK == resultCode) {
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // Back navigation is blocked in KME or UMC mode. In kiosk mode it is allowed only when
        // close service is enabled; outside kiosk mode it is always allowed.
        if (!loginViewModel.isKMEMode() && !loginViewModel.isUMCMode())
            if (!AppInfoProvider.isKioskMode() || (AppInfoProvider.isKioskMode() && AppPolicyChecker.isCloseServiceEnabled()))
                super.onBackPressed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Taps count only while close service is enabled. With the default threshold of 7,
            // taps one through seven raise the count from 0 to 7. The eighth tap fails the
            // comparison, resets the count and opens CloseServiceActivity.
            Ids.login_emm_logo -> if (AppPolicyChecker.isCloseServiceEnabled()) {
                if (ENABLE_CLOSE_SERVICE_COUNT > enableCloseServiceCount)
                    enableCloseServiceCount++
                else {
                    enableCloseServiceCount = 0
                    val intent = Intent(this, CloseServiceActivity::class.java)
                    startActivity(intent)
                }
            }

            Ids.login_sign_in_btn -> {
                // The keyboard is hidden and progress is shown before the subclass starts its
                // sign-in work.
                ViewUtils.hideKeyboard(this, view)
                showProgressBar()

                onSignInBtnClicked()
            }
            Ids.alert_dialog_cancel -> {
                // Cancelling the dialog drops any stored LICENSE_KEY, then clears the progress bar
                // and the dialog.
                if (PreferenceStore.getValue("LICENSE_KEY").isNotEmpty()) {
                    PreferenceStore.remove("LICENSE_KEY")
                }
                hideProgressBar()
                EMMFragmentManager.hideDialogFragment()
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Incremented on every creation and reset to 0 in onDestroy. It feeds only the debug logs
        // shown here.
        EMMClient.executionCount = EMMClient.executionCount + 1
        AppLogger.debug(
            this::class.java,
            "onCreate",
            "Activity has been created. Execution Count: ${EMMClient.executionCount}"
        )

        currentOrientation = AppInfoProvider.getOrientation(EMMClient.context)
        setView()

        // This check runs after setView, so the views are built even when the activity finishes
        // right away.
        if (ConfigurationService.isFinishRequired()) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(
            this::class.java,
            "onDestroy",
            "LoginActivity is destroyed. Execution Count: ${EMMClient.executionCount}"
        )
        EMMClient.executionCount = 0

        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)

        enableCloseServiceCount = 0

        // Throws if initializeViewModel never ran, because loginViewModel is lateinit.
        loginViewModel.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The view model is notified before keep-screen-on is checked again, and onStart follows
        // the same order.
        loginViewModel.onResume()
        checkKeepScreenOn()
    }

    override fun onStart() {
        super.onStart()

        loginViewModel.onStart()
        checkKeepScreenOn()
    }

    /**
     * Implements the InputFilter contract: returning an empty string rejects the inserted text,
     * and returning null keeps it unchanged. The pattern is rebuilt from a string resource on
     * every call.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val patternInputMobileID =
            Pattern.compile(applicationContext.getString(Strings.pattern_input_mobile_id))
        // matches() needs the whole inserted chunk to fit the pattern. If pasted text fails
        // anywhere, the entire insertion is dropped, not just the bad characters.
        return if (!patternInputMobileID.matcher(source).matches()) {
            ""
        } else null
    }
}
