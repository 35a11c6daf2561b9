/*
 * Gson mapping for the Body of a command message: a Command object holding a Code and a Parameters
 * value that stays a raw string.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcCommandBody {

    class OtcCommandBodyCommand {
        @SerializedName("Code")
        var code: String? = null
        @SerializedName("Parameters")
        var parameters: String? = null
    }

    @SerializedName("Command")
    var command: OtcCommandBodyCommand? = null
}
