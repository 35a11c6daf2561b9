/*
 * Holds one Bluetooth inventory entry with code "Bluetooth": the adapter state, scan mode, MAC
 * address and the bonded devices, each as a CurrentBondedDevicesEntity. The class-level Lombok
 * @Setter generates setters for all four fields.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.bluetooth;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.bluetooth.BluetoothState;
import AGENT.bluetooth.ScanMode;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.util.ArrayList;
import java.util.List;

import lombok.Setter;

@Setter
@InventoryEntityType(code = "Bluetooth", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class BluetoothInventoryEntity extends AbstractInventoryEntity {
    @FieldType("BluetoothState")
    private BluetoothState bluetoothState;

    /**
     * Starts as an empty ArrayList, so it is non-null until a setter replaces it, which the
     * generated setter allows even with null.
     */
    @FieldType("CurrentBondedDevices")
    private List<CurrentBondedDevicesEntity> currentBondedDevices = new ArrayList<>();

    @FieldType("MacAddress")
    private String macAddress;

    @FieldType("ScanMode")
    private ScanMode scanMode;
}
