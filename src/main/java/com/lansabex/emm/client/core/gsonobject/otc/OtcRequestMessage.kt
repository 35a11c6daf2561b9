/*
 * Gson mapping of the request message placed under EMM, pairing the shared MessageHeader with an
 * OtcRequestMessageBody for Command and Result.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageHeader

class OtcRequestMessage {
    @SerializedName("Header")
    var header: MessageHeader? = null
    @SerializedName("Body")
    var body: OtcRequestMessageBody? = null
}
