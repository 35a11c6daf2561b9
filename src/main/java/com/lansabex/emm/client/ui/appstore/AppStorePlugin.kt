package com.lansabex.emm.client.ui.appstore

import android.content.Intent
import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPlugin
import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPluginResult
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon

/** The app store page's "Launcher" plugin. */
class AppStorePlugin : MDHPlugin() {
    override fun getVersions(): MDHPluginResult {
        MDHCommon.LOG("Get Launcher's Version")
        return MDHPluginResult(0, "1.0")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onResume() {}
}
