/*
 * Lets the user choose between a fully managed device and a work profile during platform
 * provisioning, and returns that choice to the provisioning caller. onCreate wires both buttons to
 * onClick and marks the new provisioning tool as active. If the admin extras bundle already
 * carries a "Mode" entry, onCreate picks that mode without user input. Each mode path stores the
 * chosen mode in SettingsStore, then returns RESULT_OK with the platform mode constant. It passes
 * the caller's admin extras bundle back as well. Back or an unknown click ends the activity
 * without a provisioning mode.
 */
package com.lansabex.emm.emmagent.component

import AGENT.provision.ProvisionMode
import AGENT.settings.SettingsStore
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.annotation.RequiresApi
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import java.util.Locale

/**
 * 장치 관리 모드를 선택하는 다이얼로그.
 */
class GetProvisioningModeActivity : Activity(), View.OnClickListener {
    private val logger = LoggerFactory.getLogger("GetProvisioningMode")

    @RequiresApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.entry("onCreate").info("Action: ${intent.action}")
        setContentView(R.layout.activity_get_provisioning_mode)
        fullyManagedButton = findViewById<Button>(R.id.provisioning_mode_fully_managed).also {
            it.setOnClickListener(this)
        }
        workProfileButton = findViewById<Button>(R.id.provisioning_mode_work_profile).also {
            it.setOnClickListener(this)
        }
        // This flag is written before any mode is chosen, so it is set even if the user cancels.
        SettingsStore.INSTANCE.putBoolean("NEW_PROVISION_TOOL", true)

        // Admin extras are read as a PersistableBundle; a missing bundle makes hasMode null, which
        // the check below treats like false.
        val extras = intent
                .getParcelableExtra<PersistableBundle>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)

        val hasMode = extras?.keySet()?.contains("Mode")
        if (hasMode == true) {
            // The value is upper-cased with Locale.ROOT before it is compared to each
            // readableName; a value that matches neither leaves the screen waiting for a button
            // press.
            val mode = extras?.getString("Mode")?.toUpperCase(Locale.ROOT)
            if (mode == ProvisionMode.FULLY_MANAGED.readableName) {
                provisionFullyManaged()
            } else if (mode == ProvisionMode.WORK_PROFILE.readableName) {
                provisionWorkProfile()
            }
        }
    }

    private var fullyManagedButton: Button? = null
    private var workProfileButton: Button? = null

    private fun finishWithResult(data: Intent?) {
        // RESULT_OK together with the mode extra tells the provisioning caller which management
        // mode to set up.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    @RequiresApi
    private fun provisionFullyManaged() {
        SettingsStore.INSTANCE
                .putString(
                    "NEW_PROVISION_MODE",
                    ProvisionMode.FULLY_MANAGED.readableName
                )
        Intent().apply {
            putExtra(
                DevicePolicyManager.EXTRA_PROVISIONING_MODE,
                DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE
            )
            putExtra(
                DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE,
                intent.getParcelableExtra<Parcelable>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
            )
        }.run(::finishWithResult)
    }

    @RequiresApi
    private fun provisionWorkProfile() {
        SettingsStore.INSTANCE
                .putString("NEW_PROVISION_MODE", ProvisionMode.WORK_PROFILE.readableName)
        Intent().apply {
            putExtra(
                DevicePolicyManager.EXTRA_PROVISIONING_MODE,
                DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE
            )
            putExtra(
                DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE,
                intent.getParcelableExtra<Parcelable>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
            )
        }.run(::finishWithResult)
    }

    override fun onPause() {
        // The screen stays on only while the activity is in the foreground; the flag is added in
        // onResume and removed here.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }

    @RequiresApi
    override fun onClick(v: View?) {
        // A click whose id matches neither mode finishes without calling setResult.
        when (v?.id) {
            R.id.provisioning_mode_fully_managed -> provisionFullyManaged()
            R.id.provisioning_mode_work_profile -> provisionWorkProfile()
            else -> finish()
        }
    }

    override fun onBackPressed() {
        // An explicit RESULT_CANCELED tells the provisioning caller that no mode was chosen.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
