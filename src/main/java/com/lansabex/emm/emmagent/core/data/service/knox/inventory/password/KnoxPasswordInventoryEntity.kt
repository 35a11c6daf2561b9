/*
 * Describes password-related inventory under the code "KnoxPassword", in the managed area and
 * category DEVICE_INFORMATION. Most fields are nullable strings that stay null until assigned.
 * Three typed fields start with defaults: NA for password sufficiency and for the violation
 * measure, and false for the work-profile init state. Annotations on each field mark which values
 * are excluded from logging, the client view or the server view.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.password

import AGENT.inventory.InventoryCategory
import AGENT.password.PasswordSufficiency
import AGENT.area.AreaType
import AGENT.passwordpolicy.FailedAttemptsViolationMeasure
import AGENT.state.TokenEnabledState

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

@InventoryEntityType(code = "KnoxPassword", area= AreaType.MANAGED, category= InventoryCategory.DEVICE_INFORMATION)
class KnoxPasswordInventoryEntity : AbstractInventoryEntity() {
    /**
     * Failure counts are kept as nullable text rather than numbers, so an unset count stays null
     * instead of zero.
     */
    @FieldType("CurrentFailedPasswords")
    var currentFailedPasswords: String? = null

    @FieldType("MaximumFailedPasswords")
    var maximumFailedPasswords: String? = null

    @FieldType("PreNotifyParentPasswordExpiredTime")
    @DoNotSendToClientViewRule
    var preNotifyParentPasswordExpiredTime: String? = null

    @FieldType("PreNotifyPasswordExpiredTime")
    @DoNotSendToClientViewRule
    var preNotifyPasswordExpiredTime: String? = null

    /**
     * Of all the fields here, only this one carries DoNotLogViewRule.
     */
    @FieldType("ResetContainerPassword")
    @DoNotLogViewRule
    var resetContainerPassword: String? = null

    /**
     * This field is excluded only from the server view, unlike the fields excluded from the client
     * view.
     */
    @FieldType("ResetContainerPasswordTokenEnabled")
    @DoNotSendToServerViewRule
    var resetContainerPasswordTokenEnabled: TokenEnabledState? = null

    @FieldType("WorkProfilePasswordInitState")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var workProfilePasswordInitState: Boolean = false

    @FieldType("PasswordSufficient")
    var passwordSufficient: PasswordSufficiency = PasswordSufficiency.NA

    /**
     * The type is nullable but defaults to NA, so null appears only if it is explicitly assigned.
     */
    @FieldType("MaximumFailedAttemptsViolationMeasure")
    var maximumFailedAttemptsViolationMeasure: FailedAttemptsViolationMeasure? = FailedAttemptsViolationMeasure.NA
}
