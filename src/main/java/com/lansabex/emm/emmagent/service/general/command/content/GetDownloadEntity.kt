/*
 * Holds one download item: its DownloadType, an id, a URL and an error code, each nullable and
 * null by default.
 */
package com.lansabex.emm.emmagent.service.general.command.content

import com.lansabex.emm.emmagent.core.download.DownloadType
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * 해당 Class 는 Agent 가 다운로드해야 할 파일을 저장하는 클래스입니다.
 */

@EntityType(
    code = GetDownloadEntity.ENTITY_CODE
)
/**
 * type is a var while the other fields are val, so only the type can be reassigned after
 * construction. Type and Id are the only fields marked showAbbr.
 */
class GetDownloadEntity constructor(
    @FieldType(value = "Type", showAbbr = true)
    var type: DownloadType? = null,
    @FieldType(value = "Id", showAbbr = true)
    val id: String? = null,
    @FieldType(value = "Url")
    val url: String? = null,
    @FieldType(value = "ErrorCode")
    val errorCode: String? = null
) : AbstractEntity() {
    companion object {
        const val ENTITY_CODE = "GetDownload"
    }
}
