/*
 * Carries the current and initial SIM PIN for an UnlockSimPin request, mirroring
 * LockSimPinFunctionEntity but with InitialSimPin in place of NewSimPin. Values come from the
 * constructor and are read through getters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.phone

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code="UnlockSimPin")
class UnlockSimPinFunctionEntity : FunctionEntity{
    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    private var currentSimPin:String?=null

    @FieldType("InitialSimPin")
    @DoNotLogViewRule
    private var initialSimPin:String?=null
    constructor():super()
    /**
     * Chains through this() to super(), then stores both PINs unchecked, null included.
     */
    constructor(currentSimPin:String?,initialSimPin:String?):this(){
        this.currentSimPin=currentSimPin
        this.initialSimPin=initialSimPin
    }

    fun getCurrentSimPin(): String? {
        return currentSimPin
    }

    fun getInitialSimPin(): String? {
        return initialSimPin
    }
}
