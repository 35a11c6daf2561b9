package com.lansabex.emm.emmagent.ui.screen.enrollment.oobe

import androidx.activity.OnBackPressedCallback

/**
 * OS 뒤로가기 조치(back press)를 처리할 콜백입니다.
 *
 * @param enabled 콜백 활성화 여부
 *
 * @constructor Create empty Policy back press callback
 */
class PolicyBackPressCallback(
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    /**
     * While enabled, this consumes the back press so the screen stays open.
     */
    override fun handleOnBackPressed() {
        // 뒤로가기 입력을 무시합니다.
    }
}
