/*
 * Gson fills this policy command from the JSON keys "Code" and "Parameters", and toString renders
 * it as JSON-like text.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyParameter

class PolicyBodyCommand {
    @SerializedName("Code")
    var code: String? = null

    @SerializedName("Parameters")
    var parameters: MessageBodyParameter? = null

    override fun toString(): String {
        // A null code prints as the text null inside the quotes, and the parameters are rendered
        // by their own toString.
        return "{\"Code\":\"" + this.code + "\",\"MessageBodyParameter\":" + this.parameters + "}"
    }
}
