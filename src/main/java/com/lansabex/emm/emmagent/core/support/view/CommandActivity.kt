/*
 * Provides a transparent step for actions that need the user while the agent runs in the
 * background. Companion helpers build an intent to this activity that carries a command name in
 * USER_DEFINED_COMMAND and/or a wrapped Intent in the INTENT extra, then either start it through
 * ActivityFinisher or post it as a notification. onCreate dispatches on the command name, usually
 * by opening a system screen with startActivityForResult under a fixed request code.
 * onActivityResult maps that code to a result handler run through ErrorReporter and mostly
 * finishes the activity. With no command, the wrapped intent is started plainly or for the
 * WAIT_REQUEST_CODE it carries. The companion field pendingResolution passes the location
 * resolution from requestLocationAccuracy to the activity instance.
 */
package com.lansabex.emm.emmagent.core.support.view

import process.ProcessInfo
import provisioning.ProvisioningState
import deviceadmin.DeviceAdminHelper
import report.ErrorReporter
import command.ActivityFinisher
import command.CancelResultHandler
import command.GoogleAccountResultHandler
import command.InstallResultHandler
import command.LocationResultHandler
import command.PasswordResultHandler
import command.PermissionGrantedHandler
import command.ProfileResultHandler
import command.ProvisioningFailureHandler
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import strings.ResourceStrings
import uninstall.UninstallResultHandler
import com.lansabex.emm.emmagent.core.controller.AgentController
import notifications.NotificationType
import registry.ForegroundRegistry
import appcontext.ContextHolder
import permission.PermissionRequester
import common.AppNameProvider
import AGENT.text.StringUtils
import policy.PermissionUtil
import admin.LockTaskAllowlist
import install.AppInstallSettings

import android.accounts.Account
import android.app.Activity
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process

import com.google.android.gms.common.api.ResolvableApiException

import java.util.UUID

/**
 * A command activity providing various functions that require user intervention.
 */
open class CommandActivity : Activity() {

    /**
     * Defaults to true. The InstallApp command replaces it with the value from AppInstallSettings.
     */
    var autoFinish = true
    /**
     * The Intent taken from the INTENT extra in onCreate; null when the launcher did not wrap one.
     */
    var wrappedIntent: Intent? = null

    /**
     * Request codes come from onCreate: 0 removes the work profile, 9 provisions the managed
     * profile, 13 handles location accuracy, 16 adds a Google account and 17 resolves the eSIM. 11
     * comes from launchUninstall through WAIT_REQUEST_CODE. 10, 12 and 14 arrive only through a
     * wrapped intent's WAIT_REQUEST_CODE. Code 15 (managed device provisioning) and unknown codes
     * fall into else and leave the activity open.
     */
    public final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val logger = logger.enter("onActivityResult")
        logger.v("requestCode", requestCode.toString(), "resultCode", resultCode.toString())

        when (requestCode) {
            0 -> finish()

            10 -> {
                ErrorReporter(ProfileResultHandler(this)).report("onActivityResult")
                finish()
            }

            12 -> {
                ErrorReporter(PasswordResultHandler()).report("onActivityResult")
                finish()
            }

            13 -> {
                ErrorReporter(LocationResultHandler()).report("onActivityResult")
                finish()
            }

            14 -> {
                ErrorReporter(InstallResultHandler(logger)).report("onActivityResult")
                finish()
            }

            11 -> {
                ErrorReporter(UninstallResultHandler(this, 1)).report("onActivityResult")
                finish()
            }

            // The account result is the only case that passes resultCode to its handler. It gets
            // the activity and does not finish it here.
            16 -> ErrorReporter(GoogleAccountResultHandler(this, resultCode)).report("onActivityResult")

            17 -> finish()

            9 -> {
                // Any result other than RESULT_OK from profile provisioning is reported as a
                // cancellation. The activity then always returns RESULT_OK and finishes.
                if (resultCode != RESULT_OK) {
                    ErrorReporter(CancelResultHandler()).report("onActivityResult")
                }
                setResult(RESULT_OK)
                finish()
            }

            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null state means the activity was recreated and the command was already
        // dispatched, so returning here avoids launching the system screen a second time.
        if (savedInstanceState != null) {
            // Skip processing when restored from a saved state
            return
        }

        val logger = logger.enter("onCreate")

        // Get intent from extra
        val intent = intent
        wrappedIntent = intent.getParcelableExtra("com.lansabex.emm.emmagent.intent.extra.INTENT")
        val userDefinedCommand = intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND")
        // With no wrapped intent or no WAIT_REQUEST_CODE the code is 0. In the plain path below, 0
        // means fire-and-finish.
        val requestCode =
            wrappedIntent?.getIntExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 0) ?: 0

