/*
 * Pairs a result code with its parameter object for Gson. toString embeds the parameters' own
 * text, unquoted, under the MessageBodyParameter key.
 */
package com.lansabex.emm.client.core.gsonobject.common

import com.google.gson.annotations.SerializedName

class MessageBodyResult {
    @SerializedName("Code")
    var code: String? = null

    @SerializedName("Parameters")
    var parameters: MessageBodyParameter? = null

    override fun toString(): String {
        return "{\"code\":\"" + code + "\"" +
                ",\"MessageBodyParameter\":" + parameters +
                "}"
    }
}
