/*
 * Holds the return code and message of a content download report response.
 */
package com.lansabex.emm.emmagent.core.mcm.report

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "ContentDownloadReportResponseEntity")
class ContentDownloadReportResponseEntity : AbstractEntity() {
    /**
     * Both fields are private with no getter, so other Kotlin code cannot read them directly.
     */
    @FieldType("returnCode")
    private var returnCode: String? = null
    @FieldType("returnMsg")
    private var returnMsg: String? = null
}
