/*
 * Carries a ComponentName and a Boolean state for the SetComponentState function.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.app

import android.content.ComponentName

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(
    code = "SetComponentState"
)
class SetComponentStateFunctionEntity : FunctionEntity {
    /**
     * This is lateinit, so after the no-argument constructor it is unset, and reading it then
     * throws UninitializedPropertyAccessException.
     */
    @field:FieldType("ComponentName")
    lateinit var componentName: ComponentName

    /**
     * Defaults to false, and only the two-argument constructor changes it.
     */
    @field:FieldType("State")
    var state: Boolean = false
        private set

    constructor() : super()

    constructor(componentName: ComponentName, state: Boolean) : this() {
        this.componentName = componentName
        this.state = state
    }
}
