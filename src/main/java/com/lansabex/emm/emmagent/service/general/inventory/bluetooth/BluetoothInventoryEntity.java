/*
 * Records a device's Bluetooth adapter state, MAC address, scan mode and its list of bonded
 * devices as the "Bluetooth" inventory record. Callers fill each field through its setter, and
 * nothing in this class reads the adapter itself.
 */
package com.lansabex.emm.emmagent.service.general.inventory.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

import java.util.ArrayList;
import java.util.List;

@InventoryEntityType(
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_INFORMATION,
		code = "Bluetooth")
public class BluetoothInventoryEntity extends AbstractInventoryEntity {

	@FieldType("BluetoothState")
	private BluetoothState bluetoothState;

	@FieldType("MacAddress")
	private String macAddress;

	@FieldType("ScanMode")
	private ScanMode scanMode;

	@FieldType("CurrentBondedDevices")
	private List<CurrentBondedDevicesEntity> currentBondedDevices;

	/**
	 * The bonded-devices list starts empty rather than null, so a record built without a call to
	 * setCurrentBondedDevices still carries an empty list.
	 */
	public BluetoothInventoryEntity() {
		this.currentBondedDevices = new ArrayList<>();
	}

	public void setBluetoothState(BluetoothState bluetoothState) {
		this.bluetoothState = bluetoothState;
	}

	/**
	 * Keeps the caller's list by reference rather than copying it, so later changes to that list
	 * show up here. A null argument replaces the empty default with null.
	 */
	public void setCurrentBondedDevices(
			List<CurrentBondedDevicesEntity> currentBondedDevices) {
		this.currentBondedDevices = currentBondedDevices;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setScanMode(ScanMode scanMode) {
		this.scanMode = scanMode;
	}
}
