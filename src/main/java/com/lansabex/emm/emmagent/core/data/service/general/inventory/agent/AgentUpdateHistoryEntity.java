/*
 * Describes one agent version record as an entity: version code, version name and update time, all
 * stored as strings. AgentInventoryEntity keeps a list of these under the AgentVersionHistory
 * label.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * Agent Update History Entity
 *
 *
 */
@EntityType(code = "AgentUpdateHistory")
public class AgentUpdateHistoryEntity extends AbstractEntity {

    @FieldType(value = "VersionCode")
    private String versionCode;

    @FieldType(value = "VersionName")
    private String versionName;

    @FieldType(value = "UpdateTime")
    private String updateTime;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Stored exactly as given with no format check, so a numeric version code is kept only in its
     * string form.
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
