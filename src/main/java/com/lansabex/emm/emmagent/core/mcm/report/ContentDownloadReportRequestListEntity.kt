/*
 * Groups content download report requests into one entity under the ContentReport field.
 */
package com.lansabex.emm.emmagent.core.mcm.report

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * 다운로드 리포트 요청 리스트 DTO
 */
@EntityType(code = "ContentDownloadReportRequestListEntity")
class ContentDownloadReportRequestListEntity : AbstractEntity() {
    @FieldType("ContentReport")
    var contentReport: List<ContentDownloadReportRequestEntity>
        private set

    init {
        // The list starts empty rather than null, and outside code cannot replace it because the
        // setter is private.
        contentReport = ArrayList()
    }
}
