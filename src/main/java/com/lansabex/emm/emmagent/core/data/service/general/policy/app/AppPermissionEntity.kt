/*
 * Defines the entity "AppPermission", which ties one package name to a list of
 * PermissionListEntity items.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.app

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection

@EntityType(code = "AppPermission")
class AppPermissionEntity : AbstractEntity() {

    @FieldType("PackageName")
    var packageName: String? = null

    /**
     * This starts as null, not as an empty list, so a freshly built entity carries no permission
     * entries at all until one is assigned.
     */
    @FieldType("PermissionList")
    @ValidateCollection
    var permissionList: List<PermissionListEntity>? = null

    companion object
}
