/*
 * Declares the "ResetKnoxContainerPassword" command, with a container id, a temporary password, a
 * send flag and a locale as nullable strings. It is the only command here with
 * supportOnLockedState = true. It lists DEVICE_INFORMATION, the category
 * KnoxPasswordInventoryEntity declares.
 */
package com.lansabex.emm.emmagent.service.knox.command.password

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * Command Entity - Reset Password for KNOX Container
 */
@CommandEntityType(code = "ResetKnoxContainerPassword",
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.MANAGED,
        inventoryCategory = [InventoryCategory.DEVICE_INFORMATION],
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        supportOnLockedState = true )
/**
 * Every field defaults to null, so an absent value stays null. Only tempPassword carries
 * DoNotLogViewRule, the rule also placed on resetContainerPassword in the inventory entity.
 * sendTempPassword is a String, not a Boolean.
 */
class ResetKnoxContainerPasswordCommandEntity : AbstractCommandEntity() {
    /** Knox 컨테이너 Id */
    @FieldType("KnoxContainerId")
    val containerId: String? = null

    /** 임시 비밀번호 */
    @DoNotLogViewRule
    @FieldType("TempPassword")
    var tempPassword: String? = null

    /** 임시 비밀번호 전송 여부 */
    @FieldType("SendTempPassword")
    var sendTempPassword: String? = null

    /** Locale 값 */
    @FieldType("Locale")
    var locale: String? = null
}
