/*
 * Describes one SDK's version and license: the expiry and licensed dates, the license state, the
 * Removability type and the version code and name. Callers fill it through setters. The class
 * overrides equals, and it declares no getter other than getType.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;

@EntityType(code = "SdkVersion")
public class SdkVersionEntity extends AbstractEntity
{
    @FieldType("ExpiredDate")
    private String expiredDate;

    @FieldType("LicenseState")
    private EmmErrorCode licenseState;

    @FieldType("LicensedDate")
    private String licensedDate;

    @FieldType("Type")
    private Removability type;

    @FieldType("VersionCode")
    private String versionCode;

    @FieldType("VersionName")
    private String versionName;

    public void setVersionCode(String versionCode)
    {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName)
    {
        this.versionName = versionName;
    }

    /**
     * Returns false for null. Otherwise it treats o as a SdkVersionEntity and compares only the
     * type fields with ==, ignoring versions, dates and license state.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }

        // For example, two entries with the same Removability type but version names 1.0 and 2.0
        // are equal. Two entries whose types are both null are also equal.
        return (((SdkVersionEntity)o).type == this.type);
    }

    public Removability getType()
    {
        return type;
    }

    public void setExpiredDate(String expiredDate)
    {
        this.expiredDate = expiredDate;
    }

    public void setLicenseState(EmmErrorCode licenseState)
    {
        this.licenseState = licenseState;
    }

    public void setLicensedDate(String licensedDate)
    {
        this.licensedDate = licensedDate;
    }

    public void setType(Removability type)
    {
        this.type = type;
    }
}
