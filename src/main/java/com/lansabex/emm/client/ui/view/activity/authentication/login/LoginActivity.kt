/*
 * Drives the sign-in screen by choosing a login view model from the running user, device-owner
 * status and provisioning mode. It subscribes to that model's state stream on the main thread,
 * with the success and error consumers calling back into this activity's loading, status and
 * dialog methods. Web sign-in runs through an activity-result launcher registered in onCreate. On
 * each resume it may enter lock task mode and, for the EMM model, try an automatic login from
 * stored tenant, credentials and server settings, falling back to web sign-in. onDestroy releases
 * the model only if onCreate got far enough to create it.
 */
package com.lansabex.emm.client.ui.view.activity.authentication.login

import errormessage.ErrorMessageParser
import logging.AppLogger
import userswitch.UserSwitchRequest
import userswitch.UserType
import userswitch.requestUserSwitch
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import loginmodel.ViewModelProviderHolder
import loginmodel.EmmUrlResultHandler
import loginmodel.EmmUrlErrorHandler
import loginmodel.EmmLoginViewModel
import loginmodel.KnoxLoginViewModel
import loginmodel.ZtLoginViewModel
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import com.lansabex.lego.cert.apis.client.util.DeviceAdminTargetUtil
import java.util.Locale
import provision.LicenseState
import provision.ProvisionStatus
import io.reactivex.android.schedulers.AndroidSchedulers as SchedulerProvider
import rxfunctions.RxSchedulers
import loginhandlers.LoginSuccessConsumer
import loginhandlers.LoginErrorConsumer
import loginhandlers.LoginErrorHandler
import loginhandlers.LoginResultLauncher
import loginhandlers.ResultCallback
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.observers.LambdaObserver
import yc.LockTaskAllowlist
import AGENT.preference.PreferenceStore
import account.PasswordRepository
import account.StackTraceLogger
import device.DeviceState
import provisionstate.ProvisionState
import dialog.DialogHelper
import deviceadmin.DeviceAdminHelper
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import component.ComponentListProvider

@StabilityInferred(parameters = 0)
class LoginActivity : ActivityUtils(R.layout.activity_login, ActivityUtils.ActionBarMode.NO_ACTION_BAR), View.OnClickListener {
    private lateinit var loginViewModel: ViewModelProviderHolder
    /**
     * Last orientation seen; onConfigurationChanged compares against it so only real orientation
     * changes trigger a refresh.
     */
    private var currentOrientation = Configuration.ORIENTATION_UNDEFINED
    private var userId = 0
    /**
     * Both launchers are registered once in onCreate and nulled in onDestroy; startWebLogin does
     * nothing while webLoginLauncher is null.
     */
    private var webLoginLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Intent>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts onCreate runs since the last onDestroy, which resets it to 0; the count only
        // feeds the log lines.
        EMMClient.stateCode++
        AppLogger.debug(
            LoginActivity::class.java,
            "onCreate",
            "Activity has been created. Execution Count: ${EMMClient.stateCode}"
        )

