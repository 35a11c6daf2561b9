/*
 * Reads the admin extras bundle from the launching intent and passes it, together with this
 * activity, to getProvisioningMode inside a ComposeScaffold. On Android 13 and later it reads the
 * bundle through IntentExtras, and on older versions through the deprecated getter. A back press
 * reports RESULT_CANCELED and then falls through to the default back handling. The screen is kept
 * on only between onResume and onPause.
 */
package com.lansabex.emm.emmagent.ui.screen.enrollment.oobe

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import compat.IntentExtras
import dagger.hilt.android.AndroidEntryPoint
import scaffold.ComposeScaffold

/**
 * Provisioning mode 입력을 수신하는 액티비티
 *
 */
@AndroidEntryPoint
class GetProvisioningModeActivity : ComponentActivity() {

    // OS 뒤로가기 조치를 처리할 콜백입니다.
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The result is set before dispatching, so the caller sees a cancellation when the
            // activity closes.
            setResult(Activity.RESULT_CANCELED)
            // Disabling this callback first makes the dispatcher skip it, so the press reaches the
            // default handling instead of looping back here. Re-enabling it afterwards keeps later
            // presses intercepted.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val bundle: PersistableBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getAdminExtras(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
        }

        setContent {
            ComposeScaffold(false, false) {
                getProvisioningMode(bundle, this)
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
