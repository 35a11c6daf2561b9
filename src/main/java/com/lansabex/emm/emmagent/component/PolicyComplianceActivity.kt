/*
 * Runs the policy compliance step of platform provisioning and shows its progress, then a finish
 * screen once the agent is enrolled. The provisioning controller's onPolicyCompliance is called
 * with the launch intent in a BackgroundTask. If the controller is ready in onCreate, that call
 * starts at once. If it is not ready, the call waits for the INITIALIZED broadcast. On first
 * creation inside a managed profile, the profile is named after the app and enabled. onResume
 * swaps in the finish text once the agent reports enrolment. Only the finish button returns
 * RESULT_OK, and back presses are swallowed.
 */
package com.lansabex.emm.emmagent.component

import AGENT.broadcast.BroadcastHelper
import AGENT.settings.SettingsStore
import AGENT.task.BackgroundTask
import AGENT.text.StringUtils
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lansabex.emm.client.ui.SpinProgressView
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.afw.AfwEventNotifier
import com.lansabex.emm.emmagent.core.support.android.AndroidContextHolder
import com.lansabex.emm.emmagent.core.support.android.AndroidUtils
import com.lansabex.emm.emmagent.core.support.android.ProfileStatus
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory

class PolicyComplianceActivity : Activity(), View.OnClickListener {
    private val logger = LoggerFactory.getLogger("PolicyCompliance")

    private var finishButton: Button? = null
    private var progressView: SpinProgressView? = null

    /**
     * Records whether the provisioning controller existed in onCreate; that value decides between
     * an immediate start and waiting for the broadcast.
     */
    private var controllerReady = false

    /**
     * Handles the deferred start: on INITIALIZED it runs onPolicyCompliance with the activity's
     * own launch intent, not the broadcast intent.
     */
    private val initializedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringUtils.isEqual("com.lansabex.emm.emmagent.intent.action.INITIALIZED", intent.action)) {
                BackgroundTask {
                    AgentController.provisioning().onPolicyCompliance(this@PolicyComplianceActivity.intent)
                }.execute("PolicyComplianceActivity")
            }
        }
    }

    @RequiresApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entry = logger.entry("onCreate")
        entry.info("Action: ${intent.action}")
        setContentView(R.layout.activity_policy_compliance)

        bindFinishButton()
        val androidUtils = AndroidUtils.getDevicePolicyManager()

        controllerReady = (AgentController.provisioning() != null)

        // While the controller is not ready, the receiver is registered and the progress spinner
        // is shown until initialization is announced.
        if (!controllerReady) {
            val filter = IntentFilter()
            filter.addAction("com.lansabex.emm.emmagent.intent.action.INITIALIZED")

            BroadcastHelper.getInstance(applicationContext).registerReceiver(initializedReceiver, filter)

            progressView?.isVisible = true
        }

        applyOwnershipVisibility()

        SettingsStore.INSTANCE.putBoolean("NEW_PROVISION_TOOL", true)

        // A null state means first creation, so the profile name and enabled state are applied
        // once and not again after a recreation.
        if (savedInstanceState == null) {
            if (androidUtils.isManagedProfile(ProfileStatus.getAdmin())) {
                // Each call has its own try block, so a failure to set the name does not stop the
                // profile from being enabled; failures are only logged.
                try {
                    entry.beginCall(androidUtils, "setProfileName", ProfileStatus.getAdmin(),
                            AndroidContextHolder.getContext().getString(R.string.app_name))
                    androidUtils.setProfileName(ProfileStatus.getAdmin(),
                            AndroidContextHolder.getContext().getString(R.string.app_name))
                    entry.endCall()
                } catch (e: Throwable) {
                    entry.error("Failed to dpm.setProfileName, ", e.toString())
                }
                try {
                    entry.beginCall(androidUtils, "setProfileEnabled", ProfileStatus.getAdmin())
                    androidUtils.setProfileEnabled(ProfileStatus.getAdmin())
                    entry.endCall()
                } catch (e: Throwable) {
                    entry.error("Failed to dpm.setProfileEnabled, ", e.toString())
                }
            }
        }

        // Adds NewProvisioning=true to the admin extras bundle when the launch intent carries one;
        // nothing happens when the bundle is absent.
        intent.getParcelableExtra<PersistableBundle?>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)?.run {
            putBoolean("NewProvisioning", true)
        }

        if (controllerReady) {
            BackgroundTask {
                AgentController.provisioning().onPolicyCompliance(intent)
            }.execute("PolicyComplianceActivity")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastHelper.getInstance(applicationContext).unregisterReceiver(initializedReceiver)
    }

    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        // Both the agent and its enrolled state are checked, so a not-yet-created agent keeps the
        // progress view up.
        if (AgentController.agent() != null && AgentController.agent().isEnrolled()) {
            showFinishContent()
            applyOwnershipVisibility()
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onResume()
    }

    override fun onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the finish button notifies the event listener and returns RESULT_OK with the
            // launch intent; any other click just finishes.
            R.id.policy_compliance_button_finish -> {
                AfwEventNotifier.INSTANCE.notifyFinished()
                setResult(Activity.RESULT_OK, intent)
            }
        }
        finish()
    }

    private fun bindFinishButton() {
        finishButton = findViewById<Button>(R.id.policy_compliance_button_finish).also {
            it.setOnClickListener(this)
        }
        progressView = findViewById(R.id.policy_compliance_progress)
    }

    /**
     * Device owner status decides which explanation and icon are shown: the device owner pair when
     * this package owns the device, and the profile owner pair otherwise.
     */
    private fun applyOwnershipVisibility() {
        val isDo = AndroidUtils.getDevicePolicyManager().isDeviceOwnerApp(packageName)
        findViewById<TextView>(R.id.policy_compliance_content_do).isVisible = isDo
        findViewById<ImageView>(R.id.policy_compliance_icon_do).isVisible = isDo

        findViewById<TextView>(R.id.policy_compliance_content_po).isVisible = !isDo
        findViewById<ConstraintLayout>(R.id.policy_compliance_icon_po).isVisible = !isDo
    }

    /**
     * Replaces the in-progress title and both explanation texts with the finish wording, shows the
     * finish button and stops the progress animation.
     */
    private fun showFinishContent() {
        findViewById<TextView>(R.id.policy_compliance_title).setText(applicationContext.resources.getString(R.string.new_provisioning_finish_title))
        findViewById<TextView>(R.id.policy_compliance_content_do).setText(applicationContext.resources.getString(R.string.new_provisioning_finish_content_work_only))
        findViewById<TextView>(R.id.policy_compliance_content_po).setText(applicationContext.resources.getString(R.string.new_provisioning_finish_content_work_and_personal))
        findViewById<Button>(R.id.policy_compliance_button_finish).isVisible = true
        findViewById<ImageView>(R.id.policy_compliance_progress).apply {
            isVisible = false
            clearAnimation()
        }
    }
}
