package AGENT.task

import core.ScreenLockManager
import core.ScreenLockProvider

/** The client's screen lock as the sign-in reads and sets it once the user has signed in. */
object LockTask {
    val state: ScreenLockManager get() = ScreenLockProvider.getScreenLockManager()
}
