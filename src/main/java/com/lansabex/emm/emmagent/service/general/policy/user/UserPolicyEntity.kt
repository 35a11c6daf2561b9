package com.lansabex.emm.emmagent.service.general.policy.user

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow

/**
 * Policy Entity - User
 */
@PolicyEntityType(code = "User", priority = 29)
class UserPolicyEntity: AbstractPolicyEntity() {
    /** 계정 관리 비활성화 계정 목록 */
    @FieldType("AccountTypesWithManagementDisabled")
    @MigrationDoToWpc
    var accountTypesWithManagementDisabled: List<String>? = null

    /** 사용자 추가 허용 */
    @FieldType("AllowAddUser")
    @ValidateAllow
    var allowAddUser: String? = null

    /** 계정 변경 허용 */
    @FieldType("AllowModifyAccounts")
    @ValidateAllow
    var allowModifyAccounts: String? = null

    /** 사용자 제거 허용 */
    @FieldType("AllowRemoveUser")
    @ValidateAllow
    var allowRemoveUser: String? = null
}
