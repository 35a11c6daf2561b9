/*
 * Wraps the policy's "EMM" object. toString embeds that message's own text, unquoted, under the
 * key PolicyMessage, and writes null when it is absent.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName

class PolicyDataInfo {
    @SerializedName("EMM")
    var emm: PolicyMessage? = null

    override fun toString(): String {
        return "{" +
                "\"PolicyMessage\":" + emm +
                "}"
    }
}
