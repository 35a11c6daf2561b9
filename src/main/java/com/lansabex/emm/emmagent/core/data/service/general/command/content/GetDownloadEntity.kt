/*
 * Holds one download record, made of a type, an id, a URL and an error code. The GetDownloadUrl
 * request and its response both use this record as their list element.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.content

import AGENT.download.DownloadType

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * type is the only var, so it alone can be reassigned after construction. Type and Id are marked
 * showAbbr, while Url and ErrorCode are not.
 */
@EntityType(code = "GetDownload")
class GetDownloadEntity(
    @field:FieldType(value = "Type", showAbbr = true)
    var type: DownloadType? = null,
    @field:FieldType(value = "Id", showAbbr = true)
    val id: String? = null,
    @field:FieldType("Url")
    val url: String? = null,
    @field:FieldType("ErrorCode")
    val errorCode: String? = null
) : AbstractEntity()
