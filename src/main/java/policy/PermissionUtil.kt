package policy

import android.Manifest

/** The runtime permissions the agent's jobs need (location, phone state). */
object PermissionUtil {
    @JvmStatic
    fun getRequiredPermissions(): Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
    )
}
