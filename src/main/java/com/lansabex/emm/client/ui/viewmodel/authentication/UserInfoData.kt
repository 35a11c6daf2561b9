/*
 * Carries a user lookup reply that Gson fills by the @SerializedName keys. Every field is nullable
 * with a null default, so a key missing from the JSON stays null, and idpInfo nests an IdpInfoData
 * object.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import com.google.gson.annotations.SerializedName

data class UserInfoData(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("tenantId")
    val tenantId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("enabled")
    val enabled: String? = null,
    @SerializedName("emmUrl")
    val emmUrl: String? = null,
    @SerializedName("serviceMode")
    val serviceMode: String? = null,
    @SerializedName("stageUser")
    val stageUser: Boolean? = null,
    @SerializedName("withServiceMode")
    val withServiceMode: Boolean? = null,
    @SerializedName("idpInfo")
    val idpInfo: IdpInfoData? = null
)
