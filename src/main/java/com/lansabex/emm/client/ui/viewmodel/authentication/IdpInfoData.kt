/*
 * Holds identity-provider settings parsed from JSON with Gson, where each key maps to the property
 * of the same name.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class IdpInfoData(
    @SerializedName("upn") val upn: String? = null,
    @SerializedName("syncType") val syncType: String? = null,
    @SerializedName("settingType") val settingType: String? = null,
    @SerializedName("directoryType") val directoryType: String? = null,
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("authUrl") val authUrl: String? = null,
    @SerializedName("config") val config: String? = null
) {
}
