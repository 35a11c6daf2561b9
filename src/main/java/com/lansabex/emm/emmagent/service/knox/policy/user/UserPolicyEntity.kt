package com.lansabex.emm.emmagent.service.knox.policy.user

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow

/**
 * 사용자 설정 정책입니다.
 *
 * @property accountTypesWithManagementDisabled 지정된 유형의 계정 추가 여부입니다.
 * @property allowModifyAccounts 계정 추가 및 삭제 허용 여부입니다.
 * @property parentProfileAccountTypesWithManagementDisabled 지정된 유형의 계정 추가 여부 목록입니다.
 */
@KnoxPolicyEntityType(
    code = "User",
    priority = 29,
)
/**
 * Only allowModifyAccounts is validated. Both account-type lists are nullable Lists of String with
 * no declared check.
 */
class UserPolicyEntity : AbstractKnoxPolicyEntity() {

    @FieldType("AccountTypesWithManagementDisabled")
    var accountTypesWithManagementDisabled: List<String>? = null

    @ValidateAllow
    @FieldType("AllowModifyAccounts")
    var allowModifyAccounts: String? = null

    /**
     * This is a separate property under its own ParentProfile field type, so it is set
     * independently of accountTypesWithManagementDisabled.
     */
    @FieldType("ParentProfileAccountTypesWithManagementDisabled")
    var parentProfileAccountTypesWithManagementDisabled: List<String>? = null
}
