/*
 * Holds an UpdateLocation request with one UpdateLocationType value, which the class itself
 * assigns only in its second constructor and exposes through no getter or setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.location

import AGENT.location.UpdateLocationType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code="UpdateLocation")
class UpdateLocationFunctionEntity : FunctionEntity{
    @FieldType("UpdateLocationType")
    private var updateLocationType:UpdateLocationType?=null
    constructor():super()
    /**
     * Delegates to the no-argument constructor first, so super() runs before the field is
     * assigned.
     */
    constructor(updateLocationType:UpdateLocationType):this(){
        this.updateLocationType = updateLocationType
    }
}
