/*
 * Hosts the kiosk about flow in a navigation host. It inflates a navigation graph and starts it
 * with the launching intent's extras, so the graph's start destination receives whatever arguments
 * the caller put on the intent.
 */
package com.lansabex.emm.emmagent.kiosk.about.ui

import android.os.Bundle

import androidx.navigation.findNavController

import com.lansabex.emm.emmagent.R

import dagger.hilt.android.AndroidEntryPoint

import com.lansabex.emm.emmagent.common.ui.BaseActivity

@AndroidEntryPoint
internal class KioskAboutMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492973)

        val navController = findNavController(R.id.nav_host_fragment)
        // Inflate the navigation graph and start it with the launching intent's extras
        val graph = navController.navInflater.inflate(2131755009)
        navController.setGraph(graph, intent.extras)
    }
}
