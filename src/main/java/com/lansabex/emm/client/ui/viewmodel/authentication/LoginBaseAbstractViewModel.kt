package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.config.ConfigurationService
import AGENT.mgp.MgpAccountState
import AGENT.preference.PreferenceStore
import AGENT.analytics.AnalyticsLogger as AuditLogger
import AGENT.task.CheckServiceModeTask
import AGENT.task.ClientProfileTask
import AGENT.task.EnrollmentTask
import AGENT.task.AuthenticationTask
import AGENT.task.LockTask
import AGENT.task.PrivacyPolicyAgreeTask
import AGENT.task.ProvisionRequest
import AGENT.task.SendOtcTask
import AGENT.provision.ServiceProvisionTask
import AGENT.mode.DeviceMode
import io.reactivex.functions.Consumer as EventConsumer
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import AGENT.auth.AuthSessionHolder

import android.app.Application
import android.content.Intent
import android.util.Log

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivityType
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.viewmodel.ClientViewModel

abstract class LoginBaseAbstractViewModel(application: Application) : ClientViewModel(application) {

    /**
     * Each task is built on first access, so one that is never used is never created.
     */
    private val sendOtcTask: SendOtcTask by lazy { SendOtcTask(application.applicationContext) }
    val authenticationTask: AuthenticationTask by lazy { AuthenticationTask(application.applicationContext) }
    val checkServiceModeTask: CheckServiceModeTask by lazy { CheckServiceModeTask(application.applicationContext) }
    val clientProfileTask: ClientProfileTask by lazy { ClientProfileTask(application.applicationContext) }
    val enrollmentTask: EnrollmentTask by lazy { EnrollmentTask(application.applicationContext) }
    val lockTask: LockTask by lazy { LockTask }
    val privacyPolicyAgreeTask: PrivacyPolicyAgreeTask by lazy { PrivacyPolicyAgreeTask(EMMClient.context) }
    val provisionTask: ProvisionRequest by lazy { ProvisionRequest(application.applicationContext) }
    val serviceProvisionTask: ServiceProvisionTask by lazy { ServiceProvisionTask(application.applicationContext) }

    enum class EnrollmentState {
        NOT_ENROLLED, IN_PROGRESS, ENROLLED
    }

    override fun subscribeEvent() {
        AppLogger.info(LoginBaseAbstractViewModel::class.java, "subscribeEvent", "subscribeEvent")
        addDisposable(
            this.defaultEventBus.subscribe(EventConsumer { event ->
                when (event) {
                    is SuccessEvent -> handleSuccessEvent(event)
                    is ErrorEvent -> handleErrorEvent(event)
                }
            }) { throwable ->
                AppLogger.error(
                    LoginBaseAbstractViewModel::class.java,
                    "subscribeEvent",
                    Log.getStackTraceString(throwable)
                )
                // A stream failure is logged and handled as a plain ErrorEvent, so it takes the
                // same path as a reported error.
                handleErrorEvent(ErrorEvent())
            }
        )
    }

    fun getNextActivity(): Intent {
        val app = getApplication<Application>() as EMMClient
        val intent: Intent
        // A pending temporary-password change takes precedence over the lock-state check below.
        if (PreferenceStore.getBoolean("NEED_TO_CHANGE_TEMPORARY_PASSWORD")) {
            AppLogger.info(LoginBaseAbstractViewModel::class.java,
                "getNextActivity",
                PasswordManageActivityType.CHANGE_USER_PASSWORD.name)
            intent = Intent(app, PasswordManageActivity::class.java)
            intent.putExtra("EXTRA_PASSWORD_MANAGE_TYPE", PasswordManageActivityType.CHANGE_USER_PASSWORD.readableName)
        } else {
            val state = lockTask.state
            // Needs both a positive attempt count and lock type 12, the type onLoginCompleted
            // stores; otherwise the main screen opens.
            if (state.attempts > 0 && 12 == state.lockType) {
                intent = Intent(app, PasswordManageActivity::class.java)
                intent.putExtra("EXTRA_PASSWORD_MANAGE_TYPE", PasswordManageActivityType.SET_CLIENT_SCREEN_LOCK_PASSWORD.readableName)
            } else {
                intent = Intent(app, EMMClientMainActivity::class.java)
            }
        }
        // Set on every branch, so each target can tell it was opened after login.
        intent.putExtra("com.lansabex.emm.client.intent.extra.LOGIN_COMPLETE", true)
        // CLEAR_TASK only works with NEW_TASK; together they finish the existing task, so Back
        // cannot return to the login screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return intent
    }

    fun onLoginCompleted() {
        AuditLogger.log("DCLT0001", "Send audit data")
        MgpAccountState.setStatus(100, false)
        lockTask.state.setLockType(12, false)
    }

    fun onConfigurationChanged() {
        val state = lockTask.state
        state.isEnabled = true
    }

    fun isDOMode(): Boolean {
        return DeviceMode.isDeviceOwner()
    }

    fun isKMEMode(): Boolean {
        return PreferenceStore.getBoolean("KNOX_MOBILE_ENROLLMENT")
    }

    fun isUMCMode(): Boolean {
        return PreferenceStore.getBoolean("UNIVERSAL_MDM_CLIENT")
    }

    fun isWebAuthTokenIdEmpty(): Boolean {
        return PreferenceStore.getString("WEB_AUTH_ID_TOKEN").isEmpty()
    }

    /**
     * 저장된 유저 정보를 미리 로드하는 함수
     *
     * @return savedUserInfo : 미리 저장된 유저 정보
     * @see PreferenceStore
     */
    fun loadSavedUserInfo(): UserInputData {
        val authSessionHolder = AuthSessionHolder

        AppLogger.info(LoginBaseAbstractViewModel::class.java, "loadSavedUserInfo", "Load to saved user information.")

        return UserInputData().apply {
            this.userId = authSessionHolder.getAuthenticationInfo()?.userId
            // Falls back to the device ID when no provision data is held.
            this.mobileId = authSessionHolder.provisionData()?.mobileId ?: ConfigurationService.getDeviceId()
            this.password = authSessionHolder.password
            this.tenantId = PreferenceStore.getString("TENANT_ID")
            // True only when the service is not activated and no web auth ID token is stored, and
            // then unless login is required while the container is still uninitialized; even in
            // that case it stays true when userId or tenantId is null or empty. Activated always
            // gives false.
            this.needPassword = !ConfigurationService.isActivated
                    && this@LoginBaseAbstractViewModel.isWebAuthTokenIdEmpty()
                    && (!(ConfigurationService.isLoginRequired && !ConfigurationService.isContainerInitialized)
                    || this.userId.isNullOrEmpty() || this.tenantId.isNullOrEmpty())
        }.also { savedUserInfo ->
            AppLogger.info(
                LoginBaseAbstractViewModel::class.java,
                "loadSavedUserInfo",
                "NeedPassword : ${savedUserInfo.needPassword}, " +
                        "isKnoxContainerInitialized : ${ConfigurationService.isContainerInitialized}, " +
                        "userId : ${savedUserInfo.userId}, " +
                        "mobileId : ${savedUserInfo.mobileId}, " +
                        "password : ${if (savedUserInfo.password.isNullOrEmpty()) "Empty" else "[masked]"}, " +
                        "tenantId : ${savedUserInfo.tenantId}"
            )
        }
    }
}
