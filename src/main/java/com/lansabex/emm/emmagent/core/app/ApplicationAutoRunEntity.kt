/*
 * Describes how one application should be auto-run: an AutoRunAppOption plus optional component
 * class, action, package name and component strings, each tagged with a FieldType code under the
 * ApplicationAutoRun entity code. The class has no setters, so values are fixed at construction
 * and read back through getters. ApplicationDataEntity embeds one of these for each app it
 * describes.
 */
package com.lansabex.emm.emmagent.core.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AutoRunAppOption

@EntityType(code = "ApplicationAutoRun")
class ApplicationAutoRunEntity: AbstractEntity {
    @FieldType("AutoRun")
    private var autoRun: AutoRunAppOption = AutoRunAppOption.NONE
    @FieldType("ComponentClass")
    private var componentClass: String? = null
    @FieldType("Action")
    private var action: String? = null
    @FieldType("PackageName")
    private var packageName: String? = null
    @FieldType("Component")
    private var component: String? = null

    /**
     * Sets only the option; the four strings stay null.
     */
    constructor(autoRun: AutoRunAppOption):super(){
        this.autoRun = autoRun
    }

    constructor(componentClass: String?, action: String?, packageName:String?, component:String?, autoRun: AutoRunAppOption):super(){
        this.componentClass = componentClass
        this.action = action
        this.packageName = packageName
        this.component = component
        this.autoRun = autoRun
    }
    /**
     * Leaves autoRun at NONE and every string null.
     */
    constructor(){}
    fun getAutoRun(): AutoRunAppOption {
        return autoRun
    }
    fun getComponentClass(): String? {
        return componentClass
    }
    fun getAction(): String? {
        return action
    }
    fun getComponent(): String? {
        return component
    }

}
