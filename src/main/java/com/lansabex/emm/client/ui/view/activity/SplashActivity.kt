/*
 * Entry screen that prepares the client and then hands over to the right next screen. onCreate
 * initializes the agent controller and registers a receiver that finishes the splash when
 * managed-device provisioning completes. It then finishes early in "PO" new-provision mode or on a
 * disabled device, starts platform provisioning when the device is neither provisioned nor
 * enrolled, and otherwise posts a delayed start task and runs client initialization. An
 * init-finished broadcast becomes a message for SplashHandler, which on success starts the sub,
 * password, main or enrollment screen in a cleared task, and on failure shows a retry dialog.
 * onDestroy unregisters the provisioning receiver and drops pending handler messages.
 */
package com.lansabex.emm.client.ui.view.activity

import I6.DelayedStartTask
import I6.RetryDialogListener
import Pc.LogWrapper
import logging.AppLogger
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import Nc.ErrorReporter
import deviceadmin.DeviceAdminHelper
import yc.LockTaskAllowlist
import r6.ProvisionState
import AGENT.preference.PreferenceStore
import g6.DeviceStateManager
import m6.LogOnStatus
import w6.ClientInitializer
import H6.DialogHelper
import kc.AgentEventSender
import appcontext.ContextHolder as AgentContextHolder
import g8.AgentEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.ui.screen.enrollment.EnrollmentActivity
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class SplashActivity : ClientBaseActivity(R.layout.activity_splash, ActivityUtils.ActionBarMode.NO_ACTION_BAR) {
    companion object {
        /**
         * These message codes are sent by InitFinishedReceiver and handled by SplashHandler: 1 for
         * a successful client init, and 2 for any other result code.
         */
        private const val MOVE_TO_HOME_SCREEN = 1
        private const val INITIALIZATION_FAILURE = 2
    }

    /**
     * Holds the launching intent's extras, set in onCreate and cleared in onDestroy. A non-empty
     * command extra in it routes an enrolled user to EMMClientSubActivity.
     */
    var receivedExtras: Bundle? = null
    /**
     * Bound to the main looper, and holds the activity only through a weak reference.
     */
    private val handler = SplashHandler(this)
    /**
     * Marked internal so that SplashHandler, a nested rather than inner class, can reach it
     * through its activity reference and unregister it.
     */
    internal val initFinishedReceiver = InitFinishedReceiver()
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val agentEventReceiver = ProvisionEventReceiver()

    inner class InitFinishedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action.let { action ->
                if (action == "com.lansabex.emm.client.intent.action.CLIENT_INIT_FINISHED") {
                    AppLogger.info(SplashActivity::class.java, "onReceive", "Action: $action")
                    // The receiver is unregistered on the first matching broadcast, so later broadcasts
                    // do not post further messages.
                    LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(this@SplashActivity.initFinishedReceiver)

                    // The result code defaults to -1 when the extra is absent, so only an explicit
                    // 0 counts as success. A 0 posts MOVE_TO_HOME_SCREEN, while -1 or any other
                    // value posts INITIALIZATION_FAILURE.
                    when (intent?.getIntExtra("com.lansabex.emm.client.intent.extra.CLIENT_INIT_RESULT_CODE", -1)) {
                        0 -> {
                            handler.sendEmptyMessage(MOVE_TO_HOME_SCREEN)
                        }
                        else -> {
                            handler.sendEmptyMessage(INITIALIZATION_FAILURE)
                        }
                    }
                }
            }
        }
    }

    inner class ProvisionEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                "com.lansabex.emm.emmagent.intent.action.PROVISION_MANAGED_DEVICE_COMPLETED" -> {
                    AppLogger.info(SplashActivity::class.java, "agentEventReceiver","finish SplashActivity" )
                    finish()
                }
            }
        }
    }

    /**
     * Nested rather than inner, so it keeps no strong reference to the activity. A message that
     * arrives after the activity has been collected finds null and does nothing.
     */
    class SplashHandler(activity: SplashActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<SplashActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            if (activity != null) {
                val initFinishedReceiver = activity.initFinishedReceiver
                AppLogger.info(SplashActivity::class.java, "handleMessage", "Msg: $msg is handled!")

                // Both branches run on the main thread because the handler uses the main looper,
                // which allows starting activities and showing dialogs here.
                when (msg.what) {
                    MOVE_TO_HOME_SCREEN -> {

                        // 다음 화면으로 이동
                        val isPreProvisioned = PreferenceStore.getBoolean("PREPROVISIONED")
                        val logOnStatusCode = LogOnStatus.getCurrentStatusCode()
                        val isEnrolled = DeviceStateManager.isEnrolled()
                        // Logs the three inputs of the routing decision as a JSON-like string.
                        AppLogger.debug(
                            SplashActivity::class.java,
                            "moveToNextScreen",
                            "{\"IsPreProvisioned\":\"$isPreProvisioned\", " +
                                    "\"LogOnStatus\":\"${LogOnStatus.getValue(logOnStatusCode)}\", " +
                                    "\"IsEnrolled\":\"$isEnrolled\"}"
                        )

                        var intent: Intent? = null
                        var nextPage = -1
                        // Routing works like this: enrolled with a command extra goes to the sub
                        // activity (page 0), enrolled with a pending temporary-password change
                        // goes to the password screen (page 1), other enrolled cases go to the
                        // main screen (page 3), and not enrolled goes to the enrollment screen
                        // (page 4). nextPage is used only in the log.
                        try {
                            if (DeviceStateManager.isEnrolled()) {

                                //사용자 인증
                                val command = activity.receivedExtras?.getString("com.lansabex.emm.emmagent.intent.extra.COMMAND")
                                if(command != null && !command.isNullOrEmpty()){
                                    nextPage = 0
                                    // The whole extras bundle is forwarded, so the sub activity
                                    // receives the command together with any other values.
                                    intent = Intent(activity, EMMClientSubActivity::class.java)
                                    if (activity.receivedExtras != null) {
                                        intent.putExtras(activity.receivedExtras!!)
                                    }
                                }else {
                                    val shouldChangePassword = PreferenceStore.getBoolean("NEED_TO_CHANGE_TEMPORARY_PASSWORD")
                                    if (shouldChangePassword) {
                                        nextPage = 1
                                        intent = Intent(activity, PasswordManageActivity::class.java)
                                        intent.putExtra("EXTRA_PASSWORD_MANAGE_TYPE", "ChangeUserPassword")
                                    }else {
                                        nextPage = 3
                                        intent = Intent(activity, EMMClientMainActivity::class.java)
                                    }
                                }
                            } else {
                                // 디바이스 등록
                                nextPage = 4
                                // When not enrolled, the enrollment screen is targeted through an
                                // explicit ComponentName.
                                intent = Intent()
                                intent.setComponent(
                                    ComponentName(
                                        activity,
                                        EnrollmentActivity::class.java
                                    )
                                )

                                if (!isEnrolled) {
                                    PreferenceStore.remove("WEB_LOGIN_STAGE")
                                    // Dividing the uid by the per-user range of 100000 gives the
                                    // Android user id, where 0 is the system user. For example,
                                    // uid 10123 passes, while 1010123 (user 10) does not.
                                    if (android.os.Process.myUid() / 100000 == 0) {
                                        // Any Throwable from the device-owner check counts as not
                                        // device owner.
                                        val isDeviceOwner = try {
                                            DeviceAdminHelper.devicePolicyManager.isDeviceOwnerApp(DeviceAdminHelper.adminComponent)
                                        } catch (ignore: Throwable) {
                                            false
                                        }
                                        if (!isDeviceOwner){
                                            // Server, tenant and web-auth values are removed only
                                            // when a web-auth user id is stored. Otherwise they
                                            // are left as they are.
                                            if(PreferenceStore.getString("WEB_AUTH_USER_ID").isNotEmpty()){
                                                PreferenceStore.remove("TMS_SERVER_IP")
                                                PreferenceStore.remove("TMS_SERVER_PORT")
                                                PreferenceStore.remove("WEB_AUTH_USER_ID")
                                                PreferenceStore.remove("WEB_AUTH_USER_TYPE")
                                                PreferenceStore.remove("WEB_AUTH_EMM_URL")
                                                PreferenceStore.remove("WEB_AUTH_DIRECTORY_TYPE")
                                                PreferenceStore.remove("TENANT_ID")
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: NullPointerException) {
                            // A NullPointerException during routing is logged and not rethrown.
                            // The finally block then decides from whatever intent was assigned
                            // before the exception.
                            val stackTraceString = Log.getStackTraceString(e)
                            AppLogger.error(SplashActivity::class.java, "moveToNextScreen", stackTraceString)
                        } finally {
                            AppLogger.debug(SplashActivity::class.java, "moveToNextScreen", "Move to next page: $nextPage")
                            // When a target exists, the new screen starts as the root of a fresh
                            // task, so Back cannot return here. Pending messages and the init
                            // receiver are cleared so no second navigation follows, and then the
                            // splash finishes. Without a target, the retry dialog is offered
                            // instead.
                            if (intent != null) {
                                // 백스택에 아무것도 남지 않도록 처리
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                activity.startActivity(intent)

                                //Handler에 남아 있는 콜백 메시지 제거
                                activity.handler.removeCallbacksAndMessages(null)

                                //리시버 해제
                                LocalBroadcastManager.getInstance(activity.applicationContext).unregisterReceiver(initFinishedReceiver)
                                activity.finish()
                            } else {
                                AppLogger.error(
                                    SplashActivity::class.java,
                                    "moveToNextScreen",
                                    "Cannot move to next page because intent is null."
                                )
                                activity.showRetryDialog()
                            }
                        }
                    }

                    INITIALIZATION_FAILURE -> {
                        // A failed init only shows the retry dialog. The activity stays open, and
                        // the user's choice is passed to RetryDialogListener.
                        activity.showRetryDialog()
                        return
                    }
                }
            }
        }
    }

    /**
     * Shows the initialization-failure message in a retry dialog. It is reached from
     * INITIALIZATION_FAILURE and also when no next screen could be chosen.
     */
    fun showRetryDialog() {
        DialogHelper.showRetryDialog(
            supportFragmentManager,
            applicationContext.getString(R.string.dialog_initialize_failure_message),
            RetryDialogListener(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 15 matches the startActivityForResult call for managed-device provisioning
        // in onCreate. On RESULT_OK the splash passes RESULT_OK to its caller and finishes. Any
        // other result leaves it open and shows a toast.
        if (requestCode == 15) {
            val logSection = LoggerFactory.getLogger("CommandActivity").startSection("processProvisionManagedDevice")
            if (resultCode == RESULT_OK) {
                ErrorReporter(LogWrapper(logSection)).report("onActivityResult")
                logSection.log("SplashActivity setResult(RESULT_OK)")
                logSection.log("SplashActivity finish()")
                setResult(RESULT_OK)
                finish()
            } else
                Toast.makeText(this, "You cannot be a device owner.", Toast.LENGTH_LONG).show()
        }
        // Called for every request code, so the base class still receives all results.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the agent controller is initialized before the base
        // activity's creation starts.
        AgentController.initialize(applicationContext, 10)
        super.onCreate(savedInstanceState)
        //콜백 리시버 등록
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            agentEventReceiver,
            IntentFilter("com.lansabex.emm.emmagent.intent.action.PROVISION_MANAGED_DEVICE_COMPLETED")
        )
        // Stored for SplashHandler, which forwards these extras when routing to the sub activity.
        receivedExtras = intent?.extras
        if (receivedExtras != null) {
            AppLogger.info(SplashActivity::class.java, "onCreate", "receivedBundle : $receivedExtras")
        } else {
            AppLogger.info(SplashActivity::class.java, "onCreate", "receivedBundle is null")
        }
        // These values are computed only for the log line below. The decisions further down query
        // the same sources again.
        val isDeviceProvisioned = LockTaskAllowlist.isProvisioned()
        val isDeviceUnprovisionedAndNoDeviceOwner = !LockTaskAllowlist.isProvisioned() && !(try {
            DeviceAdminHelper.devicePolicyManager.isDeviceOwnerApp(DeviceAdminHelper.adminComponent)
        } catch (ignore: Throwable) {
            false
        })
        var isDeviceOwner = try {
            DeviceAdminHelper.devicePolicyManager.isDeviceOwnerApp(DeviceAdminHelper.adminComponent)
        } catch (ignore: Throwable) {
            false
        }
        val isNewProvisionTool = ProvisionState.isNewProvisionTool
        val newProvisionMode = PreferenceStore.getString("NEW_PROVISION_MODE")
        AppLogger.info(SplashActivity::class.java, "onCreate", "isDeviceProvisioned: $isDeviceProvisioned, " +
                "isDeviceUnprovisionedAndNoDeviceOwner: $isDeviceUnprovisionedAndNoDeviceOwner, " +
                "isDeviceOwner: $isDeviceOwner, " +
                "isNewProvisionTool: $isNewProvisionTool, " +
                "newProvisionMode: $newProvisionMode")

        // 신규 프로비전 툴로 PO 모드 진행 중이면 바로 액티비티 종료
        if(ProvisionState.isNewProvisionTool && !LockTaskAllowlist.isProvisioned() && !ProvisionState.isProvisionInProgress){
            // Returns right after finish so none of the provisioning or initialization below runs.
            if("PO" == PreferenceStore.getString("NEW_PROVISION_MODE")){
                finish()
                return
            }
        }

        // In case of disabled device, finish SplashActivity
        if (DeviceStateManager.isDeviceDisabled) {
            finish()
            return
        }

        // 미프로비전, 미등록 상태이면 Managed Device 프로비전 시작
        if(!LockTaskAllowlist.isProvisioned() && !DeviceStateManager.isEnrolled() && !ProvisionState.isNewProvisionTool) {
            // On Android 12 (API 31) and later the splash simply finishes. Below that, if the app
            // is not yet device owner, it asks the platform to provision a managed device with
            // this admin component, skipping encryption and user consent, and uses request code 15
            // for the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                finish()
            } else {
                isDeviceOwner = try {
                    DeviceAdminHelper.devicePolicyManager.isDeviceOwnerApp(DeviceAdminHelper.adminComponent)
                } catch (ignore: Throwable) {
                    false
                }
                if (!isDeviceOwner) {
                    val intent = Intent("android.app.action.PROVISION_MANAGED_DEVICE").apply {
                        putExtra("android.app.extra.PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME", LockTaskAllowlist.adminComponentName)
                        putExtra("android.app.extra.PROVISIONING_SKIP_ENCRYPTION", true)
                        putExtra("android.app.extra.PROVISIONING_SKIP_USER_CONSENT", true)
                    }
                    DeviceAdminHelper.packageManager.let { pm ->
                        val logSection = LoggerFactory.getLogger("CommandActivity").startSection("provisionManagedDevice")
                        // When resolveActivity returns null, no component handles the provisioning
                        // action, so only a log entry is written and nothing is started.
                        if (intent.resolveActivity(pm) != null) {
                            logSection.log("startActivity", intent.toString())
                            startActivityForResult(intent, 15)
                        } else {
                            logSection.log("startActivity", "ACTION_PROVISION_MANAGED_DEVICE activity not found.")
                        }
                    }
                }
            }
        } else {
            // 시스템 사용자(user 0)인 경우
            if (android.os.Process.myUid() / 100000 == 0) {
                isDeviceOwner = try {
                    DeviceAdminHelper.devicePolicyManager.isDeviceOwnerApp(DeviceAdminHelper.adminComponent)
                } catch (ignore: Throwable) {
                    false
                }
                // In the provisioned or enrolled path, a missing device-owner status is reported
                // to the agent as NOT_DEVICE_OWNER, and the NEW_PROVISION_TOOL preference is
                // removed.
                if (!isDeviceOwner) {
                    AgentEventSender.send(AgentContextHolder.getContext(), AgentEvent.NOT_DEVICE_OWNER, null)
                    PreferenceStore.remove("NEW_PROVISION_TOOL")
                }
            }
            // The delayed task is posted on a new Handler, not on the handler field, so
            // removeCallbacksAndMessages on that field does not affect it. It runs 1200 ms after
            // this point.
            val delayedStartTask = DelayedStartTask(this@SplashActivity)
            val mainLooper = Looper.getMainLooper()
            val handler = Handler(mainLooper)
            handler.postDelayed(delayedStartTask, 1200L)

            // Legacy or managed provisioning calls initializeFresh, and any other state calls
            // initialize.
            if(ProvisionState.isLegacyProvision || ProvisionState.isManagedProvision) {
                ClientInitializer(applicationContext).initializeFresh()
            }else{
                ClientInitializer(applicationContext).initialize()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.info(SplashActivity::class.java, "onDestroy", "onDestroy")
        //콜백 리시버 해제
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(agentEventReceiver)
        //Handler에 남아 있는 메시지 제거
        handler.removeCallbacksAndMessages(null)
        // Clearing the field drops the activity's reference to the launch bundle.
        receivedExtras = null
    }
}
