/*
 * Holds the reply body for GetDownloadUrl as a list of GetDownloadEntity records, mapped under
 * Download just like the request's field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.content

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * The list starts empty when no value is passed, though its type also allows null.
 */
@EntityType(code = "GetDownloadUrlResponseMessageData")
class GetDownloadUrlResponseMessageDataEntity(
    @field:FieldType(value = "Download", showAbbr = true)
    val download: List<GetDownloadEntity>? = ArrayList()
) : AbstractEntity()
