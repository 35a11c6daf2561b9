/*
 * Declares the ResetPassword command entity. Its annotation marks it as supported in the locked
 * state, ties it to the DEVICE_INFORMATION inventory category and limits both area settings to
 * PRIMARY. It holds three nullable string fields, each mapped by the key in its FieldType
 * annotation.
 */
package com.lansabex.emm.emmagent.service.general.command.password

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * ResetPassword command
 *
 */
@CommandEntityType(
        code = "ResetPassword",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        supportOnLockedState = true,
        inventoryCategory = [InventoryCategory.DEVICE_INFORMATION],
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY
)
class ResetPasswordCommandEntity : AbstractCommandEntity() {

    /**
     * This is the only field here with DoNotLogViewRule, the same marker the SIM PIN entities put
     * on their PIN fields.
     */
    @FieldType("TempPassword")
    @DoNotLogViewRule
    var tempPassword: String? = null
    /**
     * It has a public setter and starts as null, like the other two fields.
     */
    @FieldType("Locale")
    var locale: String? = null
    /**
     * It is held as a nullable String rather than a Boolean, so the text under SendTempPassword is
     * stored unparsed.
     */
    @FieldType("SendTempPassword")
    var sendTempPassword: String? = null
}
