/*
 * Names one permission and the PermissionState assigned to it; the state is non-null and starts as
 * PermissionState.NONE, while permissionName starts null.
 */
package com.lansabex.emm.emmagent.service.general.policy.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(
    code = "PermissionList"
)
class PermissionListEntity : AbstractEntity() {
    @FieldType("PermissionName")
    var permissionName: String? = null

    @FieldType("PermissionState")
    var permissionState: PermissionState = PermissionState.NONE
}
