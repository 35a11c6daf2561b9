package event

/** The device was unlocked by [trigger] ([cause] says why, when known). */
class UnlockDeviceEvent(val trigger: LockTrigger, val cause: String?)
