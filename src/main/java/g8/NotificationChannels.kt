package g8

/** The agent's notification channels: the channel id and the name shown in the settings. */
enum class NotificationChannels(val id: String, val title: String, val notificationId: Int) {
    ALERT("emm_alert", "Alert", 3001)
}
