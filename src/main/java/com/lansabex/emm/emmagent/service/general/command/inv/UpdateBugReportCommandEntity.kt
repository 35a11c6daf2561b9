/*
 * Declares the UpdateBugReport command. It has no fields, so the request is identified only by its
 * annotation code.
 */
package com.lansabex.emm.emmagent.service.general.command.inv

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * 해당 Class 는 버그리포트 명령 Entity Class 입니다.
 */

@CommandEntityType(
    inventoryCategory = [InventoryCategory.NONE],
    code = UpdateBugReportCommandEntity.COMMAND_CODE,
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.PRIMARY,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT
)
/**
 * The area is NONE under legacy and PRIMARY under AE. There is no inventory category and no policy
 * application, and the report type is REQUEST_THEN_NO_REPORT.
 */
class UpdateBugReportCommandEntity
    : AbstractCommandEntity() {

    companion object {
        /**
         * The annotation reads its code from this constant.
         */
        const val COMMAND_CODE = "UpdateBugReport"
    }
}
