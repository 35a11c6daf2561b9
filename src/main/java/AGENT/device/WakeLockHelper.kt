package AGENT.device

import android.content.Context
import android.os.PowerManager
import appcontext.ContextHolder

/**
 * The agent's partial wake lock, held while it collects data with the screen off.
 */
object WakeLockHelper {
    class WakeLock private constructor(private val lock: PowerManager.WakeLock) {
        fun acquire() {
            lock.acquire(10 * 60 * 1000L)
        }

        fun release() {
            if (lock.isHeld) lock.release()
        }

        companion object {
            @JvmStatic
            fun isAvailable(): Boolean =
                ContextHolder.getContext().getSystemService(Context.POWER_SERVICE) is PowerManager

            @JvmStatic
            val instance: WakeLock by lazy {
                val powerManager = ContextHolder.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager
                WakeLock(powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EMMAgent:WakeLock"))
            }
        }
    }
}
