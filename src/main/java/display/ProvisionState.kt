package display

import android.content.Context
import kotlin.math.hypot

/** Facts about this device's screen that the lock and provisioning screens lay themselves out by. */
object ProvisionState {
    /** The screen's diagonal in inches. */
    @JvmStatic
    fun getScreenSizeInches(context: Context): Double {
        val metrics = context.resources.displayMetrics
        return hypot(metrics.widthPixels / metrics.xdpi.toDouble(), metrics.heightPixels / metrics.ydpi.toDouble())
    }
}
