/*
 * Groups ContentDownloadReportRequestEntity items under the ContentReport key, starting from an
 * empty list.
 */
package com.lansabex.emm.emmagent.core.data.mcm

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "ContentDownloadReportRequestListEntity")
class ContentDownloadReportRequestListEntity : AbstractEntity() {

    @FieldType("ContentReport")
    var contentReport: List<ContentDownloadReportRequestEntity> = ArrayList()
        /**
         * Private setter, so callers can read the list but cannot replace it.
         */
        private set
}
