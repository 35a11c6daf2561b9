package AGENT.device

import android.Manifest
import android.content.pm.PackageManager
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.logger.Logger

/**
 * Runtime permission checks of the agent.
 */
object PermissionChecker {
    /** True when fine or coarse location is granted; a denial is logged. */
    @JvmStatic
    fun hasLocationPermission(logger: Logger): Boolean {
        val context = ContextHolder.getContext()
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) logger.warn("Location permission is not granted")
        return granted
    }
}
