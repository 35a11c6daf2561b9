/*
 * Defines the GetDownloadUrl command, whose payload is a list of GetDownloadEntity records. Its
 * reply type, GetDownloadUrlResponseMessageDataEntity, holds a list of the same record type.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.content

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * The legacy area is PRIMARY and the AE area is ALL, and responseBodyCls names the class the reply
 * is read as.
 */
@CommandEntityType(
    code = "GetDownloadUrl",
    areaLegacy = AreaType.PRIMARY,
    areaAE = AreaType.ALL,
    responseBodyCls = GetDownloadUrlResponseMessageDataEntity::class,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY
)
/**
 * download defaults to an empty ArrayList, but its type still admits null, so readers may see
 * null, an empty list or records.
 */
class GetDownloadUrlCommandEntity(
    @field:FieldType(value = "Download", showAbbr = true)
    val download: List<GetDownloadEntity>? = ArrayList()
) : AbstractCommandEntity()
