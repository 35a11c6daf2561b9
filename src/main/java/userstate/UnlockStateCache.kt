package userstate

/**
 * Caches that the user has unlocked the device once: callers ask UserManager only while this is
 * false, and set it when it answers true (an unlock lasts until the process ends).
 */
object UnlockStateCache {
    @JvmField
    var unlocked: Boolean = false

    var userUnlocked: Boolean
        get() = unlocked
        set(value) {
            unlocked = value
        }
}
