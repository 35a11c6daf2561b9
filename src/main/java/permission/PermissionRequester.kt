package permission

import android.app.Activity

/** Asks the user for the runtime permissions not granted yet. */
object PermissionRequester {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        activity.requestPermissions(permissions.filterNot { PermissionUtil.isGranted(it) }.toTypedArray(), requestCode)
}
