package core

import android.os.SystemClock

/**
 * The client screen lock's state: 10 unlocked, 11 locked, 14 last password wrong; the failed
 * password count, and the time until which an unlock holds.
 */
class ScreenLockManager {
    private var status = 11
    private var failedAttempts = 0
    private var unlockedUntil = 0L

    fun getStatus(): Int = status

    fun setStatus(status: Int, notify: Boolean) {
        this.status = status
        if (status == 14) failedAttempts++
    }

    /** Unlocked resets the failed count; locked ends the unlock's time. */
    fun updateLockState(unlocked: Boolean) {
        status = if (unlocked) 10 else 11
        if (unlocked) failedAttempts = 0 else unlockedUntil = 0L
    }

    fun getFailedAttempts(): Int = failedAttempts

    fun isRetryLimitExceeded(maxAttempts: Int): Boolean = failedAttempts >= maxAttempts

    /** Extends an unlock by [timeoutMinutes]; false when the screen is not unlocked. */
    fun extendTimeout(timeoutMinutes: Long): Boolean {
        if (status != 10) return false
        unlockedUntil = SystemClock.elapsedRealtime() + timeoutMinutes * 60_000L
        return true
    }
}

object ScreenLockProvider {
    private val manager = ScreenLockManager()

    @JvmStatic fun getScreenLockManager(): ScreenLockManager = manager
}