        val context = EMMClient.context
        // At ROTATION_0 the configuration orientation is used unless undefined, else the display
        // size decides: 1080x2340 gives portrait, 2340x1080 landscape, equal sides square. Other
        // rotations use the configuration value directly, or undefined without one.
        currentOrientation = try {
            val display = (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            when (val rotation = display.orientation) {
                Surface.ROTATION_0 -> {
                    context?.resources?.configuration?.orientation.takeIf { it != Configuration.ORIENTATION_UNDEFINED }
                        ?: if (display.width == display.height) {
                            Configuration.ORIENTATION_SQUARE
                        } else if (display.width < display.height) {
                            Configuration.ORIENTATION_PORTRAIT
                        } else {
                            Configuration.ORIENTATION_LANDSCAPE
                        }
                }
                else -> context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_UNDEFINED
            }
        } catch (e: NullPointerException) {
            // A NullPointerException while reading the display leaves the orientation undefined,
            // so the first real configuration change counts as a change.
            StackTraceLogger.log(e, "getStackTraceString(...)", ProvisionState::class.java, true)
            Configuration.ORIENTATION_UNDEFINED
        }

        loadingLayout = findViewById(R.id.layout_loading)
        statusText = findViewById(R.id.text_loading_status)

        // Finishing here returns before loginViewModel is assigned; the platform then goes to
        // onDestroy without onStart or onResume, which is why onDestroy checks isInitialized.
        if (DeviceState.shouldFinish()) {
            finish()
            return
        }

        loginViewModel = run {
            // Dividing the uid by the per-user range of 100000 gives the user id, so uid 1010123
            // means user 10 and any uid below 100000 means user 0. Only a non-zero user that is
            // not device owner picks the model by mode; every other case gets EmmLoginViewModel.
            if (Process.myUid() / 100000 != 0) {
                val isDeviceOwnerApp = try {
                    // Any failure asking for device-owner status counts as not device owner.
                    DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getAdminPackageName())
                } catch (t: Throwable) {
                    false
                }
                if (!isDeviceOwnerApp) {
                    if (ProvisionState.isEmmMode()) {
                        EmmLoginViewModel(application)
                    } else if (ProvisionState.isKnoxMode()) {
                        KnoxLoginViewModel(application)
                    } else {
                        ZtLoginViewModel(application)
                    }
                } else {
                    EmmLoginViewModel(application)
                }
            } else {
                EmmLoginViewModel(application)
            }
        }

        // Observing on the main thread lets the consumers touch views; handing the observer to
        // addDisposable ties its lifetime to the view model, disposed along with it.
        val stateObservable = loginViewModel.getStateObservable()
            .observeOn(SchedulerProvider.mainThread())
        val observer = LambdaObserver(
            LoginSuccessConsumer(this),
            LoginErrorConsumer(LoginErrorHandler(this)),
            RxSchedulers.emptyAction,
            RxSchedulers.emptyConsumer()
        )
        stateObservable.subscribe(observer)
        loginViewModel.addDisposable(observer)

        // The observer is already subscribed here, so states pushed through a hot stream during
        // initialize() are not missed.
        loginViewModel.initialize()

