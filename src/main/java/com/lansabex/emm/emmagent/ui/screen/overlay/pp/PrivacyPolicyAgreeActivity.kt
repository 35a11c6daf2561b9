/*
 * Shows the stored privacy policy text for agreement and keeps the screen in front on managed
 * devices. onCreate collects PrivacyPolicyViewModel events that stop lock task mode or close the
 * activity. It then either renders PrivacyPolicyContent or, when no policy text is stored, records
 * the policy as not accepted and closes. onResume closes the screen once PrivacyPolicyRecord holds
 * content and otherwise may enter lock task mode, and a device owner's back presses are swallowed.
 */
package com.lansabex.emm.emmagent.ui.screen.overlay.pp

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lansabex.emm.emmagent.core.controller.AgentController
import androidx.activity.ComponentActivity as BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import deviceadmin.DeviceAdminHelper
import devicetype.DeviceType
import devicetype.DeviceTypeProvider
import kotlinx.coroutines.launch
import yc.LockTaskAllowlist
import logging.AppLogger
import AGENT.preference.PreferenceStore
import privacypolicy.PrivacyPolicyRecord
import scaffold.ComposeScaffold

@AndroidEntryPoint
class PrivacyPolicyAgreeActivity : BaseComposeActivity() {

    private val viewModel: PrivacyPolicyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is tied to the CREATED state, so events still arrive while the activity is
        // stopped and collection ends only when it is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is PrivacyPolicyViewModel.Event.StopLock -> {
                            AppLogger.log(
                                this@PrivacyPolicyAgreeActivity::class.java,
                                "handleEvent",
                                event.message
                            )
                            stopLockTask()
                        }

                        is PrivacyPolicyViewModel.Event.Finish -> {
                            AppLogger.log(
                                this@PrivacyPolicyAgreeActivity::class.java,
                                "handleEvent",
                                event.message
                            )
                            finish()
                        }
                    }
                }
            }
        }

        // Any exception from the policy manager counts as not being device owner, and the same
        // guarded check is repeated in the back handler and in onResume.
        val isDeviceOwner = runCatching {
            DeviceAdminHelper.policyManager().isDeviceOwnerApp(DeviceAdminHelper.adminComponent())
        }.getOrElse { false }

        // As device owner the activity shows over the lock screen and asks the system to dismiss
        // the keyguard, passing no callback for the result.
        if (isDeviceOwner) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            setShowWhenLocked(true)
            keyguardManager.requestDismissKeyguard(this, null)
        }

        // The displayed text comes from PreferenceStore, while onResume decides whether to close
        // by reading PrivacyPolicyRecord.content, so the two sources are checked separately.
        val privacyPolicy = PreferenceStore.getString("PRIVACY_POLICY")
        if (privacyPolicy.isNotEmpty()) {
            AppLogger.log(this::class.java, "getPrivacyPolicyContent", "show pp")
            enableEdgeToEdge()
            setContent {
                ComposeScaffold(false, false) { PrivacyPolicyContent(privacyPolicyAgreeActivity = this, privacyPolicy) }
            }
        } else {
            AppLogger.log(this::class.java, "getPrivacyPolicyContent", "empty pp")
            // Before closing, the record is saved with accepted set to false, so the missing
            // policy is stored as not accepted.
            val privacyPolicyRecord = AgentController.instance().getService(PrivacyPolicyRecord::class.java)
            privacyPolicyRecord.accepted = false
            AgentController.instance().save(privacyPolicyRecord)
            finish()
        }

        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * The callback is enabled from construction, so it receives every back press: a
     * non-device-owner app closes the screen, and a device owner stays on it.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val isDeviceOwner = runCatching {
                DeviceAdminHelper.policyManager().isDeviceOwnerApp(DeviceAdminHelper.adminComponent())
            }.getOrElse { false }
            if (!isDeviceOwner) finish()
        }
    }

    override fun onDestroy() {
        AppLogger.log(javaClass, "onDestroy", "")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log(javaClass, "onResume", "")
        val privacyPolicy = AgentController.instance()
            .getService(PrivacyPolicyRecord::class.java)

        if (!privacyPolicy.content.isNullOrEmpty()) {
            AppLogger.log(javaClass, "onResume", "finish privacyPolicy")
            finish()
            return
        }

        val provider = AgentController.instance().getService(DeviceTypeProvider::class.java)
        val deviceType = provider.deviceType()
        // Lock task mode starts only for device type AE, as device owner, and when
        // LockTaskAllowlist allows this activity's name. It is started again on every resume that
        // meets these conditions.
        if (deviceType == DeviceType.AE) {
            val isDeviceOwner = runCatching {
                DeviceAdminHelper.policyManager().isDeviceOwnerApp(DeviceAdminHelper.adminComponent())
            }.getOrElse { false }
            if (isDeviceOwner && LockTaskAllowlist.isAllowed("PrivacyPolicyAgreeActivity")) {
                AppLogger.log(javaClass, "onResume", "startLockTask")
                startLockTask()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppLogger.log(javaClass, "onSaveInstanceState", "onSaveInstanceState")
        outState.putString("PRIVACY_POLICY", PreferenceStore.getString("PRIVACY_POLICY"))
        super.onSaveInstanceState(outState)
    }
}
