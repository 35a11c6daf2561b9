/*
 * Gson mapping for the Body of a notice command. Unlike OtcCommandBody, its Parameters field is
 * parsed into a nested object with Title and Message strings rather than kept as a plain string.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcCommandNoticeBody {
    @SerializedName("Command")
    var command: OtcCommandNoticeBodyCommand? = null

    class OtcCommandNoticeBodyCommand {
        @SerializedName("Code")
        var code: String? = null
        @SerializedName("Parameters")
        var parameters: OtcCommandNoticeBodyParameter? = null

        /**
         * Any of these keys missing from the JSON leaves the matching field null.
         */
        class OtcCommandNoticeBodyParameter {
            @SerializedName("Title")
            var title: String? = null
            @SerializedName("Message")
            var message: String? = null
        }
    }
}
