/*
 * Hosts the kiosk exit screen by drawing KioskExitScreenContent inside ComposeScaffold with
 * edge-to-edge enabled. Unlike the settings screens, it sets no window flags and registers no
 * callbacks or launchers.
 */
package com.lansabex.emm.emmagent.ui.screen.kiosk.exit

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import scaffold.ComposeScaffold

@AndroidEntryPoint
class KioskExitActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            ComposeScaffold(false, false) {
                KioskExitScreenContent()
            }
        }
    }
}
