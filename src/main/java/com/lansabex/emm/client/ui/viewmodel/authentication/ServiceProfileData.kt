/*
 * Holds the connection settings for a group of servers and downloads as one value object whose
 * properties Gson fills from, or writes to, a flat JSON object. Each property carries a
 * @SerializedName, so its JSON key is the upper-case name in the annotation and not the Kotlin
 * property name. The settings come in groups: provisioning, the EMM server, log and audit uploads,
 * certificates, SMB MPS/SPS hosts, the app tunnel relay, and mobile mail. The last group holds
 * download URLs with a client signature and package name. Every property is a nullable String,
 * ports, timeouts and size limits included, so callers must parse and range-check numbers
 * themselves.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its property null. Gson's String adapter
 * reads a JSON number as text, so a port sent as 8080 arrives as "8080". Being a data class, two
 * instances are equal only when all properties match, and copy can replace a single setting.
 */
data class ServiceProfileData(
    @SerializedName("PROVISION_SERVER_CONNECTION_TYPE") val provisionServerConnectionType: String? = null,
    @SerializedName("PROVISION_SERVER_IP") val provisionServerIp: String? = null,
    @SerializedName("PROVISION_SERVER_PORT") val provisionServerPort: String? = null,

    @SerializedName("EMM_SERVER_IP") val emmServerIp: String? = null,
    @SerializedName("EMM_SERVER_PORT") val emmServerPort: String? = null,
    @SerializedName("EMM_SERVER_CONTEXT_URL") val emmServerContextUrl: String? = null,
    @SerializedName("EMM_SERVER_TIMEOUT") val emmServerTimeout: String? = null,
    @SerializedName("EMM_SERVER_DATATYPE") val emmServerDataType: String? = null,
    @SerializedName("EMM_SERVER_COMPRESS") val emmServerCompress: String? = null,
    @SerializedName("EMM_SERVER_CONNECTION_TYPE") val emmServerConnectionType: String? = null,

    @SerializedName("EMM_LOG_CONNECTION_TYPE") val logConnectionType: String? = null,
    @SerializedName("EMM_LOG_SERVER_IP") val logServerIp: String? = null,
    @SerializedName("EMM_LOG_SERVER_PORT") val logServerPort: String? = null,
    @SerializedName("EMM_LOG_SERVER_CONTEXT_URL") val logServerContextUrl: String? = null,
    @SerializedName("EMM_LOG_SERVER_TIMEOUT") val logServerTimeout: String? = null,
    @SerializedName("EMM_LOG_MAX_SAVE_SIZE") val logMaxSaveSize: String? = null,
    @SerializedName("EMM_LOG_MAX_SAVE_HISTORY") val logMaxSaveHistory: String? = null,

    @SerializedName("EMM_AUDIT_CONNECTION_TYPE") val auditConnectionType: String? = null,
    @SerializedName("EMM_AUDIT_SERVER_IP") val auditServerIp: String? = null,
    @SerializedName("EMM_AUDIT_SERVER_PORT") val auditServerPort: String? = null,
    @SerializedName("EMM_AUDIT_SERVER_CONTEXT_URL") val auditServerContextUrl: String? = null,
    @SerializedName("EMM_AUDIT_SERVER_TIMEOUT") val auditServerTimeout: String? = null,
    @SerializedName("EMM_AUDIT_FILESIZE_LIMIT") val auditFileSizeLimit: String? = null,

    @SerializedName("CERT_SERVER_CONNECTION_TYPE") val certServerConnectionType: String? = null,
    @SerializedName("CERT_SERVER_IP") val certServerIp: String? = null,
    @SerializedName("CERT_SERVER_PORT") val certServerPort: String? = null,
    @SerializedName("CERT_SERVER_CONTEXT_URL") val certServerContextUrl: String? = null,

    @SerializedName("SMB_MPS_HOST") val smbMpsHost: String? = null,
    @SerializedName("SMB_MPS_PORT") val smbMpsPort: String? = null,
    @SerializedName("SMB_SPS_HOST") val smbSpsHost: String? = null,
    @SerializedName("SMB_SPS_PORT") val smbSpsPort: String? = null,

    @SerializedName("BAS_INDEX_PAGE") val basIndexPage: String? = null,
    @SerializedName("APPTUNNEL_RELAY_HOST") val appTunnelRelayHost: String? = null,
    @SerializedName("APPTUNNEL_RELAY_PORT") val appTunnelRelayPort: String? = null,

    @SerializedName("MOBILE_MAIL_SERVER_IP") val mobileMailServerIp: String? = null,
    @SerializedName("MOBILE_MAIL_SERVER_PORT") val mobileMailServerPort: String? = null,

    @SerializedName("EMM_PACKAGES_DOWNLOAD_URL") val emmPackagesDownloadUrl: String? = null,

    @SerializedName("EMM_CLIENT_DOWNLOAD_URL") val emmClientDownloadUrl: String? = null,
    @SerializedName("EMM_CLIENT_SIGNATURE") val emmClientSignature: String? = null,
    @SerializedName("EMM_CLIENT_PACKAGE_NAME") val emmClientPackageName: String? = null,

    @SerializedName("EMM_AGENT_DOWNLOAD_URL") val agentDownloadUrl: String? = null,

    @SerializedName("PUSH_AGENT_DOWNLOAD_URL") val pushAgentDownloadUrl: String? = null
)
