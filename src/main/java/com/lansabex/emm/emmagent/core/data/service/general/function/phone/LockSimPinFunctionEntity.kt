/*
 * Carries the current and new SIM PIN for a LockSimPin request; the two-argument constructor fills
 * both and getters read them back, as the class exposes no setter. Both fields carry
 * DoNotLogViewRule alongside their FieldType tags.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.phone

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code="LockSimPin")
class LockSimPinFunctionEntity : FunctionEntity{
    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    private var currentSimPin:String?=null

    @FieldType("NewSimPin")
    @DoNotLogViewRule
    private var newSimPin:String?=null
    constructor():super()
    /**
     * Either PIN may be null; no check on length or digits is made here.
     */
    constructor(currentSimPin:String?,newSimPin:String?):this(){
        this.currentSimPin=currentSimPin
        this.newSimPin=newSimPin
    }

    fun getCurrentSimPin(): String? {
        return currentSimPin
    }

    fun getNewSimPin(): String? {
        return newSimPin
    }
}
