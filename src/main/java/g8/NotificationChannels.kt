package g8

/** The agent's notification channels: the channel id and the name shown in the settings. */
enum class NotificationChannels(val id: String, val title: String, val notificationId: Int) {
    ALERT("emm_alert", "Alert", 3001),
    RETRY_REGISTRATION("emm_retry_registration", "Managed Google Play registration", 3002)
}
