/*
 * Holds one entry of the agent's version history: update time, version code and version name, all
 * strings exposed under their FieldType keys. AgentInventoryEntity keeps these in its
 * AgentVersionHistory list. The update time has a setter but no getter here, while both version
 * fields have a getter and a setter.
 */
package com.lansabex.emm.emmagent.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AgentUpdateHistory")
public class AgentUpdateHistoryEntity extends AbstractEntity {
    @FieldType("UpdateTime")
    private String updateTime;

    @FieldType("VersionCode")
    private String versionCode;

    @FieldType("VersionName")
    private String versionName;

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
