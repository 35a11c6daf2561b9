/*
 * Outermost Gson wrapper that nests an OtcRequestMessage under the key EMM.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcRequestDataInfo {
    @SerializedName("EMM")
    var emm: OtcRequestMessage? = null
}
