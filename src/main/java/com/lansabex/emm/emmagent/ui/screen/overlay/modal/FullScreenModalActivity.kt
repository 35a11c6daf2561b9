/*
 * Hosts a full-screen Compose modal whose title, message and button text come from integer
 * string-resource extras, and subclasses can replace them by overriding the three open getters.
 * onCreate is final, so every subclass shares the same window setup and content.
 */
package com.lansabex.emm.emmagent.ui.screen.overlay.modal

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import modalbase.ModalBaseActivity
import scaffold.ComposeScaffold

@AndroidEntryPoint
open class FullScreenModalActivity : ModalBaseActivity() {

    open fun getModalTitle(): String = getExtraString("modalTitle")

    open fun getMessage(): String = getExtraString("modalMessage")

    open fun getButtonTitle(): String = getExtraString("modalButtonTitle")

    // Resolves a string resource id passed as an intent extra; empty when the extra is absent.
    fun getExtraString(name: String) : String {
        // For example, a missing "modalTitle" extra gives -1, which takeIf turns into null and
        // orEmpty into an empty string.
        return intent.getIntExtra(name, -1).takeIf { it != -1 }?.let { getString(it) }.orEmpty()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, and it is set only
        // on API 30 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

        enableEdgeToEdge()
        setContent {
            ComposeScaffold(false, false) {
                ModalContent(modalActivity = this)
            }
        }
    }

}
