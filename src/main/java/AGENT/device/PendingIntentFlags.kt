package AGENT.device

import android.app.PendingIntent
import android.os.Build

/**
 * PendingIntent flags with the mutability flag that Android 12 and later require.
 */
object PendingIntentFlags {
    @JvmStatic
    fun get(flags: Int, mutable: Boolean): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return flags
        return flags or if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
    }
}
