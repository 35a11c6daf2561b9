/*
 * Describes one bonded Bluetooth device as a nested entity with code "CurrentBondedDevices", the
 * same key the Bluetooth inventory uses for its list; Lombok generates setters for all four
 * fields.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.bluetooth;

import AGENT.bluetooth.BluetoothClass;
import AGENT.bluetooth.BondState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import lombok.Setter;

@Setter
@EntityType(code = "CurrentBondedDevices")
public class CurrentBondedDevicesEntity extends AbstractEntity {
    @FieldType("Address")
    private String address;
    /**
     * The Java field is bluetoothClass, but its FieldType key is "Class".
     */
    @FieldType("Class")
    private BluetoothClass bluetoothClass;
    @FieldType("BondState")
    private BondState bondState;
    @FieldType("Name")
    private String name;
}
