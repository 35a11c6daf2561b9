/*
 * Holds the OS build string and the platform version code and name, all as strings.
 * DeviceInformationInventoryEntity creates one instance up front, so it can be filled in place
 * through these setters, which are the only methods declared here.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "PlatformVersion")
public class PlatformVersionEntity extends AbstractEntity {
    @FieldType("OsBuild")
    private String osBuild;

    @FieldType("PlatformVersionCode")
    private String platformVersionCode;

    @FieldType("PlatformVersionName")
    private String platformVersionName;

    public void setOsBuild(String osBuild) {
        this.osBuild = osBuild;
    }

    public void setPlatformVersionCode(String platformVersionCode) {
        this.platformVersionCode = platformVersionCode;
    }

    public void setPlatformVersionName(String platformVersionName) {
        this.platformVersionName = platformVersionName;
    }
}
