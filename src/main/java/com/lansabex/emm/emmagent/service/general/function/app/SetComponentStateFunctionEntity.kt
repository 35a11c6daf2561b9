package com.lansabex.emm.emmagent.service.general.function.app

import android.content.ComponentName
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * The function entity type that contains information for setting the state of a component.
 *
 * @property componentName the ComponentName to be enabled/disabled.
 * @property state the state of the Component.
 */
@FunctionEntityType(code = "SetComponentState")
class SetComponentStateFunctionEntity : FunctionEntity {
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException,
     * and the no-arg constructor never assigns it.
     */
    @FieldType("ComponentName")
    lateinit var componentName: ComponentName

    @FieldType("State")
    var state: Boolean = false

    /**
     * No-arg constructor; componentName stays unset and state stays false.
     */
    constructor() {}

    constructor(componentName: ComponentName, state: Boolean) {
        this.componentName = componentName
        this.state = state
    }
}
