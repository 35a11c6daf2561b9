/*
 * Holds the returnCode and returnMsg of a download report response, both null until assigned.
 */
package com.lansabex.emm.emmagent.core.data.mcm

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "ContentDownloadReportResponseEntity")
class ContentDownloadReportResponseEntity : AbstractEntity() {

    /**
     * No accessor is declared here for either private field, so Kotlin callers cannot read them
     * directly.
     */
    @FieldType("returnCode")
    private var returnCode: String? = null

    @FieldType("returnMsg")
    private var returnMsg: String? = null
}
