/*
 * Gathers account and user-removal settings as nullable properties: three lists of account types,
 * a Google Play allowlist with its action enum, and two Allow-style String flags. It holds no
 * logic and is registered under code User with priority 29.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.user

import AGENT.account.GooglePlayAccountAction
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@KnoxPolicyEntityType(code = "User", priority = 29)
class UserPolicyEntity : AbstractKnoxPolicyEntity() {
    @field:FieldType("AccountAllowlistInGooglePlay")
    var accountAllowlistInGooglePlay: List<String>? = null

    /**
     * The disabled and enabled lists are separate fields, so nothing in this class stops one
     * account type from appearing in both.
     */
    @field:FieldType("AccountTypesWithManagementDisabled")
    var accountTypesWithManagementDisabled: List<String>? = null

    @field:FieldType("AccountTypesWithManagementEnabled")
    var accountTypesWithManagementEnabled: List<String>? = null

    @field:FieldType("AllowAccountInGooglePlay")
    var allowAccountInGooglePlay: GooglePlayAccountAction? = null

    @field:FieldType("AllowModifyAccounts")
    @field:ValidateAllow
    var allowModifyAccounts: String? = null

    /**
     * This is the only field in this class whose FieldType sets applyInitialPolicy to true; the
     * others keep that annotation's default.
     */
    @field:FieldType(value = "AllowRemoveUser", applyInitialPolicy = true)
    @field:ValidateAllow
    var allowRemoveUser: String? = null

    @field:FieldType("ParentProfileAccountTypesWithManagementDisabled")
    var parentProfileAccountTypesWithManagementDisabled: List<String>? = null

    companion object
}
