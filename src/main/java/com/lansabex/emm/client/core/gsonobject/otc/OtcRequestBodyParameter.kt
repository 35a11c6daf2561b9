/*
 * Gson mapping of request parameters, holding a KnoxId string and a nested OTC object.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcRequestBodyParameter {
    @SerializedName("KnoxId")
    var knoxId: String? = null
    @SerializedName("OTC")
    var otc: OtcRequestParameterOTC? = null
}
