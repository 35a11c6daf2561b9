package lockstate

/** Whether the administrator or the agent has locked this device. */
enum class LockState {
    UNLOCKED,
    LOCKED
}
