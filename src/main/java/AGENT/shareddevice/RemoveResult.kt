package AGENT.shareddevice

/** The outcome of removing the secondary users: all removed, some failed, or none removed. */
enum class RemoveResult { SUCCESS, PARTIAL_FAILURE, FAILURE }
