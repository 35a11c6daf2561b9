/*
 * Gson model of a report command, holding a Code string and its Parameters object, both null if
 * missing.
 */
package com.lansabex.emm.client.core.gsonobject.report

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyParameter

class ReportRequestBodyCommand {

    @SerializedName("Code")
    var code: String? = null

    @SerializedName("Parameters")
    var parameters: MessageBodyParameter? = null
}
