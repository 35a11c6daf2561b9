package core

import AGENT.preference.PreferenceStore

/** The server addresses the client service hands to SDK apps, read from the stored settings. */
object ServerConfigManager {
    class Config(
        @JvmField val basIndexPage: String,
        @JvmField val serverInterfaces: ServerInterfaces,
        @JvmField val serviceEndpoints: ServiceEndpoints,
    )

    fun getConfig(): Config = Config(
        PreferenceStore.getString("BAS_INDEX_PAGE"),
        ServerInterfaces(gatewayUrl = PreferenceStore.getString("USER_INPUT_SERVER_IP")),
        ServiceEndpoints(),
    )
}

class ServerInterfaces(
    @JvmField val gatewayUrl: String = "",
    @JvmField val mdmUrl: String = "",
    @JvmField val emmUrl: String = "",
    @JvmField val spsUrl: String = "",
    @JvmField val fileUrl: String = "",
    @JvmField val deviceCode: Int = 0,
    @JvmField val resellerId: String = "",
)

class ServiceEndpoints(@JvmField val primaryUrl: String = "", @JvmField val secondaryUrl: String = "")
