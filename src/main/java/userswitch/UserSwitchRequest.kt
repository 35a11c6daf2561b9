package userswitch

/** A request to the agent to switch the foreground user to one of [type]. */
data class UserSwitchRequest(val type: UserType)

/**
 * Asks the agent to bring a user of the requested type to the foreground: the first secondary user
 * of the device owner's admin, or the system user. Switching is the device owner's; false when it
 * cannot switch or there is no such user.
 */
fun com.lansabex.emm.emmagent.core.controller.AgentController.requestUserSwitch(request: UserSwitchRequest): Boolean {
    val dpm = deviceadmin.DeviceAdminHelper.getDevicePolicyManager()
    val admin = yc.LockTaskAllowlist.adminComponentName
    val user = when (request.type) {
        UserType.SECONDARY_USER -> dpm.getSecondaryUsers(admin).firstOrNull()
        UserType.PRIMARY_USER -> android.os.UserHandle.getUserHandleForUid(0)
    } ?: return false
    return try {
        dpm.switchUser(admin, user)
    } catch (e: SecurityException) {
        false
    }
}
