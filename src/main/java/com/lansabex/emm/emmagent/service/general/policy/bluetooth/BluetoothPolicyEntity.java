/*
 * Carries the Bluetooth part of a policy under code "Bluetooth" with priority 3: six allow
 * switches kept as strings and two lists of BluetoothUuid entries. Every field is tagged with a
 * field code plus @MigrationDoToWpc. Each field has a plain getter and setter that do no checking,
 * so whatever reads the annotations decides how values are validated and applied.
 */
package com.lansabex.emm.emmagent.service.general.policy.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection;

import java.util.List;

@PolicyEntityType(code = "Bluetooth", priority = 3)
public class BluetoothPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowBluetooth") @MigrationDoToWpc @ValidateAllow
    private String allowBluetooth;

    @FieldType("AllowBluetoothSharing") @MigrationDoToWpc @ValidateAllow
    private String allowBluetoothSharing;

    @FieldType("AllowBluetoothTethering") @MigrationDoToWpc @ValidateAllow
    private String allowBluetoothTethering;

    @FieldType("AllowDataTransfer") @MigrationDoToWpc @ValidateAllow
    private String allowDataTransfer;

    @FieldType("AllowDesktopConnectivity") @MigrationDoToWpc @ValidateAllow
    private String allowDesktopConnectivity;

    @FieldType("AllowDiscoverableMode") @MigrationDoToWpc @ValidateAllow
    private String allowDiscoverableMode;

    @FieldType("BluetoothUuidBlackList") @MigrationDoToWpc @ValidateCollection
    private List<BluetoothUuid> bluetoothUuidBlackList;

    @FieldType("BluetoothUuidWhiteList") @MigrationDoToWpc @ValidateCollection
    private List<BluetoothUuid> bluetoothUuidWhiteList;

    public String getAllowDiscoverableMode() {
        return allowDiscoverableMode;
    }

    /**
     * Returns the list object held in the field itself, not a copy, so changes a caller makes show
     * up in this entity.
     */
    public List<BluetoothUuid> getBluetoothUuidBlackList() {
        return bluetoothUuidBlackList;
    }

    public List<BluetoothUuid> getBluetoothUuidWhiteList() {
        return bluetoothUuidWhiteList;
    }

    public void setAllowBluetooth(final String allowBluetooth) {
        this.allowBluetooth = allowBluetooth;
    }

    public void setAllowBluetoothSharing(final String allowBluetoothSharing) {
        this.allowBluetoothSharing = allowBluetoothSharing;
    }

    public void setAllowBluetoothTethering(final String allowBluetoothTethering) {
        this.allowBluetoothTethering = allowBluetoothTethering;
    }

    public void setAllowDataTransfer(final String allowDataTransfer) {
        this.allowDataTransfer = allowDataTransfer;
    }

    public void setAllowDesktopConnectivity(final String allowDesktopConnectivity) {
        this.allowDesktopConnectivity = allowDesktopConnectivity;
    }

    public void setAllowDiscoverableMode(final String allowDiscoverableMode) {
        this.allowDiscoverableMode = allowDiscoverableMode;
    }

    /**
     * Stores the caller's list reference as given; later changes to that list are seen through the
     * getter.
     */
    public void setBluetoothUuidBlackList(final List<BluetoothUuid> bluetoothUuidBlackList) {
        this.bluetoothUuidBlackList = bluetoothUuidBlackList;
    }

    public void setBluetoothUuidWhiteList(final List<BluetoothUuid> bluetoothUuidWhiteList) {
        this.bluetoothUuidWhiteList = bluetoothUuidWhiteList;
    }

    public String getAllowBluetooth() {
        return allowBluetooth;
    }

    public String getAllowBluetoothSharing() {
        return allowBluetoothSharing;
    }

    public String getAllowBluetoothTethering() {
        return allowBluetoothTethering;
    }

    public String getAllowDataTransfer() {
        return allowDataTransfer;
    }

    public String getAllowDesktopConnectivity() {
        return allowDesktopConnectivity;
    }
}
