package com.lansabex.emm.emmagent.ui.screen.lockscreen

import androidx.activity.OnBackPressedCallback

/**
 * While enabled, BACK is consumed and nothing happens, so the lock screen cannot be left this way.
 */
internal class BackPressBlocker(enabled: Boolean) : OnBackPressedCallback(enabled) {

    /**
     * 잠금 화면에서만 BACK 키를 막는다
     */
    override fun handleOnBackPressed() {
        // Do Nothing
    }
}