        // A non-empty command name wins over the plain wrapped-intent path; a name matching no
        // branch does nothing and leaves the activity open.
        if (!StringUtils.isNullOrEmpty(userDefinedCommand)) {
            // User-defined commands
            when (userDefinedCommand) {
                // Request location high accuracy
                "RequestLocationHighAccuracy" -> {
                    // Removes the notification that may have launched this command before the
                    // dialog opens.
                    ForegroundRegistry.cancelNotification(
                        ContextHolder.getContext(),
                        NotificationType.LOCATION_HIGH_ACCURACY,
                        null
                    )
                    try {
                        logger.v("startActivity", "LOCATION_ACCURACY_SETINGS")
                        // With no stored resolution the activity just finishes. Otherwise the
                        // dialog result returns under request code 13. A SendIntentException is
                        // logged and the activity stays open.
                        pendingResolution?.startResolutionForResult(
                            this@CommandActivity,
                            13
                        ) ?: finish()
                    } catch (e: IntentSender.SendIntentException) {
                        ErrorLogger.report(e)
                    }
                }

                // Request current user to remove the work profile
                "RequestRemoveWorkProfile" -> try {
                    logger.v("startActivity", wrappedIntent!!.toString())
                    // Request code 0 makes onActivityResult simply finish once the user leaves the
                    // removal screen.
                    startActivityForResult(wrappedIntent, 0)
                } catch (e: ActivityNotFoundException) {
                    logger.v("startActivity", "ACTION_REMOVE_CONTAINER activity not found.")
                } catch (e: Throwable) {
                    ErrorLogger.report(e)
                }

                // Request add account
                "RequestAddGoogleAccount" -> {
                    try {
                        logger.v("startActivity", wrappedIntent!!.toString())
                        startActivityForResult(wrappedIntent, 16)
                    } catch (e: Throwable) {
                        ErrorLogger.report(e)
                    }
                }

                // Request permissions
                "RequestPermissions" -> {
                    logger.v("startActivity", "requestPermissions")
                    // Request code 100 is the one onRequestPermissionsResult checks before running
                    // PermissionGrantedHandler.
                    PermissionRequester.requestPermissions(
                        this,
                        PermissionUtil.getRequiredPermissions(),
                        100
                    )
                }

                // Install application
                "InstallApp" -> {
                    logger.v("startActivity", wrappedIntent!!.toString())
                    autoFinish = AppInstallSettings.isAutoFinishEnabled()
                    // The request code comes from the wrapped intent, so the result handler is
                    // chosen by whoever built it.
                    startActivityForResult(wrappedIntent, requestCode)
                }

                // Uninstall application
                "UninstallApp" -> {
                    logger.v("startActivity", wrappedIntent!!.toString())
                    startActivityForResult(wrappedIntent, requestCode)
                }

                // Create managed device
                "ProvisionManagedDevice" -> {
                    // Device provisioning skips encryption and user consent. The resolveActivity
                    // check avoids an ActivityNotFoundException on devices without a provisioning
                    // screen.
                    val provisioningIntent = Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE)
                    provisioningIntent.putExtra(
                        DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME,
                        LockTaskAllowlist.getAdminComponent()
                    )
                    provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_ENCRYPTION, true)
                    provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_USER_CONSENT, true)
                    if (provisioningIntent.resolveActivity(DeviceAdminHelper.getPackageManager()) != null) {
                        logger.v("startActivity", provisioningIntent.toString())
                        startActivityForResult(provisioningIntent, 15)
                    } else {
                        logger.v("startActivity", "ACTION_PROVISION_MANAGED_DEVICE activity not found.")
                    }
                }

                // Create work profile
                "ProvisionManagedProfile" -> {
                    ForegroundRegistry.cancelNotification(
                        ContextHolder.getContext(),
                        NotificationType.PROVISION_MANAGED_PROFILE,
                        null
                    )
                    val provisioningIntent = Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE)
                    val accounts: Array<Account> = LockTaskAllowlist.getWorkAccounts()
                    // When any work account exists, only the first one is handed to provisioning
                    // for migration into the new profile.
                    if (accounts.isNotEmpty()) {
                        logger.v(accounts[0].name, "Work account will be migrated to the managed profile. (COMP)")
                        provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ACCOUNT_TO_MIGRATE, accounts[0])
                    }
                    provisioningIntent.putExtra(
                        DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME,
                        LockTaskAllowlist.getAdminComponent()
                    )

                    logger.v("startActivity", "Since android version is more than M, login data is going to be stored in ACTION_PROVISION_MANAGED_PROFILE intent")
                    val loginBundle: PersistableBundle?
                    val loginData = intent.getStringExtra("LoginData")
                    // The "LoginData" extra carries either a String or a PersistableBundle,
                    // matching launchManagedProfileProvisioning. A non-empty string is wrapped in
                    // a new bundle; otherwise the bundle extra is used as is.
                    if (!StringUtils.isNullOrEmpty(loginData)) {
                        logger.v("startActivity", "Knox or COMP")
                        loginBundle = PersistableBundle()
                        loginBundle.putString("LoginData", loginData)
                    } else {
                        logger.v("startActivity", "WP-P")
                        loginBundle = intent.getParcelableExtra("LoginData")
                    }

                    provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, loginBundle)
                    provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_ENCRYPTION, true)

                    // Disable user consent (Only for device owner)
                    var isDeviceOwner = false
                    try {
                        isDeviceOwner =
                            DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName())
                    } catch (ignore: Throwable) {}

                    // As device owner, consent is skipped and the affiliation IDs are replaced by
                    // one fresh random UUID. The same UUID goes into the admin extras bundle for
                    // the provisioned profile to read, since affiliation needs matching IDs on
                    // both sides.
                    if (isDeviceOwner) {
                        provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_SKIP_USER_CONSENT, true)
                        val affiliationId = UUID.randomUUID().toString()
                        val devicePolicyManager = DeviceAdminHelper.getDevicePolicyManager()
                        val affiliationIds = devicePolicyManager.getAffiliationIds(LockTaskAllowlist.getAdminComponent())
                        if (!affiliationIds.isEmpty()) {
                            // Clearing first leaves the new UUID as the only affiliation ID.
                            affiliationIds.clear()
                        }
                        affiliationIds.add(affiliationId)
                        devicePolicyManager.setAffiliationIds(LockTaskAllowlist.getAdminComponent(), affiliationIds)
                        logger.v("startActivity", "Affiliation ID is made and sent")

                        loginBundle!!.putString("AffiliationId", affiliationId)
                    }
                    if (provisioningIntent.resolveActivity(DeviceAdminHelper.getPackageManager()) != null) {
                        logger.v("startActivity", provisioningIntent.toString())
                        // Request code 9 sends the outcome to the cancel check in
                        // onActivityResult.
                        startActivityForResult(provisioningIntent, 9)
                    } else {
                        logger.v("startActivity", "ACTION_PROVISION_MANAGED_PROFILE activity not found.")

                        // When no provisioning screen exists, failure is reported only if
                        // provisioning info is present; otherwise nothing happens and the activity
                        // stays open.
                        val info = ProvisioningState.getProvisioningInfo()
                        if (info != null) {
                            ErrorReporter(ProvisioningFailureHandler(info)).report("CommandActivity")
                        }
                    }
                }

                // Start a E-SIM resolution activity
                "EsimResolution" -> try {
                    // The resolution call runs only on API 35 and later; earlier versions do
                    // nothing. A missing EuiccManager returns from onCreate without finishing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        val euiccManager = DeviceAdminHelper.getEuiccManager() ?: return
                        logger.v("startActivity", "REQUEST_ESIM_RESOLUTION")
                        // The result returns under request code 17, which only finishes. The
                        // outcome goes to a broadcast for DOWNLOAD_ESIM limited to this package,
                        // and FLAG_MUTABLE lets the platform add extras to that callback intent.
                        euiccManager.startResolutionActivity(
                            this, 17, wrappedIntent,
                            PendingIntent.getBroadcast(
                                this,
                                3500,
                                Intent("com.lansabex.emm.emmagent.receiver.DOWNLOAD_ESIM").setPackage(packageName),
                                PendingIntent.FLAG_MUTABLE
                            )
                        )
                    }
                } catch (e: Throwable) {
                    ErrorLogger.report(e)
                }

                else -> {}
            }
        } else {
            if (wrappedIntent != null) {
                logger.v("startActivity", wrappedIntent.toString())
                // A request code of zero or less starts the wrapped intent and finishes at once. A
                // positive code keeps the activity alive until onActivityResult.
                if (requestCode <= 0) {
                    startActivity(wrappedIntent)
                    finish()
                } else {
                    startActivityForResult(wrappedIntent, requestCode)
                }
            }
        }
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The handler runs only for code 100 and regardless of grantResults. The activity finishes
        // for every request code.
        if (requestCode == 100) {
            ErrorReporter(PermissionGrantedHandler()).report("CommandActivity")
        }
        finish()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        /** Logger.  */
        val logger = LoggerFactory.getLogger("CommandActivity")

        /**
         * Launches the provisioning managed profile command.
         *
         * @param bundle             Bundle
         * @param encryptedLoginData Login data string
         */
        fun launchManagedProfileProvisioning(bundle: PersistableBundle?, encryptedLoginData: String?) {
            // NEW_TASK is needed because the intent is started from the application context.
            // NO_ANIMATION and CLEAR_TOP keep the step visually unobtrusive and reuse an existing
            // instance in the task.
            val intent = Intent(ContextHolder.getContext(), CommandActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                "com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND",
                "ProvisionManagedProfile"
            )
            // A non-empty encrypted string is preferred. Otherwise the bundle, which may be null,
            // goes under the same "LoginData" key.
            if (!StringUtils.isNullOrEmpty(encryptedLoginData)) {
                intent.putExtra("LoginData", encryptedLoginData)
            } else {
                intent.putExtra("LoginData", bundle)
            }
            // launchDirectly bypasses the notification decision entirely.
            if (AgentController.launchDirectly) {
                // launch immediately
                ActivityFinisher.startActivity(intent)
            } else {
                // Dividing the UID by 100000 yields the Android user ID, since each user gets a
                // block of 100000 UIDs. For example, UID 1010123 gives user 10 and UID 10123 gives
                // user 0. Only user 0 without device owner is sent to a notification.
                var processAsNotification = false

                // On user 0 without device owner, process as notification
                if (Process.myUid() / 100000 == 0) {
                    var isDeviceOwner = false
                    try {
                        isDeviceOwner =
                            DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName())
                    } catch (ignore: Throwable) {}
                    processAsNotification = !isDeviceOwner
                }
                if (processAsNotification) {
                    // process as notification
                    ForegroundRegistry.showNotification(
                        NotificationType.PROVISION_MANAGED_PROFILE,
                        ContextHolder.getContext().resources.getString(2131952098, AppNameProvider.getAppName()),
                        ContextHolder.getContext().resources.getString(2131952097, AppNameProvider.getAppName()),
                        intent
                    )
                } else {
                    // Device owner on user 0, or any secondary user, launches the activity right
                    // away.
                    ActivityFinisher.startActivity(intent)
                }
            }
        }

        // called by FederatedAuthLoginViewModel
        fun start(encryptedLoginData: String?, bundle: PersistableBundle?) =
            launchManagedProfileProvisioning(bundle, encryptedLoginData)

        /** The pending resolution.  */
        var pendingResolution: ResolvableApiException? = null

        /**
         * Request accuracy.
         */
        fun requestLocationAccuracy(resolution: ResolvableApiException) {
            val intent = Intent(ContextHolder.getContext(), CommandActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                "com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND",
                "RequestLocationHighAccuracy"
            )
            // Stored in the companion because the activity instance, created later, reads it in
            // the "RequestLocationHighAccuracy" branch.
            pendingResolution = resolution

            // Except for the following case, we should process it as normal activity
            var isOnNotificationMode = false
            // A notification is used for profile owner without device owner, or for device owner
            // on a secondary user not launched by the policy manager. Every other combination
            // launches immediately.
            if (!ProcessInfo.isDeviceOwnerMode() && ProcessInfo.isProfileOwnerMode()) {
                isOnNotificationMode = true
            } else if (ProcessInfo.isDeviceOwnerMode() && ProcessInfo.isSecondaryUser() &&
                !ProcessInfo.isLaunchedByPolicyManager()
            ) {
                isOnNotificationMode = true
            }
            if (isOnNotificationMode) {
                ForegroundRegistry.showNotification(
                    NotificationType.LOCATION_HIGH_ACCURACY,
                    ResourceStrings.getString(2131952100),
                    ContextHolder.getContext().resources.getString(2131952099),
                    intent
                )
            } else {
                // Otherwise launch immediately
                ActivityFinisher.startActivity(intent)
            }
        }

        /**
         * Launch "Set New Password" command.
         */
        fun launchSetNewPassword() {
            // With no command name and no WAIT_REQUEST_CODE, onCreate takes the plain path with
            // code 0, starts the password screen and finishes. Result code 12 is never reached
            // from here.
            val intent = Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            launchWithCommand(null, intent)
        }

        // called by UpdateLocationFunctionA09 and ConfigurationManageFragment
        fun showResolutionDialog(resolution: ResolvableApiException) = requestLocationAccuracy(resolution)

        /**
         * Alias kept for callers that use this name.
         */
        fun showSetPasswordScreen() = launchSetNewPassword()

        /**
         * Launch activity with user-defined command.
         */
        @JvmStatic
        fun launchWithCommand(userDefinedCommand: String?, intent: Intent) {
            // A null command sends the activity down the plain wrapped-intent path in onCreate.
            val commandIntent = Intent(ContextHolder.getContext(), CommandActivity::class.java)
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (userDefinedCommand != null) {
                commandIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND", userDefinedCommand)
            }
            commandIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.INTENT", intent)
            ActivityFinisher.startActivity(commandIntent)
        }

        /**
         * Shows a notification that launches the E-SIM resolution activity.
         */
        fun launchEsimResolution(intent: Intent) {
            // Unlike the other helpers, this one never starts the activity itself; it only posts a
            // notification whose tap opens it.
            val commandIntent = Intent(ContextHolder.getContext(), CommandActivity::class.java)
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            commandIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            commandIntent.putExtra(
                "com.lansabex.emm.emmagent.intent.extra.USER_DEFINED_COMMAND",
                "EsimResolution"
            )
            commandIntent.putExtra("com.lansabex.emm.emmagent.intent.extra.INTENT", intent)

            val type = NotificationType.DOWNLOAD_EMBEDDED_SIM
            // Uses the first configured notification icon.
            val icon = ForegroundRegistry.notificationIcons[0]
            val title = ResourceStrings.getString(2131951932)
            val message = ContextHolder.getContext().resources.getString(2131951931)

            // The notification type's value doubles as the PendingIntent request code.
            // FLAG_UPDATE_CURRENT replaces extras on a matching existing PendingIntent with this
            // wrapped intent.
            val pendingIntent = PendingIntent.getActivity(
                ContextHolder.getContext(),
                type.value,
                commandIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            ForegroundRegistry.postNotification(type, type.channelId, null, icon, title, message, pendingIntent, true, true)
        }

        /**
         * Launch "Uninstall Application" command.
         *
         * @param packageName Package name
         */
        fun launchUninstall(packageName: String) {
            // ACTION_DELETE with a package: URI opens the system uninstall screen for that
            // package.
            val data = Uri.fromParts("package", packageName, null)
            val intent = Intent(Intent.ACTION_DELETE, data)
            intent.putExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME", packageName)
            // WAIT_REQUEST_CODE 11 makes onCreate wait for the result, which onActivityResult
            // hands to UninstallResultHandler before finishing.
            intent.putExtra("com.lansabex.emm.emmagent.intent.extra.WAIT_REQUEST_CODE", 11)
            launchWithCommand("UninstallApp", intent)
        }
    }
}
