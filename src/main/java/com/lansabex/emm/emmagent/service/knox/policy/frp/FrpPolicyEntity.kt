/*
 * Holds the Knox "Frp" policy's factory reset protection entries as a nullable list of strings,
 * null until assigned.
 */
package com.lansabex.emm.emmagent.service.knox.policy.frp

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection

@KnoxPolicyEntityType(code = "Frp", priority = 32)
class FrpPolicyEntity : AbstractKnoxPolicyEntity() {

    /**
     * FRP 의 Google Account 정보 를 등록 한다
     */
    @FieldType("FactoryResetProtectionList")
    @ValidateCollection
    var frpList: List<String>? = null

}
