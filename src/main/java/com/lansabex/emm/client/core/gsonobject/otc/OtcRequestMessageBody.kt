/*
 * Gson mapping of a request body holding a Command and a Result, with a toString that builds a
 * JSON-like string by hand.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyResult

class OtcRequestMessageBody {
    @SerializedName("Command")
    var command: OtcRequestBodyCommand? = null
    @SerializedName("Result")
    var result: MessageBodyResult? = null

    override fun toString(): String {
        // Each field goes in through its own toString, with Result wrapped in quotes, and a null
        // field shows as null.
        return "{\"Command\":$command,\"Result\":\"$result\"}"
    }
}
