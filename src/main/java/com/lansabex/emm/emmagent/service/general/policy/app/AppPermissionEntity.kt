/*
 * Pairs a package name with the permission entries applied to it; permissionList is nullable,
 * starts null and is marked @ValidateCollection, while packageName also starts null until set.
 */
package com.lansabex.emm.emmagent.service.general.policy.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection

@EntityType(
    code = "AppPermission"
)
class AppPermissionEntity : AbstractEntity() {
    @FieldType("PackageName")
    var packageName: String? = null

    @FieldType("PermissionList")
    @ValidateCollection
    var permissionList: List<PermissionListEntity>? = null
}
