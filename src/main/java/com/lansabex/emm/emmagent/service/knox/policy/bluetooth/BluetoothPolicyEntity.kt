package com.lansabex.emm.emmagent.service.knox.policy.bluetooth

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection
import com.lansabex.emm.emmagent.service.general.policy.bluetooth.BluetoothUuid

/**
 * Most Allow flags here are declared with ValidateAllow; AllowBle, AllowConfigBluetooth and
 * AllowContactsSharing are not, so that check is not attached to them.
 */
@KnoxPolicyEntityType(code = "Bluetooth", priority = 3)
class BluetoothPolicyEntity : AbstractKnoxPolicyEntity() {

    /**
     * Declared without ValidateAllow, unlike most Allow fields in this entity.
     */
    @FieldType("AllowBle")
    var allowBle: String? = null

    /**
     * Private with no accessors, so other classes can reach this value only through reflection,
     * for example by its FieldType key.
     */
    @FieldType("AllowBluetooth")
    @ValidateAllow
    private var allowBluetooth: String? = null

    @FieldType("AllowBluetoothSharing")
    @ValidateAllow
    var allowBluetoothSharing: String? = null

    /**
     * Private like allowBluetooth, and also declared without ValidateAllow.
     */
    @FieldType("AllowConfigBluetooth")
    private var allowConfigBluetooth: String? = null

    /**
     * Also declared without ValidateAllow, though it is a String flag like the checked ones.
     */
    @FieldType("AllowContactsSharing")
    var allowContactsSharing: String? = null

    @FieldType("ParentProfileAllowBluetooth")
    @ValidateAllow
    var parentProfileAllowBluetooth: String? = null

    /**
     * Specifies if the Bluetooth sharing is allowed on the Knox Workspace device.
     */
    @FieldType("ParentProfileAllowBluetoothSharing")
    @ValidateAllow
    var parentProfileAllowBluetoothSharing: String? = null

    /**
     * Specifies whether the Bluetooth Tethering is allowed on the device.
     */
    @FieldType("ParentProfileAllowBluetoothTethering")
    @ValidateAllow
    var parentProfileAllowBluetoothTethering: String? = null

    /**
     * Specifies whether the Bluetooth data is to be sent to other paired devices.
     */
    @FieldType("ParentProfileAllowDataTransfer")
    @ValidateAllow
    var parentProfileAllowDataTransfer: String? = null

    /**
     * Specifies it if enables the Desktop connectivity of the device.
     */
    @FieldType("ParentProfileAllowDesktopConnectivity")
    @ValidateAllow
    var parentProfileAllowDesktopConnectivity: String? = null

    /**
     * Specifies if the Bluetooth Discoverable Mode is allowed on the Knox Workspace device.
     */
    @FieldType("ParentProfileAllowDiscoverableMode")
    @ValidateAllow
    var parentProfileAllowDiscoverableMode: String? = null

    /**
     * This policy specifies a list of blocked UUIDs for Bluetooth connections.
     */
    @FieldType("ParentProfileBluetoothUuidBlackList")
    @ValidateCollection
    var parentProfileBluetoothUuidBlackList: List<BluetoothUuid>? = null

    /**
     * This policy specifies a list of allowed UUIDs for Bluetooth connections.
     */
    @FieldType("ParentProfileBluetoothUuidWhiteList")
    @ValidateCollection
    var parentProfileBluetoothUuidWhiteList: List<BluetoothUuid>? = null

}
