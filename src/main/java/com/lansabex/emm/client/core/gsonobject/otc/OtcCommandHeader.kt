/*
 * Gson mapping for a message Header that carries only a RequestId string.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcCommandHeader {
    @SerializedName("RequestId")
    var requestId: String? = null
}
