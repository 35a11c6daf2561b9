/*
 * Holds the fields of a web login response as Gson maps them from JSON keys, some of which differ
 * from the property names, such as "knoxpp" and "ver".
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor and any key absent from the JSON stays null.
 */
data class WebLoginData(
    @SerializedName(value = "ver") val version: String? = null,
    @SerializedName(value = "state") val state: String? = null,
    @SerializedName(value = "accepted") val accepted: Boolean? = null,
    @SerializedName(value = "id_token") val idToken: String? = null,
    @SerializedName(value = "emmUrl") val emmUrl: String? = null,
    @SerializedName(value = "tmsUrl") val tmsUrl: String? = null,
    @SerializedName(value = "serviceMode") val serviceMode: String? = null,
    @SerializedName(value = "knoxpp") val knoxPrivacyPolicy: String? = null,
    @SerializedName(value = "error") val error: String? = null,
    @SerializedName(value = "error_description") val errorDescription: String? = null,
    @SerializedName(value = "serviceProfile") val serviceProfile: ServiceProfileData? = null,
    @SerializedName(value = "userInfo") val userInfo: UserInfoData? = null
)
