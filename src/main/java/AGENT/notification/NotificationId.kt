package AGENT.notification

/** Ids of the agent's notifications. */
enum class NotificationId(val id: Int) {
    PROCESSING_ON_FOREGROUND_SERVICE(9999999);

    val value: Int get() = id
}
