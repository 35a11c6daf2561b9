/*
 * Holds a policy message's Header and Body, which Gson maps from JSON into these two nullable
 * fields.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageHeader

class PolicyMessage {
    @SerializedName("Header")
    var header: MessageHeader? = null

    @SerializedName("Body")
    var body: PolicyMessageBody? = null

    /**
     * Labels the parts MessageHeader and PolicyMessageBody rather than Header and Body, so this
     * text differs from Gson's JSON.
     */
    override fun toString(): String {
        return "{" +
                "\"MessageHeader\":$header" +
                ",\"PolicyMessageBody\":$body" +
                "}"
    }

}
