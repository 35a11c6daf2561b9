/*
 * Carries one content download result as nullable strings, each bound to a FieldType key.
 * ContentLibraryEntity keeps one in reportRequestEntity, and
 * ContentDownloadReportRequestListEntity groups several.
 */
package com.lansabex.emm.emmagent.core.data.mcm

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "ContentDownloadReportRequestEntity")
class ContentDownloadReportRequestEntity : AbstractEntity() {

    /**
     * Every field starts null, so any value that is never assigned stays null.
     */
    @FieldType("downDatetime")
    var downDatetime: String? = null

    @FieldType("contentId")
    var contentId: String? = null

    @FieldType("downResultCode")
    var downResultCode: String? = null

    @FieldType("downResultMsg")
    var downResultMsg: String? = null

    @FieldType("activationType")
    var activationType: String? = null

    @FieldType("areaType")
    var areaType: String? = null
}
