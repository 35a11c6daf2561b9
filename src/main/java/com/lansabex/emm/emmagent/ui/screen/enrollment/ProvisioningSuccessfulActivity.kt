/*
 * Handles the last step of enterprise provisioning. On creation it records state 18 with
 * AgentController, reads the admin extras bundle, marks it with a "NewProvisioning" flag and hands
 * it to ProvisioningViewModel.doWork. The activity then stays up until EnrollmentState emits
 * Finished, which closes it. While it is open, back presses are ignored and the display is kept
 * awake whenever it is resumed.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment

import android.app.admin.DevicePolicyManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.common.ui.BaseActivity
import common.persistableExtras
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import provisioning.ProvisioningViewModel
import state.EnrollmentState
import state.EnrollmentStateValue

/**
 * [ProvisioningSuccessfulActivity]
 * 엔터프라이즈 등록시 작업 로직
 */
@AndroidEntryPoint
class ProvisioningSuccessfulActivity : BaseActivity() {
    private val logger = LoggerFactory.create("ProvisioningSuccessful")

    /**
     * 디바이스 등록을 위한 [ProvisioningViewModel]
     */
    private val provisioningViewModel: ProvisioningViewModel by viewModels()

    /**
     * 등록 성공 여부를 위한
     */
    private val statusViewModel: EnrollmentState by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val session = logger.session("onCreate")

        AgentController.updateState(applicationContext, 18)
        session.info("Provisioning Successful")

        // On TIRAMISU and later the bundle comes from the persistableExtras helper, while older
        // releases read EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE directly; either path may yield
        // null.
        val extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.persistableExtras as PersistableBundle?
        } else {
            intent.getParcelableExtra<PersistableBundle>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
        }

        // The flag goes into the same bundle passed to doWork below, so it must be set first; with
        // null extras nothing is written and doWork receives null.
        extras?.putString("NewProvisioning", "true")

        // Missing extras or keys log the literal text null, for example "null, null, null".
        session.info(
            extras?.getString("UserId") + ", " + extras?.getString(
                "TenantId"
            ) + ", " + extras?.getString("ServerUrl")
        )

        provisioningViewModel.doWork(extras)
        setContent {
            ProvisioningSuccessfulScreen()
        }

        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped, so Finished closes it even
            // from the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                statusViewModel.state.collect { state ->
                    if (state == EnrollmentStateValue.Finished) {
                        finish()
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    override fun onDestroy() {
        logger.session("onDestroy").info("destroyed.")
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume so the screen is held on only while this activity is in the
        // foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }

    /**
     * Swallows back presses so the screen cannot be left by going back.
     */
    private class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
        }
    }
}
