package userswitch

/** A request to the agent to switch the foreground user to one of [type]. */
data class UserSwitchRequest(val type: UserType)
