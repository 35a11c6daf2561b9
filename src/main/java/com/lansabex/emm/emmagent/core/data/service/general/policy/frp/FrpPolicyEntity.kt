/*
 * Describes the Frp policy, registered with priority 32, as a single nullable list of strings
 * under the FactoryResetProtectionList key, which @ValidateCollection marks for collection
 * validation. The empty companion object gives extensions a Companion to attach to.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.frp

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection

/**
 * FRP(Factory Reset Protection) 정책 엔티티
 */
@PolicyEntityType(code = "Frp", priority = 32)
class FrpPolicyEntity : AbstractPolicyEntity() {

    /**
     * FactoryResetProtectionList: FRP 문자열 리스트
     */
    @FieldType("FactoryResetProtectionList")
    @ValidateCollection
    var frpList: List<String>? = null

    companion object
}
