/*
 * Holds the data of a policy request, all mapped by Gson: the app list, user info, device info,
 * device token and a ProfileChanged flag.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName

class PolicyRequestBodyData(@SerializedName("InstAppList")
                            var instAppList: List<PolicyDataAppList>?,

                            @SerializedName("UserInfo")
                            var userInfo: PolicyDataUserInfo?,

                            @SerializedName("DeviceInfo")
                            var deviceInfo: PolicyDataDeviceInfo?,

                            @SerializedName("DeviceToken")
                            var deviceToken: String?) {

    /**
     * Kept as text, so it serializes as the string "false" rather than a JSON boolean.
     */
    @SerializedName("ProfileChanged")
    var profileChanged: String = "false"

    /**
     * Wraps the app list and token in quotes, so a null token prints as "null" inside quotes.
     */
    override fun toString(): String {
        return "{" +
                "\"InstAppList\":\"$instAppList\"" +
                ",\"UserInfo\":$userInfo" +
                ",\"DeviceInfo\":$deviceInfo" +
                ",\"DeviceToken\":\"$deviceToken\"" +
                ",\"ProfileChanged\":\"$profileChanged\"" +
                "}"
    }
}
