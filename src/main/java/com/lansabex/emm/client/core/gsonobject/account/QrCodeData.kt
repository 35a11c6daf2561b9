/*
 * Holds tenant, platform, mobile, user, URL and tenant type values that Gson maps from lower camel
 * case JSON keys. Each value is nullable and defaults to null, so the class can be built with no
 * arguments.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class QrCodeData(
        @SerializedName("tenantId") var tenantId: String? = null,
        @SerializedName("platform") var platform: String? = null,
        @SerializedName("mobileId") var mobileId: String? = null,
        @SerializedName("userId") var userId: String? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("tenantType") var tenantType: String? = null) {

    /**
     * Prints all six fields unmasked, and a null field appears as the text null.
     */
    override fun toString(): String {
        return "QrCodeData:{" +
                "\"tenantId\":\"" + tenantId + "\"" +
                ",\"platform\":\"" + platform + "\"" +
                ",\"mobileId\":\"" + mobileId + "\"" +
                ",\"userId\":\"" + userId + "\"" +
                ",\"url\":\"" + url + "\"" +
                ",\"tenantType\":\"" + tenantType + "\"" +
                "}"
    }
}
