/*
 * Shows a flashlight screen whose state follows the device torch. While the activity is resumed, a
 * camera-manager torch callback is registered. It forwards on/off changes for camera id "0" into
 * the view model through setState. The Compose content reads the view model's stateFlow, so the
 * screen shows whatever the callback last reported. Registering in onResume and unregistering in
 * onPause means torch events are observed only while the screen is in the foreground.
 */
package com.lansabex.emm.emmagent.ui.screen.kiosk.details.flashlight

import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import deviceadmin.DeviceAdminHelper
import flashlight.FlashLightViewModel
import scaffold.ComposeScaffold
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KioskSettingsFlashLightActivity : ComponentActivity() {
    private val viewModel: FlashLightViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The no-limits layout flag is applied only on API 30 (R) and above; older versions get
        // edge-to-edge alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Let the window extend past the screen decorations
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        setContent {
            ComposeScaffold(false, false) {
                FlashLightScreenContent(
                    getTorchStateFlow = viewModel.stateFlow,
                )
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the registration in onResume, so the activity holds no
        // torch listener while paused.
        DeviceAdminHelper.cameraManager().unregisterTorchCallback(torchCallback)
    }

    public override fun onResume() {
        super.onResume()
        // A null handler delivers callbacks on the calling thread's looper, here the main thread.
        // Registering also triggers an immediate callback with the current torch state, so the
        // screen is correct on every resume.
        DeviceAdminHelper.cameraManager().registerTorchCallback(torchCallback, null)
    }

    private val torchCallback: CameraManager.TorchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            super.onTorchModeChanged(cameraId, enabled)
            // Only torch changes of camera "0" are reflected on this screen
            if ("0" == cameraId) {
                // The state update is launched as a coroutine in the view model's scope instead of
                // being applied inline in the camera callback.
                viewModel.viewModelScope.launch {
                    viewModel.setState(enabled)
                }
            }
        }
    }
}
