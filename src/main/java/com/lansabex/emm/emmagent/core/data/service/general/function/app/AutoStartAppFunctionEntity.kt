/*
 * Carries the inputs of the AutoStartApp function: a package name, a component class, an action
 * and a component, all as strings. Every setter is private, so the four-argument constructor is
 * the only place in this class that fills them, and the no-argument constructor leaves all four
 * null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.app

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(
    code = "AutoStartApp"
)
class AutoStartAppFunctionEntity : FunctionEntity {
    @field:FieldType("PackageName")
    var packageName: String? = null
        private set

    @field:FieldType("ComponentClass")
    var componentClass: String? = null
        private set

    @field:FieldType("Action")
    var action: String? = null
        private set

    @field:FieldType("Component")
    var component: String? = null
        private set

    constructor() : super()

    constructor(packageName: String?, componentClass: String?, action: String?, component: String?) {
        this.packageName = packageName
        this.componentClass = componentClass
        this.action = action
        this.component = component
    }
}
