/*
 * Wraps a whole report message under the top-level JSON key EMM.
 */
package com.lansabex.emm.client.core.gsonobject.report

import com.google.gson.annotations.SerializedName

class ReportRequestDataInfo {

    @SerializedName("EMM")
    var emm: ReportRequestMessage? = null
}
