/*
 * Declares the GetDownloadUrl command. Its request carries a list of GetDownloadEntity items under
 * the Download field, and its annotation names GetDownloadUrlResponseMessageDataEntity as the
 * response body class.
 */
package com.lansabex.emm.emmagent.service.general.command.content

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * 해당 Class 는 Agent 가 다운로드해야 할 파일을 서버와 통신하는 클래스입니다.
 */

@CommandEntityType(
    inventoryCategory = [InventoryCategory.NONE],
    code = GetDownloadUrlCommandEntity.NAME,
    areaLegacy = AreaType.PRIMARY,
    areaAE = AreaType.ALL,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    responseBodyCls = GetDownloadUrlResponseMessageDataEntity::class
)
/**
 * Unlike the certificate commands, the area is PRIMARY under legacy and ALL under AE. download
 * defaults to a new empty ArrayList, but the type still allows null, so readers must handle a null
 * list.
 */
class GetDownloadUrlCommandEntity constructor(
    @FieldType(value = "Download", showAbbr = true)
    val download: List<GetDownloadEntity>? = ArrayList()
) : AbstractCommandEntity() {
    companion object {
        /**
         * This constant is named NAME rather than COMMAND_CODE, but it fills the same role as the
         * annotation's code.
         */
        const val NAME = "GetDownloadUrl"
    }
}
