/*
 * Holds six CcModeSetting values, each stored under its own @FieldType key, as the nested
 * "CCModePrerequsite" entity owned by CCModeInventoryEntity. Each value has only a plain setter
 * that assigns without validation, so a setting that is never set stays null.
 */
package com.lansabex.emm.emmagent.service.general.inventory.ccmode;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "CCModePrerequsite")
public class CCModePrerequsiteEntity extends AbstractEntity {

	@FieldType("DeviceMemoryEncryption")
	private CcModeSetting deviceMemoryEncryption;

	@FieldType("EnableRevocation")
	private CcModeSetting enableRevocation;

	@FieldType("ExternalSdCardEncryption")
	private CcModeSetting externalSdCardEncryption;

	/**
	 * The key string is the field name with a capital first letter, the same pattern the other
	 * five fields follow.
	 */
	@FieldType("MaximumFailedAttemptsViolationMeasureWipeDevice")
	private CcModeSetting maximumFailedAttemptsViolationMeasureWipeDevice;

	@FieldType("PasswordHistory")
	private CcModeSetting passwordHistory;

	/**
	 * This setting and externalSdCardEncryption are separate fields with separate keys, so setting
	 * one leaves the other unchanged.
	 */
	@FieldType("StorageEncryptionExternalSdCardEncryption")
	private CcModeSetting storageEncryptionExternalSdCardEncryption;

	/**
	 * Replaces the previous value outright, and null is accepted as well.
	 */
	public void setStorageEncryptionExternalSdCardEncryption(
			CcModeSetting storageEncryptionExternalSdCardEncryption) {
		this.storageEncryptionExternalSdCardEncryption =
				storageEncryptionExternalSdCardEncryption;
	}

	public void setDeviceMemoryEncryption(CcModeSetting deviceMemoryEncryption) {
		this.deviceMemoryEncryption = deviceMemoryEncryption;
	}

	public void setEnableRevocation(CcModeSetting enableRevocation) {
		this.enableRevocation = enableRevocation;
	}

	public void setExternalSdCardEncryption(CcModeSetting externalSdCardEncryption) {
		this.externalSdCardEncryption = externalSdCardEncryption;
	}

	public void setMaximumFailedAttemptsViolationMeasureWipeDevice(
			CcModeSetting maximumFailedAttemptsViolationMeasureWipeDevice) {
		this.maximumFailedAttemptsViolationMeasureWipeDevice =
				maximumFailedAttemptsViolationMeasureWipeDevice;
	}

	public void setPasswordHistory(CcModeSetting passwordHistory) {
		this.passwordHistory = passwordHistory;
	}
}
