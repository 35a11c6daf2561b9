package com.lansabex.emm.sdk.core.local.sso

import android.content.Intent
import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPlugin
import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPluginResult
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon

/** The SSO plugin of the hybrid pages of the EMM business apps. */
class EMMSSOPlugin : MDHPlugin() {
    override fun getVersions(): MDHPluginResult {
        MDHCommon.LOG("Get EMMSSO's Version")
        return MDHPluginResult(0, "1.0")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onResume() {}
}
