package com.lansabex.emm.client.ui.view.activity

import android.app.Activity
import android.os.Bundle

/**
 * ManageSpaceActivity 는 화면에 보이지 않도록 화면을 바로 종료시킨다.
 */
class ManageSpaceActivity : Activity() {

    /**
     * onCreate 로 화면 생성 후 바로 종료.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes at once, so this screen never stays visible.
        finish()
    }
}
