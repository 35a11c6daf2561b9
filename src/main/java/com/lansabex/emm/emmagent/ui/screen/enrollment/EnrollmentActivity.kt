/*
 * EnrollmentActivity hosts the enrollment Compose screen and picks its start destination from the
 * launching intent. It keeps the screen on only while the activity is resumed. While the device is
 * not enrolled and the app is device owner, onResume sets the lock task allowlist and may enter
 * lock task mode. When the view model emits Finish, the activity leaves lock task if it is running
 * and then closes.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment

import component.ComponentListProvider
import deviceadmin.DeviceAdminHelper
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.core.logger.Logger
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import scaffold.ComposeScaffold
import base.BaseActivity
import state.EnrollmentState
import state.EnrollmentStateValue
import yc.LockTaskAllowlist

@AndroidEntryPoint
class EnrollmentActivity : BaseActivity() {

    private val viewModel: EnrollmentState by viewModels()
    private val log = Logger.create("EnrollmentActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // A missing or unknown "StartDestination" extra falls back to Default.
        val startDestination = intent.getStringExtra("StartDestination").let { destination ->
            when (destination) {
                "Enrollment" -> EnrollmentStateValue.Enrollment()
                "ChangeUserAccountPassword" -> EnrollmentStateValue.ChangeUserAccountPassword
                else -> EnrollmentStateValue.Default
            }
        }
        setContent {
            ComposeScaffold(
                isShowStatusBar = false,
                isApplySystemWindowInset = false
            ) {
                EnrollmentContent(
                    startDestination = startDestination
                )
            }
        }

        lifecycleScope.launch {
            // Collecting at CREATED keeps this running while the activity is stopped, so a Finish
            // event still closes it when it is off screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigationEvent.collect { event ->
                    // 엔롤 화면 종료 조건
                    if(event == EnrollmentStateValue.Finish) {
                        // Lock task is stopped before finish() so the device is not left pinned
                        // once the activity is gone.
                        if(LockTaskAllowlist.isLockTaskRunning(DeviceAdminHelper.getPackageName(), true)) {
                            log.tag("stopLockTaskMode").info("Stop lock task.")
                            stopLockTask()
                        }
                        finish()
                    }
                }
            }
        }
    }

    override fun onPause() {
        // This pairs with addFlags in onResume, so the screen stays on only while the activity is
        // in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()

        if(!AgentController2.getInstance().isEnrolled()) {
            // If the device owner check throws, it counts as not device owner, so lock task is
            // skipped and onResume does not crash.
            val isDeviceOwner = runCatching {
                DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName())
            }.getOrDefault(false)

            if (isDeviceOwner) {
                // The allowlist holds this app, the Knox container package and every component
                // from ComponentListProvider. It is set before startLockTask because only
                // allowlisted packages can enter lock task mode without user confirmation.
                LockTaskAllowlist.setLockTaskPackages(
                    arrayOf(DeviceAdminHelper.getPackageName(), "com.samsung.android.knox.containercore") +
                            ComponentListProvider.components.toTypedArray()
                )
                // An exception from the check or from startLockTask is logged, and the screen
                // stays open without lock task.
                try {
                    if(LockTaskAllowlist.shouldStartLockTask("EnrollmentActivity")) {
                        log.tag("startLockTaskMode").info("Lock Task Mode Start")
                        startLockTask()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }
}
