/*
 * Pairs a permission name with a PermissionState, forming one element of the AppPermissionList
 * kept in AgentInventoryEntity. The class has setters but no getters, and neither setter checks
 * its argument.
 */
package com.lansabex.emm.emmagent.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AppPermissionEntity")
public class AppPermissionEntity extends AbstractEntity{
    @FieldType("PermissionName")
    private String permissionName;

    @FieldType("State")
    private PermissionState state;

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setState(PermissionState state) {
        this.state = state;
    }
}
