package provisioning

/**
 * The work profile whose provisioning the agent started and awaits: its title, kept until the
 * provisioning ends, so a failure can be reported against it.
 */
object ProvisioningState {
    @Volatile
    private var provisioningInfo: String? = null

    @JvmStatic
    fun getProvisioningInfo(): String? = provisioningInfo

    @JvmStatic
    fun setProvisioningInfo(info: String?) {
        provisioningInfo = info
    }
}
