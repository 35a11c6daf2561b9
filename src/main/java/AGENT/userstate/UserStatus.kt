package AGENT.userstate

/** Whether a shared device's user is checked in or out (none before the first check-in). */
enum class UserStatus { NONE, CHECKED_IN, CHECKED_OUT }
