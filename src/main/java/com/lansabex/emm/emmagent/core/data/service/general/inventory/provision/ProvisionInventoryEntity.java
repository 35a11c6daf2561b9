package com.lansabex.emm.emmagent.core.data.service.general.inventory.provision;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

/**
 * The type Provision inventory entity.
 */
@InventoryEntityType(area = AreaType.ALL, category = InventoryCategory.DEVICE_ONLY, code = "Provision",
		hasBackupFile = true)
public class ProvisionInventoryEntity extends AbstractInventoryEntity {
	/**
	 * Field codes are given in the annotation and need not match the Java name. Here the code is
	 * "DeviceId", and below it is "PublicKey" for serverPublicKey.
	 */
	@FieldType("DeviceId")
	private String deviceId;

	@FieldType("PublicKey")
	private String serverPublicKey;

	/**
	 * Gets device id.
	 *
	 * @return the device id
	 */
	public String getDeviceId() {
		// No default is assigned, so this and getServerPublicKey return null until the matching
		// setter is called.
		return deviceId;
	}

	/**
	 * Gets server public key.
	 *
	 * @return the server public key
	 */
	public String getServerPublicKey() {
		return serverPublicKey;
	}

	/**
	 * Sets device id.
	 *
	 * @param deviceId the device id
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * Sets server public key.
	 *
	 * @param serverPublicKey the server public key
	 */
	public void setServerPublicKey(String serverPublicKey) {
		this.serverPublicKey = serverPublicKey;
	}
}
