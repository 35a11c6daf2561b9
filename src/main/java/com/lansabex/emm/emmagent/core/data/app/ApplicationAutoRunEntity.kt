/*
 * Holds one application's auto-run setting together with optional intent details: component class,
 * action, package name and component. Each of the three constructors assigns autoRun, because the
 * property has no initializer. The four strings default to null. All five properties can be
 * written only from inside the class, so an instance is fixed once built.
 */
package com.lansabex.emm.emmagent.core.data.app

import AGENT.autorun.AutoRunAppType

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType("ApplicationAutoRun")
class ApplicationAutoRunEntity : AbstractEntity {

    /**
     * Default state: autoRun is NONE and all four strings stay null.
     */
    constructor() : super() {
        autoRun = AutoRunAppType.NONE
    }
    /**
     * New()
     * @param autoRun AutoRunAppType
     */
     constructor(autoRun: AutoRunAppType) : super() {
         this.autoRun = AutoRunAppType.NONE
         this.autoRun = autoRun
    }

    /**
     * New()
     * @param componentClass String
     * @param action String
     * @param packageName String
     * @param component String
     * @param autoRun AutoRunAppType
     */
     constructor(
        componentClass: String?,
        action: String?,
        packageName: String?,
        component: String?,
        autoRun: AutoRunAppType
    ) : super() {
        this.autoRun = AutoRunAppType.NONE
        this.componentClass = componentClass
        this.action = action
        this.packageName = packageName
        this.component = component
        this.autoRun = autoRun
    }

    /**
     * No initializer, so every constructor must assign it before returning.
     */
    @FieldType("AutoRun")
    var autoRun: AutoRunAppType
        private set

    @FieldType("ComponentClass")
    var componentClass: String? = null
        private set

    @FieldType("Action")
    var action: String? = null
        private set

    @FieldType("PackageName")
    var packageName: String? = null
        private set

    @FieldType("Component")
    var component: String? = null
        private set

    companion object
}
