package event

import com.lansabex.emm.emmagent.R

/** What locked or unlocked the device, with the text the unlock screen shows for it. */
enum class LockTrigger(@JvmField val messageResId: Int) {
    CLIENT_TRIGGERED(R.string.lock_trigger_client),
    ADMIN_TRIGGERED(R.string.lock_trigger_admin),
    KEEP_ALIVE_EXCEEDED(R.string.lock_trigger_keep_alive)
}