        // Registration must happen before the activity is started, which onCreate satisfies; the
        // null checks keep a launcher from being registered twice.
        if (webLoginLauncher == null) {
            webLoginLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                LoginResultLauncher(this)
            )
        }

        if (permissionLauncher == null) {
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ResultCallback(this)
            )
        }
    }

    /**
     * Looked up in onCreate and again lazily in showLoadingLayout if still null.
     */
    private var loadingLayout: RelativeLayout? = null
    private var statusText: TextView? = null

    fun showLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = findViewById(R.id.layout_loading)
        }

        loadingLayout?.visibility = View.VISIBLE

        if (statusText == null) {
            statusText = findViewById(R.id.text_loading_status)
        }
        // The default status text is written each time the overlay is shown; callers wanting other
        // text follow with setStatusMessage.
        setStatusMessage(R.string.processing_connection_with_server)
    }

    fun hideLoading() {
        loadingLayout?.visibility = View.GONE
    }

    /**
     * If the overlay is hidden it is shown first, which writes the default text; then stringId
     * overwrites it. With a null loadingLayout the check is false and only the text is set.
     */
    fun setStatusMessage(stringId: Int) {
        if (loadingLayout?.visibility == View.GONE) {
            showLoadingLayout()
        }
        statusText?.setText(stringId)
    }

    fun showAlertDialog(errorMessage: ErrorMessageParser.ErrorMessage) {
        DialogHelper.showAlert(supportFragmentManager, errorMessage.title, errorMessage.code, errorMessage.message, this)
    }

    public override fun onBackPressed() {
        // Back is blocked while Knox Mobile Enrollment is set
        if (PreferenceStore.getBoolean("KNOX_MOBILE_ENROLLMENT")) return
        // While provisioning, back is swallowed unless LockTaskAllowlist permits exit, keeping the
        // user on this screen.
        if (
            ProvisionState.isProvisioning()
            && !LockTaskAllowlist.isExitAllowed()
        ) return

        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            /* connect the server and show the login screen in web */
            R.id.text_change_server -> {
                startWebLogin()
            }
            R.id.text_retry -> {
                // Reset license when retry login
                if (PreferenceStore.getString("LICENSE_KEY").isNotEmpty()) {
                    PreferenceStore.remove("LICENSE_KEY")
                }
                // Run in the owner user.
                if (Process.myUid() / 100000 == 0 ||
                    DeviceAdminTargetUtil.isBound("getBindDeviceAdminTargetUsers(...)") ||
                    LockTaskAllowlist.isRetryAllowed()) {
                    hideLoading()
                    DialogHelper.dismissAll()
                    if (loginViewModel is EmmLoginViewModel) {
                        (loginViewModel as EmmLoginViewModel).resetLogin()
                    }
                    startWebLogin()
                } else {
                    // Otherwise this activity gives up, first asking for a switch to the secondary
                    // user when userId matches the checked value.
                    if (userId == 1062) {
                        AgentController2.getInstance().requestUserSwitch(
                            UserSwitchRequest(UserType.SECONDARY_USER)
                        )
                    }
                    finish()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != currentOrientation) {
            currentOrientation = newConfig.orientation
            // Refresh the state on rotation unless the loading layout is shown
            if (loadingLayout?.visibility != View.VISIBLE) {
                loginViewModel.provisionStatus.value
                ProvisionStatus.getInstance()
                LicenseState.getInstance().notifyChanged(true)
            }
        }

        super.onConfigurationChanged(newConfig)
    }

    /** The web sign-in is offered only to the EMM sign-in while none runs. */
    private fun updateScreen() {
        val canLogin = (loginViewModel as? EmmLoginViewModel)?.canLogin() == true
        findViewById<View>(R.id.text_change_server)?.visibility = if (canLogin) View.VISIBLE else View.GONE
    }

    fun startWebLogin() {
        // Only the EMM model with canLogin() true opens WebLoginActivity; the result returns
        // through LoginResultLauncher.
        if (loginViewModel is EmmLoginViewModel) {
            (loginViewModel as EmmLoginViewModel).canLogin().takeIf { it }?.also {
                Intent(this, WebLoginActivity::class.java).let {
                    webLoginLauncher?.launch(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.debug(
            LoginActivity::class.java,
            "onDestroy",
            "LoginActivity is destroyed. Execution Count: ${EMMClient.stateCode}"
        )
        // Launchers are dropped and the execution counter reset after the superclass teardown.
        webLoginLauncher = null
        permissionLauncher = null
        EMMClient.stateCode = 0

        // loginViewModel stays unassigned when onCreate finished early, so release runs only for a
        // created model.
        if (::loginViewModel.isInitialized) {
            loginViewModel.release()
        }
    }

    override fun onStart() {
        super.onStart()
        AppLogger.info(ViewModelProviderHolder::class.java, "onStart", "onStart")
        updateScreen()
    }

    override fun onResume() {
        super.onResume()
        // The model resumes before updateScreen so canLogin() reflects its current state when the
        // change-server link is shown or hidden.
        loginViewModel.resume()
        updateScreen()

        // Lock task is attempted only when not skipped and only for the device-owner app; an owner
        // check failure counts as not owner.
        if (!DeviceState.isLockTaskSkipped()) {
            // Device owner only
            val isDeviceOwnerApp = try {
                DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getAdminPackageName())
            } catch (t: Throwable) {
                false
            }
            if (isDeviceOwnerApp) {
                // The allowlist combines the admin package, one fixed package and every package
                // from ComponentListProvider, set before startLockTask so those apps stay
                // reachable.
                LockTaskAllowlist.setAllowlist(
                    arrayOf(
                        DeviceAdminHelper.getAdminPackageName(),
                        "com.samsung.android.knox.containercore"
                    ).plus(ComponentListProvider.packageNames)
                )

                try {
                    if (LockTaskAllowlist.isLockTaskAllowed("LoginActivity")) {
                        AppLogger.info(
                            LoginActivity::class.java,
                            "startLockTaskMode",
                            "Lock Task Mode Start"
                        )
                        startLockTask()
                    }
                } catch (e: Exception) {
                    // A failure entering lock task is logged and the resume continues to the login
                    // checks.
                    ErrorLogger.log(e)
                }
            }
        }

        if (loginViewModel is EmmLoginViewModel) {
            val emmLoginViewModel = (loginViewModel as EmmLoginViewModel)

            // Auto login needs the EMM model able to log in and no blocking alert: an alert counts
            // when its dialog is showing and its l flag is not true.
            if (emmLoginViewModel.canLogin()) {
                val isAlertShowing = DialogHelper.currentDialog?.o0?.isShowing == true &&
                        DialogHelper.currentDialog?.l != true

                if (!isAlertShowing) {
                    // Values are trimmed, so a tenant, user id or password of only spaces counts
                    // as missing and sends the user to web sign-in.
                    val tenantId = PreferenceStore.getString("TENANT_ID").trim()
                    val userId = PasswordRepository.getCredentials()?.getUserId()?.trim().orEmpty()
                    val userPassword = PasswordRepository.password?.trim().orEmpty()
                    if (tenantId.isNotEmpty() && userId.isNotEmpty() && userPassword.isNotEmpty()) {
                        // The enrollment flag wins; otherwise PROVISIONING_METHOD is uppercased
                        // with English rules, so "ZeroTouch" becomes "ZEROTOUCH" and maps to "ZT",
                        // while empty or any other value maps to "EMM".
                        val provisioningMethod =
                            if (PreferenceStore.getBoolean("KNOX_MOBILE_ENROLLMENT")) {
                                "KME"
                            } else {
                                when (PreferenceStore.getString("PROVISIONING_METHOD")
                                    .uppercase(Locale.ENGLISH)) {
                                    "ZT", "ZEROTOUCH" -> "ZT"
                                    else -> "EMM"
                                }
                            }
                        when (provisioningMethod) {
                            "KME", "ZT" -> {
                                AppLogger.info(
                                    emmLoginViewModel::class.java,
                                    "getEmmUrl",
                                    "getEmmUrl"
                                )
                                // crsHost is used when set, otherwise the fixed default host; the
                                // lookup runs asynchronously, and its handlers receive the model
                                // and tenant to carry the login on.
                                val emmUrlSingle = emmLoginViewModel.getEmmUrlProvider().getEmmUrl(
                                    emmLoginViewModel.crsHost ?: "crs.manage.samsungknox.com",
                                    tenantId
                                )
                                val observer = ConsumerSingleObserver(
                                    EmmUrlResultHandler(emmLoginViewModel, tenantId)::invoke,
                                    EmmUrlErrorHandler(emmLoginViewModel)::invoke
                                )
                                // The observer is registered with the model so it is disposed on
                                // release, and the overlay shows while the URL lookup is pending.
                                emmUrlSingle.subscribe(observer)
                                emmLoginViewModel.addDisposable(observer)

                                showLoadingLayout()
                            }
                            else -> {
                                // Login using the saved server ip and port information
                                val serverPort = PreferenceStore.getString("USER_INPUT_SERVER_PORT")
                                val serverIp = PreferenceStore.getString("USER_INPUT_SERVER_IP")

                                // Both saved IP and port must be non-empty to log in directly;
                                // either missing falls back to web sign-in.
                                if (serverIp.isNotEmpty() && serverPort.isNotEmpty()) {
                                    emmLoginViewModel.loginWithServer(serverIp, serverPort, tenantId)
                                    showLoadingLayout()
                                } else {
                                    startWebLogin()
                                }
                            }
                        }
                    } else {
                        startWebLogin()
                    }
                }
            }
        }
    }
}
