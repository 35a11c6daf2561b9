/*
 * Pairs one permission name with its PermissionState for reporting; AgentInventoryEntity keeps a
 * list of these under AppPermissionList. Both values are written only through their setters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent;

import AGENT.permission.PermissionState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AppPermissionEntity")
public class AppPermissionEntity extends AbstractEntity {
    @FieldType(value = "PermissionName")
    private String permissionName;

    @FieldType(value = "State")
    private PermissionState state;

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    /**
     * Stores the enum reference as given, including null.
     */
    public void setState(PermissionState state) {
        this.state = state;
    }
}
