/*
 * Gson mapping of a request Command: a Code string plus an OtcRequestBodyParameter object under
 * Parameters.
 */
package com.lansabex.emm.client.core.gsonobject.otc

import com.google.gson.annotations.SerializedName

class OtcRequestBodyCommand {
    @SerializedName("Code")
    var code: String? = null
    @SerializedName("Parameters")
    var parameters: OtcRequestBodyParameter? = null
}
