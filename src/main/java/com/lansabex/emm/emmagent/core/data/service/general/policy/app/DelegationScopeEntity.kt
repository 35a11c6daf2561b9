/*
 * Defines the entity "DelegationScope", which pairs a package name with a list of Delegation
 * values, in the same package-plus-list shape as AppPermissionEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.app

import AGENT.app.Delegation

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection

@EntityType(code = "DelegationScope")
class DelegationScopeEntity : AbstractEntity() {

    /**
     * This is declared before the package name and, like it, starts as null rather than empty.
     */
    @FieldType("DelegationList")
    @ValidateCollection
    var delegationList: List<Delegation>? = null

    @FieldType("PackageName")
    var packageName: String? = null

    companion object
}
