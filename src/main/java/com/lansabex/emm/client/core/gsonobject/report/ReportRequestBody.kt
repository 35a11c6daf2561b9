/*
 * Gson model of a report body that pairs its Command with a Result, both null when absent.
 */
package com.lansabex.emm.client.core.gsonobject.report

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyResult

class ReportRequestBody {

    @SerializedName("Command")
    var command: ReportRequestBodyCommand? = null

    @SerializedName("Result")
    var result: MessageBodyResult? = null
}
