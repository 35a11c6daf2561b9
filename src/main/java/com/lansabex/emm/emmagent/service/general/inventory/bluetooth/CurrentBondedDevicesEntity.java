/*
 * Describes one bonded Bluetooth device by name, address, class and bond state as a nested entity
 * with code "CurrentBondedDevices". It is the element type of the bonded-devices list in
 * BluetoothInventoryEntity.
 */
package com.lansabex.emm.emmagent.service.general.inventory.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "CurrentBondedDevices")
public class CurrentBondedDevicesEntity extends AbstractEntity {

	@FieldType("Name")
	private String name;

	@FieldType("Address")
	private String address;

	/**
	 * The key is "Class", while the Java field has a different name because class is a reserved
	 * word.
	 */
	@FieldType("Class")
	private BluetoothClass bluetoothClass;

	@FieldType("BondState")
	private BondState bondState;

	public void setName(String name) {
		this.name = name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBluetoothClass(BluetoothClass bluetoothClass) {
		this.bluetoothClass = bluetoothClass;
	}

	public void setBondState(BondState bondState) {
		this.bondState = bondState;
	}
}
