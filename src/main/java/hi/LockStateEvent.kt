package hi

/** What the password lock screen does next: close, or open the password settings that [Launch.action] names. */
sealed class LockStateEvent {
    object Finish : LockStateEvent()
    data class Launch(val action: String) : LockStateEvent()
}
