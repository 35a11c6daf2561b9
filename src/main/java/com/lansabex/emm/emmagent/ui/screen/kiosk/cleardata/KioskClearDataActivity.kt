/*
 * Shows the kiosk clear-data screen by rendering ClearDataScreenContent inside a ComposeScaffold,
 * after the ClearDataBaseActivity setup in super.onCreate and after edge-to-edge is enabled.
 */
package com.lansabex.emm.emmagent.ui.screen.kiosk.cleardata

import activity.EdgeToEdgeHelper
import android.os.Bundle
import cleardatabase.ClearDataBaseActivity
import compose.ComposeHelper
import dagger.hilt.android.AndroidEntryPoint
import theme.ComposeScaffold

@AndroidEntryPoint
class KioskClearDataActivity : ClearDataBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before content is set, so the first composition already uses the edge-to-edge
        // window.
        EdgeToEdgeHelper.enable(this)

        ComposeHelper.setContent(this) {
            ComposeScaffold(false, false) {
                ClearDataScreenContent(activity = this@KioskClearDataActivity)
            }
        }
    }
}
