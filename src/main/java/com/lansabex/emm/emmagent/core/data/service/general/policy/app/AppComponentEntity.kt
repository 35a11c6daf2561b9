/*
 * Defines an entity with code "AppComponent" that pairs a component name with its package name.
 * Both are nullable strings that start as null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "AppComponent")
class AppComponentEntity : AbstractEntity() {

    @FieldType("ComponentName")
    var componentName: String? = null

    @FieldType("PackageName")
    var packageName: String? = null

    companion object
}
