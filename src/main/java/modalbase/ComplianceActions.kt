package modalbase

import android.app.admin.DevicePolicyManager
import android.os.Build
import logging.AppLogger

/** What the compliance modal does once the device complies. */
object ComplianceActions {
    /** Tells the system the user has seen that the device complies (API 31+); [allowedPackages] are logged with it. */
    @JvmStatic
    fun acknowledgeCompliance(devicePolicyManager: DevicePolicyManager, allowedPackages: Array<String>) {
        AppLogger.info(ComplianceActions::class.java, "acknowledgeCompliance", allowedPackages.joinToString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) devicePolicyManager.acknowledgeDeviceCompliant()
    }
}
