/*
 * Holds the platform version as three strings: OS build, version code and version name.
 * DeviceInformationInventoryEntity creates one instance per device entity, and its caller fills it
 * through these setters.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "PlatformVersion")
public class PlatformVersionEntity extends AbstractEntity
{
    @FieldType("OsBuild")
    private String osBuild;

    @FieldType("PlatformVersionCode")
    private String platformVersionCode;

    @FieldType("PlatformVersionName")
    private String platformVersionName;

    /**
     * The three setters are independent, so a partial update leaves the other values as they were.
     */
    public void setOsBuild(String osBuild)
    {
        this.osBuild = osBuild;
    }

    public void setPlatformVersionCode(String platformVersionCode)
    {
        this.platformVersionCode = platformVersionCode;
    }

    public void setPlatformVersionName(String platformVersionName)
    {
        this.platformVersionName = platformVersionName;
    }
}
