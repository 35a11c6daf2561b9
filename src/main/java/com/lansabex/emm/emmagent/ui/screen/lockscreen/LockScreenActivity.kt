/*
 * Shows the lock screen in Compose after turning optional string extras into password compliance
 * and area enum types on the view model. A LockScreenStateCollector handles the view model's
 * stateNavigation events, and a BackPressBlocker swallows back presses. On each resume the view
 * model decides whether to exit: if so, the activity leaves lock task mode when the app is device
 * owner and finishes. Otherwise it sends ScreenLockRequest(false) and, as device owner with
 * LockTaskAllowlist's approval, enters lock task mode.
 */
package com.lansabex.emm.emmagent.ui.screen.lockscreen

import deviceadmin.DeviceAdminHelper
import com.lansabex.emm.emmagent.core.support.EnumResolver as EnumUtils
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity as ScreenLockRequest
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import android.os.Build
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
import androidx.activity.ComponentActivity as LockBaseActivity
import gi.LockScreenViewModel
import kotlinx.coroutines.launch
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordAreaType
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordComplianceType
import yc.LockTaskAllowlist

@AndroidEntryPoint
internal class LockScreenActivity : LockBaseActivity() {

    private val logger = LoggerFactory.create(tag = "LockScreenActivity")
    private val viewModel by viewModels<LockScreenViewModel>()
    /**
     * Enabled from the start, so back presses are always consumed once it is added in onCreate.
     */
    private val backCallback = BackPressBlocker(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-limits layout flag is only set on Android 11 (API 30) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        // Either extra may be absent; a null or empty value leaves that type on the view model
        // unchanged.
        val complianceType = intent.getStringExtra("com.lansabex.emm.emmagent.extra.PASSWORD_COMPLIANCE_TYPE")
        val areaType = intent.getStringExtra("com.lansabex.emm.emmagent.extra.PASSWORD_AREA_TYPE")

        complianceType?.let { value ->
            if (value.isNotEmpty()) {
                val type = EnumUtils.nameOf(PasswordComplianceType::class.java, value)
                viewModel.setComplianceType(type = type)
            }
        }

        areaType?.let { value ->
            if (value.isNotEmpty()) {
                val type = EnumUtils.nameOf(PasswordAreaType::class.java, value)
                viewModel.setAreaType(type = type)
            }
        }

        // Logs the raw extra strings, so a missing extra appears as null.
        viewModel.logger.session(tag = "initializePasswordType")
            .debug("Type: $complianceType, Area: $areaType")

        lifecycleScope.launch {
            // CREATED keeps collection running from creation until destroy, so events are handled
            // while paused or stopped as well.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateNavigation.collect(LockScreenStateCollector(this@LockScreenActivity))
            }
        }

        enableEdgeToEdge()
        setContent {
            LockScreen()
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()
        val session = logger.session(tag = "onResume")
        session.start()

        val from = "onResume"
        // Checked on each resume, so coming back to the screen can close it.
        val exit = viewModel.shouldExit(from = from)
        if (exit) {
            // Any exception from the device owner check counts as not being device owner.
            val sdkMode = runCatching {
                DeviceAdminHelper.dpm().isDeviceOwnerApp(DeviceAdminHelper.adminComponent())
            }.getOrDefault(false)
            if (sdkMode) {
                // Lock task mode is left only as device owner, but finish happens either way.
                stopLockTask()
            }
            finish()
            return
        }

        AgentController2.controller().send(ScreenLockRequest(false))
        val sdkMode = runCatching {
            DeviceAdminHelper.dpm().isDeviceOwnerApp(DeviceAdminHelper.adminComponent())
        }.getOrDefault(false)
        try {
            // Exceptions from the allowlist check or startLockTask are logged and do not escape
            // onResume.
            if (sdkMode && LockTaskAllowlist.isAllowed(tag = "LockScreenActivity")) {
                logger.session(tag = "onResume").debug("Lock Task Mode Start")
                startLockTask()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
