package permission

import android.content.pm.PackageManager
import appcontext.ContextHolder

/** Runtime-permission checks against the application context. */
object PermissionUtil {
    @JvmStatic
    fun isGranted(permission: String): Boolean =
        ContextHolder.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
