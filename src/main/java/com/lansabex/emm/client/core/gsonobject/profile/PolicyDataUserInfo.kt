/*
 * Holds one user id. The @field target puts the Gson key on the backing field, and toString quotes
 * the id, so null prints as "null".
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName

class PolicyDataUserInfo(@field:SerializedName("UserId")
var userId: String?) {

    override fun toString(): String {
        return "{" +
                "\"UserId\":\"" + userId + "\"" +
                "}"
    }
}
