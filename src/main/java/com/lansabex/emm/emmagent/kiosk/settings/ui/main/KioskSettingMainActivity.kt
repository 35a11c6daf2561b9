package com.lansabex.emm.emmagent.kiosk.settings.ui.main

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.lansabex.emm.emmagent.R

import dagger.hilt.android.AndroidEntryPoint

import com.lansabex.emm.emmagent.common.ui.BaseActivity

/**
 * The kiosk settings screen that the agent API starts: it hosts the kiosk settings graph
 * (KioskSettingMainFragment, then KioskSettingMainDialogFragment and its detail screens), started
 * with the launching intent's use_* extras. Dismissing the dialog finishes it.
 */
@AndroidEntryPoint
class KioskSettingMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its host back from the fragment manager
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.kiosk_setting_nav_graph, intent.extras)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commit()
        }
    }
}
