/*
 * Holds the factory reset protection list of a Knox policy as a nullable list of strings.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.frp

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection

@KnoxPolicyEntityType(code = "Frp", priority = 32)
class FrpPolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * The field type key FactoryResetProtectionList differs from the property name frpList.
     */
    @FieldType("FactoryResetProtectionList")
    @ValidateCollection
    var frpList: List<String>? = null

    companion object
}
