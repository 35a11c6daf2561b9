/*
 * Holds a device-information inventory record about a license: its id, type, state, licensed and
 * expiry dates, and whether it is an advanced license. It also holds a second set of last id, last
 * type and last state values. Fields are plain values with setters, and some have getters. Nothing
 * in this class links the current values to the last ones.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.license;

import AGENT.license.LicenseType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "KnoxLicense")
public class KnoxLicenseInventoryEntity extends AbstractInventoryEntity {

    /**
     * This is a primitive boolean, so it reads false until setAdvancedLicense(true) is called and
     * can never be null, unlike every other field here.
     */
    @FieldType("AdvancedLicense")
    @DoNotSendToServerViewRule
    private boolean advancedLicense;
    
    /**
     * ExpiredDate and LicenseExpiredDate are separate strings that are set independently. This
     * class keeps no link between them and parses neither.
     */
    @FieldType("ExpiredDate")
    private String expiredDate;

    @FieldType("Id")
    private String id;

    /**
     * The Last fields mirror id, state and type with the same types. No method here copies current
     * values into them, so a caller must set both sets itself.
     */
    @FieldType("LastId")
    @DoNotSendToServerViewRule
    private String lastId;

    @FieldType("LastState")
    @DoNotSendToServerViewRule
    private PolicyConditionType lastState;

    @FieldType("LastType")
    @DoNotSendToServerViewRule
    private LicenseType lastType;

    @FieldType("LicenseExpiredDate")
    @DoNotSendToServerViewRule
    private String licenseExpiredDate;

    @FieldType("LicensedDate")
    private String licensedDate;

    @FieldType("State")
    private PolicyConditionType state;

    @FieldType("Type")
    private LicenseType type;

	public String getLastId() {
        return lastId;
    }

    public LicenseType getLastType() {
        return lastType;
    }

    public String getLicenseExpiredDate() {
        return licenseExpiredDate;
    }

    public PolicyConditionType getState() {
        return state;
    }

    public LicenseType getType() {
        return type;
    }

    public void setAdvancedLicense(final boolean input) {
        this.advancedLicense = input;
    }

    public void setExpiredDate(final String input) {
        this.expiredDate = input;
    }

    public void setLastId(final String input) {
        this.lastId = input;
    }

    public void setLastState(final PolicyConditionType input) {
        this.lastState = input;
    }

    public void setLastType(final LicenseType input) {
        this.lastType = input;
    }

    public void setLicenseExpiredDate(final String input) {
        this.licenseExpiredDate = input;
    }

    public void setLicensedDate(final String input) {
        this.licensedDate = input;
    }

    public void setState(final PolicyConditionType input) {
        this.state = input;
    }

    public void setType(final LicenseType input) {
        this.type = input;
    }

	public String getId() {
		return id;
	}

	public boolean isAdvancedLicense() {
		return advancedLicense;
	}

	public void setId(String id) {
		this.id = id;
	}
}
