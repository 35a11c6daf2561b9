/*
 * Reads the admin extras bundle from the launching intent, marks it with NewProvisioning set to
 * "true", and gives it to ProvisioningViewModel before showing PolicyComplianceScreen. While the
 * activity is started, it collects EnrollmentState events. On Finished it returns RESULT_OK with
 * the launching intent and finishes. PolicyBackPressCallback swallows back presses, so the user
 * cannot leave the screen with the back button. The screen is kept on between onResume and
 * onPause.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.oobe

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import compat.IntentExtras
import state.EnrollmentState
import state.EnrollmentStateValue
import dagger.hilt.android.AndroidEntryPoint
import provisioning.ProvisioningViewModel
import kotlinx.coroutines.launch
import com.lansabex.emm.emmagent.core.logger.Logger

/**
 * Provisioning 절차 처리를 수신하는 액티비티
 *
 */
@AndroidEntryPoint
class PolicyComplianceActivity : ComponentActivity() {

    val provisioningViewModel by viewModels<ProvisioningViewModel>()
    private val complianceViewModel by viewModels<EnrollmentState>()

    // OS 뒤로가기 조치를 처리할 콜백입니다.
    val backPressCallback = PolicyBackPressCallback(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val bundle: PersistableBundle? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getAdminExtras(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PersistableBundle>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
        })?.apply {
            // This runs only when an extras bundle exists. With no bundle, no marker is added and
            // setExtras receives null.
            putString("NewProvisioning", "true")
        }

        provisioningViewModel.setExtras(bundle)

        setContent {
            PolicyComplianceScreen()
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted when it
            // returns, so finish is not called from a stopped activity.
            this@PolicyComplianceActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                complianceViewModel.events.collect {
                    // Every event value other than Finished is ignored here.
                    if (it == EnrollmentStateValue.Finished) {
                        Logger.info("OOBE")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onPause() {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }
}
