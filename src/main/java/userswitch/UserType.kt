package userswitch

/** Which user the agent is asked to switch to. */
enum class UserType { PRIMARY_USER, SECONDARY_USER }
