package core

import AGENT.lock.ActivityRouter
import android.os.SystemClock

/**
 * The client screen lock as the SDK binder sees it: the status the home screen keeps (10 unlocked,
 * 11 locked, 14 last password wrong), the failed password count, and the time until which an
 * unlock holds.
 */
class ScreenLockManager {
    private val lock get() = ActivityRouter.getManager(1)!!
    private var failedAttempts = 0
    private var unlockedUntil = 0L

    fun getStatus(): Int = lock.status

    fun setStatus(status: Int, notify: Boolean) {
        lock.setStatus(status, notify)
        if (status == 14) failedAttempts++
    }

    /** Unlocked resets the failed count; locked ends the unlock's time. */
    fun updateLockState(unlocked: Boolean) {
        lock.setStatus(if (unlocked) 10 else 11, true)
        if (unlocked) failedAttempts = 0 else unlockedUntil = 0L
    }

    fun getFailedAttempts(): Int = failedAttempts

    fun isRetryLimitExceeded(maxAttempts: Int): Boolean = failedAttempts >= maxAttempts

    /** Extends an unlock by [timeoutMinutes]; false when the screen is not unlocked. */
    fun extendTimeout(timeoutMinutes: Long): Boolean {
        if (lock.status != 10) return false
        unlockedUntil = SystemClock.elapsedRealtime() + timeoutMinutes * 60_000L
        return true
    }

    // called by LoginBaseAbstractViewModel (LockTask.state)
    /** The failed password count. */
    val attempts: Int get() = failedAttempts

    /** The lock status: 12 once a sign-in has completed. */
    val lockType: Int get() = getStatus()

    fun setLockType(type: Int, notify: Boolean) = setStatus(type, notify)

    /** The user is authenticated to the client's screen lock. */
    var isEnabled: Boolean
        get() = lock.isAuthenticated
        set(value) = lock.setAuthenticated(value)

    // called by LoginBaseViewModel
    /** Numbered calls (code % [support.ModulusSeed.MODULUS]): 1 sets authenticated, 3 the status, 4 the failed count, 10 sets the status. */
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % support.ModulusSeed.MODULUS) {
        1 -> lock.setAuthenticated(args[0] as Boolean)
        3 -> getStatus()
        4 -> getFailedAttempts()
        10 -> setStatus(args[0] as Int, args[1] as Boolean)
        else -> null
    }
}

object ScreenLockProvider {
    private val manager = ScreenLockManager()

    @JvmStatic fun getScreenLockManager(): ScreenLockManager = manager

    // called by LoginBaseViewModel
    val INSTANCE: ScreenLockProvider get() = this

    fun state(): ScreenLockManager = manager
}
