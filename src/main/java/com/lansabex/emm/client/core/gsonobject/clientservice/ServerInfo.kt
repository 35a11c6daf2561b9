/*
 * Carries server connection settings as sixteen nullable String properties that Gson maps to JSON
 * keys; it has no behaviour of its own.
 */
package com.lansabex.emm.client.core.gsonobject.clientservice

import com.google.gson.annotations.SerializedName

/**
 * The keys use mixed case styles (tenantID, mMailIP and appStoreUrl beside IP or Port), and Gson
 * matches them exactly, so each annotation must keep the incoming spelling. Port and Timeout stay
 * strings, so any conversion to numbers is left to callers.
 */
class ServerInfo (
    @SerializedName("tenantID") var tenantID: String? = null,
    @SerializedName("IP") var ip: String? = null,
    @SerializedName("Port") var port: String? = null,
    @SerializedName("ContextURL") var contextURL: String? = null,
    @SerializedName("DeviceId") var deviceId: String? = null,
    @SerializedName("ConnectionType") var connectionType: String? = null,
    @SerializedName("DataType") var dataType: String? = null,
    @SerializedName("Timeout") var timeout: String? = null,
    @SerializedName("Compress") var compress: String? = null,
    @SerializedName("AppTunnelIP") var appTunnelIP: String? = null,
    @SerializedName("AppTunnelPort") var appTunnelPort: String? = null,
    @SerializedName("Reserved1") var reserved1: String? = null,
    @SerializedName("Reserved2") var reserved2: String? = null,
    @SerializedName("mMailIP") var mMailIP: String? = null,
    @SerializedName("mMailPort") var mMailPort: String? = null,
    @SerializedName("appStoreUrl") var appStoreUrl: String? = null
)
