/*
 * Starts the home screen by reading the requested sub-screen code from the launching intent and
 * passing it to HomeScreenContent inside a ComposeScaffold.
 */
package com.lansabex.emm.emmagent.ui.screen.home.main

import android.os.Bundle
import compose.ComposeHelper
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.ComponentActivity as HomeBaseActivity
import subscreen.EmmSubScreen
import scaffold.ComposeScaffold

@AndroidEntryPoint
class HomeActivity : HomeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to EmmSubScreen.HOME.code when the extra is absent, so the value is null only
        // when there is no intent at all.
        val startScreen: Int? = intent?.getIntExtra(
            "EMMClientSubActivityKey",
            EmmSubScreen.HOME.code
        )

        ComposeHelper.setContent(this) {
            ComposeScaffold(false, false) {
                HomeScreenContent(activity = this@HomeActivity, arg = startScreen)
            }
        }
    }
}
