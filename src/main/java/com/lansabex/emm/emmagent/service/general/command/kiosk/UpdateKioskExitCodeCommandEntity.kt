/*
 * Declares the UpdateKioskExitCode command. The request has no fields, and the annotation names
 * UpdateKioskExitCodeResponseMessageDataEntity as the response body, which carries the kiosk exit
 * code.
 */
package com.lansabex.emm.emmagent.service.general.command.kiosk

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * 해당 Class 는 Kiosk Exit 코드 업데이트 명령 Entity Class 입니다.
 */

@CommandEntityType(
    inventoryCategory = [InventoryCategory.NONE],
    code = UpdateKioskExitCodeCommandEntity.COMMAND_CODE,
    areaLegacy = AreaType.PRIMARY,
    areaAE = AreaType.PRIMARY,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    responseBodyCls = UpdateKioskExitCodeResponseMessageDataEntity::class,
    mask = true
)
/**
 * Among these commands, only this one sets mask = true and uses area PRIMARY under both legacy and
 * AE. Its policy and report settings match the others.
 */
class UpdateKioskExitCodeCommandEntity
    : AbstractCommandEntity() {

    companion object {
        /**
         * The annotation reads its code from this constant.
         */
        const val COMMAND_CODE = "UpdateKioskExitCode"
    }
}
