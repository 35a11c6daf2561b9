/*
 * Declares the ResetPassword command entity, which carries a temporary password, a locale and a
 * send flag, all as text. It is tied to the device-information inventory category and is also
 * marked supportOnLockedState.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.password

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * ResetPassword command entity
 */
@CommandEntityType(
    code = "ResetPassword",
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
    supportOnLockedState = true
)
class ResetPasswordCommandEntity : AbstractCommandEntity() {

    /**
     * Carries DoNotLogViewRule, the same rule the SIM PIN fields use. Keep the rule on any field
     * that holds a password.
     */
    @FieldType("TempPassword")
    @DoNotLogViewRule
    var tempPassword: String? = null

    @FieldType("Locale")
    var locale: String? = null

    /**
     * Held as a String rather than a Boolean, so it keeps whatever text arrives. Unlike the SIM
     * PIN fields, it can be set from outside the class.
     */
    @FieldType("SendTempPassword")
    var sendTempPassword: String? = null
}
