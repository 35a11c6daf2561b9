/*
 * Holds the factory reset protection policy as a nullable list of strings under one key, marked
 * with the collection validation marker; it stays null until assigned.
 */
package com.lansabex.emm.emmagent.service.general.policy.frp

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection

@PolicyEntityType(code = "Frp", priority = 32)
class FrpPolicyEntity : AbstractPolicyEntity() {

    @FieldType("FactoryResetProtectionList")
    @ValidateCollection
    var frpList: List<String>? = null

}
