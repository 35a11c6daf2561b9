/*
 * Top-level Gson mapping of a command message, pairing an OtcCommandHeader under Header with an
 * OtcCommandBody under Body.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcCommandMessage {
    @SerializedName("Header")
    var header: OtcCommandHeader? = null
    @SerializedName("Body")
    var body: OtcCommandBody? = null
}
