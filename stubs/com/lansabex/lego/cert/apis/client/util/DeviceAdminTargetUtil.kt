// Stand-in for the maker's certificate library's DeviceAdminTargetUtil (no registry serves it):
// only the member the client calls, answered by the platform's DevicePolicyManager.
package com.lansabex.lego.cert.apis.client.util

import android.app.admin.DevicePolicyManager
import appcontext.ContextHolder

object DeviceAdminTargetUtil {
    /** Whether this app's device admin is bound to another user ([label] names the query in logs). */
    @JvmStatic
    fun isBound(label: String): Boolean {
        val context = ContextHolder.getContext()
        val dpm = context.getSystemService(DevicePolicyManager::class.java)
        return dpm.getBindDeviceAdminTargetUsers(yc.LockTaskAllowlist.adminComponentName).isNotEmpty()
    }
}
