package AGENT.enrollment

/** The detail messages of a failed shared-device user operation, as the agent reports them. */
object UserOperationMessage {
    @JvmStatic fun unknownError() = "UnknownError"
    @JvmStatic fun maxUsersError() = "MaxUsersError"
    @JvmStatic fun maxRunningUsers() = "MaxRunningUsers"
    @JvmStatic fun lowStorage() = "LowStorage"
    @JvmStatic fun cannotFindUserInfo() = "CannotFindUserInfo"
    @JvmStatic fun notSecondaryUser() = "NotSecondaryUser"
    @JvmStatic fun notStagingUser() = "NotStagingUser"
    @JvmStatic fun notSupportSharedDeviceOs() = "NotSupportSharedDeviceOs"
    @JvmStatic fun createUserFailed() = "CreateUserFailed"
    @JvmStatic fun startUserFailed() = "StartUserFailed"
    @JvmStatic fun switchUserFailed() = "SwitchUserFailed"
    @JvmStatic fun removeUserFailed() = "RemoveUserFailed"
}
