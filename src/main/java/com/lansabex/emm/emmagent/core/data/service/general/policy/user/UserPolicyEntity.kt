/*
 * Holds the user and account section of a policy under the "User" code with priority 29. Each
 * nullable property carries a FieldType name and starts as null, so an instance holds only the
 * values assigned after it is built.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.user

import AGENT.googleplay.AccountInGooglePlayAllowType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@PolicyEntityType(code = "User", priority = 29)
class UserPolicyEntity : AbstractPolicyEntity() {
    @FieldType("AccountAllowlistInGooglePlay")
    var accountAllowlistInGooglePlay: MutableList<String>? = null

    /**
     * This is the only property here marked with MigrationDoToWpc; the enabled list below is not
     * marked.
     */
    @FieldType("AccountTypesWithManagementDisabled")
    @MigrationDoToWpc
    var accountTypesWithManagementDisabled: MutableList<String>? = null

    @FieldType("AccountTypesWithManagementEnabled")
    var accountTypesWithManagementEnabled: MutableList<String>? = null

    @FieldType("AllowAccountInGooglePlay")
    var allowAccountInGooglePlay: AccountInGooglePlayAllowType? = null

    /**
     * This is one of four String flags checked by ValidateAllow; the other three are the
     * modify-accounts, remove-user and user-switch flags.
     */
    @FieldType("AllowAddUser")
    @ValidateAllow
    var allowAddUser: String? = null

    @FieldType("AllowModifyAccounts")
    @ValidateAllow
    var allowModifyAccounts: String? = null

    @FieldType("AllowRemoveUser")
    @ValidateAllow
    var allowRemoveUser: String? = null

    /**
     * This field and EnableSecondaryUserLogout are the only two here that set applyInitialPolicy
     * to true.
     */
    @FieldType("AllowUserSwitch", applyInitialPolicy = true)
    @ValidateAllow
    var allowUserSwitch: String? = null

    @FieldType("EnableSecondaryUserLogout", applyInitialPolicy = true)
    var enableSecondaryUserLogout: String? = null

    companion object
}
