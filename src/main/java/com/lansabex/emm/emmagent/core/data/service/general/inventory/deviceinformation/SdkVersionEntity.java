/*
 * Describes one SDK entry in the device inventory: its type, version code and name, licence state,
 * and licensed and expiry dates held as strings. Setters fill the fields, and only the type has a
 * getter. Within DeviceInformationInventoryEntity's SDK list, entries are matched through equals,
 * which looks at the type alone.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import AGENT.deviceinformation.SdkVersionType;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "SdkVersion")
public class SdkVersionEntity extends AbstractEntity {
    @FieldType("ExpiredDate")
    private String expiredDate;

    @FieldType("LicenseState")
    private PolicyConditionType licenseState;

    @FieldType("LicensedDate")
    private String licensedDate;

    /**
     * Type is the only field exposed by a getter and the only field equals compares.
     */
    @FieldType("Type")
    private SdkVersionType type;

    @FieldType("VersionCode")
    private String versionCode;

    @FieldType("VersionName")
    private String versionName;

    public SdkVersionType getType() {
        return type;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setLicenseState(PolicyConditionType licenseState) {
        this.licenseState = licenseState;
    }

    public void setLicensedDate(String licensedDate) {
        this.licensedDate = licensedDate;
    }

    public void setType(SdkVersionType type) {
        this.type = type;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns false for null or for an object that is not an SdkVersionEntity, though a subclass
     * instance passes the instanceof test. It then compares type by reference, so two entries
     * whose type is null also count as equal, while version, licence and dates are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }

        if (!(o instanceof SdkVersionEntity)) {
            return false;
        }

        // Entries are considered equal when they describe the same SDK type
        return type == ((SdkVersionEntity) o).type;
    }

    @Override
    public int hashCode() {
        int resultHash = type != null ? type.hashCode() : 0;
        resultHash = 31 * resultHash + (versionCode != null ? versionCode.hashCode() : 0);
        resultHash = 31 * resultHash + (versionName != null ? versionName.hashCode() : 0);
        resultHash = 31 * resultHash + (licenseState != null ? licenseState.hashCode() : 0);
        resultHash = 31 * resultHash + (licensedDate != null ? licensedDate.hashCode() : 0);
        resultHash = 31 * resultHash + (expiredDate != null ? expiredDate.hashCode() : 0);
        return resultHash;
    }
}
