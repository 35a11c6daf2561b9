/*
 * Defines the entity "PermissionList", the element type of AppPermissionEntity.permissionList.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.app

import AGENT.app.PermissionState

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "PermissionList")
class PermissionListEntity : AbstractEntity() {

    @FieldType("PermissionName")
    var permissionName: String? = null

    /**
     * Unlike the name, the state is non-null and defaults to PermissionState.NONE, so a fresh
     * entity reads as name null, state NONE.
     */
    @FieldType("PermissionState")
    var permissionState: PermissionState = PermissionState.NONE

    companion object
}
