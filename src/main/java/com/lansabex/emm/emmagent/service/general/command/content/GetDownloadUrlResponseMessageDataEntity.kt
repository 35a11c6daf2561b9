/*
 * Response body for GetDownloadUrl, which returns GetDownloadEntity items under the same Download
 * field name that the request uses.
 */
package com.lansabex.emm.emmagent.service.general.command.content

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * 해당 Class 는 Agent 를 응답하는 클래스입니다.
 */

@EntityType(
    code = GetDownloadUrlResponseMessageDataEntity.NAME
)
/**
 * The list defaults to empty but may be null, and each item can carry its own ErrorCode next to
 * its Url.
 */
class GetDownloadUrlResponseMessageDataEntity constructor(
    @FieldType(value = "Download", showAbbr = true)
    val download: List<GetDownloadEntity>? = ArrayList()
) : AbstractEntity() {
    companion object {
        const val NAME = "GetDownloadUrlResponseMessageData"
    }
}
