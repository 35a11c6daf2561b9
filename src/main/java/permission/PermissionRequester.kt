package permission

import android.app.Activity

/** Asks the user for the runtime permissions not granted yet; with none left, the request is answered at once, all granted. */
object PermissionRequester {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        val missing = permissions.filterNot { PermissionUtil.isGranted(it) }.toTypedArray()
        if (missing.isEmpty()) activity.onRequestPermissionsResult(requestCode, permissions, IntArray(permissions.size)) // 0: PERMISSION_GRANTED
        else activity.requestPermissions(missing, requestCode)
    }
}
