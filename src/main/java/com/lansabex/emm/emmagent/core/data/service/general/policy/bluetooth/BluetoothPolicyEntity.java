/*
 * Carries the Bluetooth policy as eight fields, each tied to a policy key by FieldType and each
 * marked MigrationDoToWpc. Six are string switches marked ValidateAllow, and two are UUID lists
 * marked ValidateCollection. Every getter and setter passes values through unchanged, so any
 * checking rests on the annotations. Its priority of 3 is the lowest value among the policy types
 * in these files.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.bluetooth;

import AGENT.bluetooth.BluetoothUuid;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection;

import java.util.List;

@PolicyEntityType(code = "Bluetooth", priority = 3)
public class BluetoothPolicyEntity extends AbstractPolicyEntity {
    /**
     * The allow switches are held as raw strings rather than booleans, so whatever text is set is
     * stored. ValidateAllow is the only constraint declared on them.
     */
    @FieldType("AllowBluetooth")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowBluetooth;
    @FieldType("AllowBluetoothSharing")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowBluetoothSharing;
    @FieldType("AllowBluetoothTethering")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowBluetoothTethering;
    @FieldType("AllowDataTransfer")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowDataTransfer;
    @FieldType("AllowDesktopConnectivity")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowDesktopConnectivity;
    @FieldType("AllowDiscoverableMode")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowDiscoverableMode;
    /**
     * The two UUID lists are separate fields and this class never compares them, so a UUID present
     * in both lists is kept in both.
     */
    @FieldType("BluetoothUuidBlackList")
    @MigrationDoToWpc
    @ValidateCollection
    private List<BluetoothUuid> bluetoothUuidBlackList;
    @FieldType("BluetoothUuidWhiteList")
    @MigrationDoToWpc
    @ValidateCollection
    private List<BluetoothUuid> bluetoothUuidWhiteList;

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

    public String getAllowDiscoverableMode() {
        return allowDiscoverableMode;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that modifies it changes
     * this entity's state. It is null when the list was never set.
     */
    public List<BluetoothUuid> getBluetoothUuidBlackList() {
        return bluetoothUuidBlackList;
    }

    public List<BluetoothUuid> getBluetoothUuidWhiteList() {
        return bluetoothUuidWhiteList;
    }

    public void setAllowBluetooth(String allowBluetooth) {
        this.allowBluetooth = allowBluetooth;
    }

    public void setAllowBluetoothSharing(String allowBluetoothSharing) {
        this.allowBluetoothSharing = allowBluetoothSharing;
    }

    public void setAllowBluetoothTethering(String allowBluetoothTethering) {
        this.allowBluetoothTethering = allowBluetoothTethering;
    }

    public void setAllowDataTransfer(String allowDataTransfer) {
        this.allowDataTransfer = allowDataTransfer;
    }

    public void setAllowDesktopConnectivity(String allowDesktopConnectivity) {
        this.allowDesktopConnectivity = allowDesktopConnectivity;
    }

    public void setAllowDiscoverableMode(String allowDiscoverableMode) {
        this.allowDiscoverableMode = allowDiscoverableMode;
    }

    /**
     * Stores the given reference as is. A null argument clears the field, and an empty list stays
     * empty.
     */
    public void setBluetoothUuidBlackList(List<BluetoothUuid> bluetoothUuidBlackList) {
        this.bluetoothUuidBlackList = bluetoothUuidBlackList;
    }

    public void setBluetoothUuidWhiteList(List<BluetoothUuid> bluetoothUuidWhiteList) {
        this.bluetoothUuidWhiteList = bluetoothUuidWhiteList;
    }
}
