/*
 * Carries the Command, Result and Data parts of a policy message body, and each stays null when
 * Gson finds no matching key.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyResult

class PolicyMessageBody {
    @SerializedName("Command")
    var command: PolicyBodyCommand? = null

    @SerializedName("Result")
    var result: MessageBodyResult? = null

    @SerializedName("Data")
    var data: PolicyRequestBodyData? = null

    /**
     * Labels each part with its type name, not Command, Result or Data.
     */
    override fun toString(): String {
        return "{" +
                "\"PolicyBodyCommand\":$command" +
                ",\"MessageBodyResult\":$result" +
                ",\"PolicyRequestBodyData\":$data" +
                "}"
    }

}
