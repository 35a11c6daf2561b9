/*
 * Holds the mobile, user and tenant identifiers of a preference. The JSON keys mix cases, with
 * mobileId in lower case and UserId and TenantId capitalized, so each annotation must match
 * exactly.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class UserPreferenceData {
    @SerializedName("mobileId")
    var mobileId: String? = null

    @SerializedName("UserId")
    var userId: String? = null

    @SerializedName("TenantId")
    var tenantId: String? = null

    override fun toString(): String {
        return "UserPreference:{\"userId\":\"$userId\", \"tenantId\":\"$tenantId\", \"mobileId\":\"$mobileId\"}"
    }
}
