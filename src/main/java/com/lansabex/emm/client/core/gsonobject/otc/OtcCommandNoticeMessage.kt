/*
 * Top-level Gson mapping of a notice message, with a toString that summarises the request ID,
 * title and message for logging.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcCommandNoticeMessage {
    @SerializedName("Header")
    var header: OtcCommandHeader? = null
    @SerializedName("Body")
    var body: OtcCommandNoticeBody? = null

    override fun toString(): String {
        // Each missing link in the chain becomes an empty string instead of throwing, so a message
        // with no Header prints as "RequestId : , Title : ...".
        val requestId = header?.requestId ?: ""
        val title = body?.command?.parameters?.title ?: ""
        val message = body?.command?.parameters?.message ?: ""
        return "RequestId : $requestId, Title : $title, Message : $message"
    }
}
