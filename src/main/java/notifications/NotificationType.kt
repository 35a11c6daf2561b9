package notifications

/** The agent's notifications: each its id and the channel it is posted on. */
enum class NotificationType(val value: Int, val channelId: String) {
    PROCESSING_ON_FOREGROUND_SERVICE(1, "emm_foreground"),
    LOCATION_HIGH_ACCURACY(2, "emm_request"),
    PROVISION_MANAGED_PROFILE(3, "emm_request"),
    DOWNLOAD_EMBEDDED_SIM(4, "emm_request"),
    CLIENT_NOTICE(5, "emm_notice"),
}
