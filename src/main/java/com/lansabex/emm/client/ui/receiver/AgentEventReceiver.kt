/*
 * Routes broadcast actions from the agent to client-side work by switching on the intent action,
 * and drops intents that have no action. Download and install failures for mandatory apps trigger
 * a reinstall through MamManager, and a failure for one specific package is also signalled to the
 * launcher screen through a local broadcast. A group of lifecycle actions is forwarded unchanged
 * to EMMClient.dispatch. Other actions set flags in ConfigurationService or PreferenceStore, show
 * a toast, or send a notification event. The rest call the private helpers, which request a client
 * profile update, finish provisioning, or start the splash activity on user-foreground events.
 */
package com.lansabex.emm.client.ui.receiver

import appcontext.ContextHolder as AppContextHolder
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import AGENT.config.ConfigurationService
import AGENT.appinfo.AppInfoProvider
import AGENT.device.DeviceState
import AGENT.event.EventDispatcher
import AGENT.event.NotificationEvent
import AGENT.inventory.InventoryService
import AGENT.mgp.MgpAccountState
import AGENT.mode.DeviceMode
import AGENT.preference.PreferenceStore
import AGENT.profile.ClientProfileRepository
import AGENT.provisioning.ProvisioningIntents
import com.lansabex.emm.client.R.string as StringRes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.samsung.android.knox.EnterpriseDeviceManager
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.core.manager.mam.MamManager
import com.lansabex.emm.client.ui.view.activity.SplashActivity
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer

/**
 * This receiver processes commands requested by Agent events
 */
class AgentEventReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        // An intent with no action returns here, before anything is logged.
        val action = intent.action ?: return

        AppLogger.log(AgentEventReceiver::class.java, "onReceive", "Action : $action")

        when (action) {
            "com.lansabex.emm.emmagent.intent.action.CONTENT_DOWNLOAD_FAILED",
            "com.lansabex.emm.emmagent.intent.action.INSTALL_APP_FAILED",
            "com.lansabex.emm.emmagent.intent.action.INSTALL_KNOX_APP_FAILED" -> {
                val packageName = intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME")
                // Only a failure for com.lansabex.emm.sers also asks the launcher screen to refresh,
                // through a local broadcast carrying the error code and package name.
                if (packageName == "com.lansabex.emm.sers") {
                    val errorCode = intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.ERROR_CODE")
                    val localIntent = Intent("com.lansabex.emm.client.intent.action.CLIENT_EVENT").apply {
                        putExtra("com.lansabex.emm.client.intent.extra.REFRESH_LAUNCHER_SCREEN", true)
                        putExtra("com.lansabex.emm.client.intent.extra.INSTALL_APP_FAILED", errorCode)
                        putExtra("com.lansabex.emm.client.intent.extra.PACKAGE_NAME", packageName)
                    }
                    LocalBroadcastManager.getInstance(EMMClient.context()).sendBroadcast(localIntent)
                }

                // Every failure, including com.lansabex.emm.sers, then retries the install when the
                // package is among the mandatory apps.
                val mandatoryApps = ClientProfileRepository.getMandatoryAppsJson()
                val appInfoList = ClientProfileRepository.getAppInfoList(mandatoryApps)
                // Looks the app up by the package name's hashCode, so the profile's app map has to
                // be keyed the same way; a null package name looks up key 0.
                val appInfo = appInfoList[packageName?.hashCode() ?: 0]
                // If the lookup misses, the failure is only logged and no reinstall is requested.
                if (appInfo == null) {
                    AppLogger
                        .logError(
                            AgentEventReceiver::class.java,
                            "onReceive",
                            "Could not find application information in Client profile : $packageName"
                        )
                    return
                }
                MamManager.session().installApp(appInfo.appId)
            }
            "com.lansabex.emm.emmagent.intent.action.READY", "com.lansabex.emm.emmagent.intent.action.UNENROLLED",
            "com.lansabex.emm.emmagent.intent.action.DEVICE_OWNER_MODE_LAUNCHED",
            "com.lansabex.emm.emmagent.intent.action.PROFILE_OWNER_MODE_LAUNCHED",
            "com.lansabex.emm.emmagent.intent.action.PRIVACY_POLICY_AGREE",
            "com.lansabex.emm.emmagent.intent.action.KNOX_CONTAINER_CREATION_REQUESTED",
            "com.lansabex.emm.emmagent.intent.action.SECONDARY_USER_MODE_LAUNCHED",
            "com.lansabex.emm.emmagent.intent.action.ALL_NOTIFICATION_HIDDEN",
            "com.lansabex.emm.emmagent.intent.action.REQUEST_RECOVERY_INVENTORY",
            "com.lansabex.emm.emmagent.intent.action.PROCEED_KME_ENROLLMENT",
            "com.lansabex.emm.emmagent.intent.action.MANAGED_PROFILE_CROSS_COMMAND_RECEIVED",
            "com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_INITIALIZED" -> {
                // These actions pass through with their original extras, so EMMClient decides how
                // each one is handled.
                EMMClient.dispatch(intent.action ?: "", intent.extras)
            }
            "com.lansabex.emm.emmagent.intent.action.USER_FOREGROUND" -> {
                manageUserForegroundEvent()
            }
            "com.lansabex.emm.emmagent.intent.action.CLIENT_PUSH_MESSAGE_RECEIVED" -> {
                // The id is null when the NOTIFICATION_ID extra is absent, and it is sent on
                // unchanged.
                val id = intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.NOTIFICATION_ID")
                EventDispatcher.channel.sender.send(NotificationEvent(8, id))
            }
            "com.lansabex.emm.emmagent.intent.action.UNENROLL_STARTED" -> {
                // Unenrollment caused by managed profile creation, or happening inside a managed
                // profile, sets no flag and shows no toast.
                if (intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.CAUSE") == "ManagedProfileCreated"
                    || DeviceMode.isManagedProfile
                    ) return

                // The flag is set synchronously, before the background task, so it is already in
                // place even if the toast is delayed.
                ConfigurationService.isUnenrollStarted = true

                // The string is loaded off the receiver thread, and the toast is posted to the
                // main looper because Toast needs a thread with a Looper.
                BackgroundTaskRunner.execute {
                    val message = EMMClient.context().getString(StringRes.knox_unenrollment_in_process)
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(EMMClient.context(), message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            "com.lansabex.emm.emmagent.intent.action.PROFILE_UPDATE_REPORTED" -> {
                val mPrefStore = PreferenceStore
                // Only the first report writes true; later reports leave any existing value
                // untouched, even a stored false.
                if (!mPrefStore.hasKey("PROFILE_UPDATE_REPORTED")) {
                    mPrefStore.putBoolean("PROFILE_UPDATE_REPORTED", true)
                }
            }
            "com.lansabex.emm.emmagent.intent.action.NEW_PROVISIONING_COMPLETED" -> {
                newProvisioningCompleted()
            }
            "com.lansabex.emm.emmagent.intent.action.GET_DEVICE_COMMAND_REQUESTED" -> {
                EMMClient.dispatch("com.lansabex.emm.client.intent.action.GET_CLIENT_COMMAND")
            }
            "com.lansabex.emm.emmagent.intent.action.MANAGED_GOOGLE_PLAY_ACCOUNT_REGISTRATION_COMPLETE" -> {
                val mgpAccountState = MgpAccountState
                // The broadcast is ignored unless MgpAccountState reports registration; a missing
                // SUCCESS extra counts as failure.
                if (!mgpAccountState.isRegistered) return

                val isSuccess = intent.getBooleanExtra("com.lansabex.emm.emmagent.intent.extra.SUCCESS", false)
                if (isSuccess) {
                    AppLogger.log(AgentEventReceiver::class.java, "onReceive", "MGP Account is registered. Start to update ClientProfile.")

                    requestUpdateClientProfile()
                }
            }
        }
    }

    /**
     * By default it asks for mandatory app installation along with the profile update; every call
     * in this class uses that default.
     */
    private fun requestUpdateClientProfile(isInstallMandatoryApp: Boolean = true) {
        val bundle = Bundle()
        bundle.putBoolean("com.lansabex.emm.client.intent.extra.INSTALL_MANDATORY_APPS", isInstallMandatoryApp)

        EMMClient.dispatch("com.lansabex.emm.client.intent.action.REQUEST_UPDATE_CLIENT_PROFILE", bundle)
    }

    private fun newProvisioningCompleted() {
        val deviceMode = DeviceMode
        // On Android 11 (R) in device owner mode, the provisioning intent is launched only when
        // DeviceState reports ready; this step runs whether or not the admin-integrated check
        // below passes.
        if (deviceMode.isDeviceOwnerMode && Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            if (DeviceState.isReady) {
                AppContextHolder.getContext().startActivity(ProvisioningIntents.createIntent())
            }
        }

        // Setups that are not admin-integrated stop here, after the Android 11 step.
        if (!ConfigurationService.isAdminIntegrated()) {
            return
        }

        val mandatoryApps = ClientProfileRepository.getMandatoryAppsJson()
        // With no mandatory apps listed, only a profile update is requested, still with the
        // install flag set to true; otherwise mandatory installation is dispatched directly.
        if (mandatoryApps.isNullOrEmpty()) {
            AppLogger.log(AgentEventReceiver::class.java, "onReceive", "Admin-integrated Provisioning Flow is completed. Start to update ClientProfile.")
            requestUpdateClientProfile()
        } else {
            AppLogger.log(AgentEventReceiver::class.java, "onReceive", "Admin-integrated Provisioning Flow is completed. Request to install mandatory apps.")
            EMMClient.dispatch("com.lansabex.emm.client.intent.action.INSTALL_MANDATORY_APPS")
        }
    }

    private fun manageUserForegroundEvent() {
        val appInfoProvider = AppInfoProvider
        val inventoryService = InventoryService.getInstance()
        // The splash activity is started only when the hardware is Samsung, inventory also reports
        // Samsung, and admin integration is off.
        if (appInfoProvider.isSamsungDevice && inventoryService.isManufacturer(Manufacturer.Type.SAMSUNG) &&
            !ConfigurationService.isAdminIntegrated()) {
            AppLogger.logMessage("Start splash activity by foreground event")
            try {
                // Starts the client's own SplashActivity through the Knox application policy,
                // which returns whether the start succeeded.
                val isStartApp = EnterpriseDeviceManager.getInstance(AppContextHolder.getContext()).applicationPolicy.startApp(
                    EMMClient.context().packageName,
                    SplashActivity::class.qualifiedName
                )
                if (isStartApp) {
                    AppLogger.logMessage("Success : Start splash activity by foreground event")
                }
                else {
                    AppLogger.logMessage("Failed : Start splash activity by foreground event")
                }
            }
            catch (se: SecurityException) {
                AppLogger.logMessage("Failed : Start splash activity by foreground event")
            }
        }
    }
}
