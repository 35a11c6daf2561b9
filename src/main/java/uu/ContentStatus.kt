package uu

/** Whether the agent holds content library files to show. */
enum class ContentStatus {
    AVAILABLE,
    UNAVAILABLE
}
