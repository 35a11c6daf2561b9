/*
 * Gson model of the report message found under EMM, made of a shared header and a report body.
 */
package com.lansabex.emm.client.core.gsonobject.report

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageHeader

class ReportRequestMessage {

    @SerializedName("Header")
    var header: MessageHeader? = null

    @SerializedName("Body")
    var body: ReportRequestBody? = null
}
