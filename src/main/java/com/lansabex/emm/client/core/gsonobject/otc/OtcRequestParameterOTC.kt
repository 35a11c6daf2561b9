/*
 * Gson mapping of the OTC parameter object: a Code string and a Parameters field typed as the
 * shared MessageBodyParameter.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyParameter

class OtcRequestParameterOTC {
    @SerializedName("Code")
    var code: String? = null
    @SerializedName("Parameters")
    var parameters: MessageBodyParameter? = null
}
