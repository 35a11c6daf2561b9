package com.lansabex.emm.emmagent.core.support

import android.content.pm.PackageInfo
import deviceadmin.DeviceAdminHelper

/** The installed package's information, or null when it is not installed. */
object PackageUtils {
    @JvmStatic
    fun getPackageInfo(packageName: String?): PackageInfo? = if (packageName == null) null else try {
        DeviceAdminHelper.getPackageManager().getPackageInfo(packageName, 0)
    } catch (e: Exception) {
        null
    }
}
