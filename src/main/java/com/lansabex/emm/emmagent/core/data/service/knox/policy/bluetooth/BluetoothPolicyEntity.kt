/*
 * Defines the Bluetooth Knox policy entity with code "Bluetooth" and priority 3. It is a flat set
 * of nullable fields that stay null until assigned. The allow-style settings are strings, and most
 * carry ValidateAllow; AllowBle and AllowContactsSharing do not. The two UUID lists carry
 * ValidateCollection instead. The parent-profile fields are separate settings from the unprefixed
 * ones.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.bluetooth

import AGENT.bluetooth.BluetoothUuid

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection

@KnoxPolicyEntityType(code = "Bluetooth", priority = 3)
class BluetoothPolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * Unlike most of the string fields here, this one has no validation annotation.
     */
    @FieldType("AllowBle")
    var allowBle: String? = null

    @FieldType("AllowBluetoothSharing")
    @ValidateAllow
    var allowBluetoothSharing: String? = null

    /**
     * This field also has no ValidateAllow, unlike the parent-profile fields.
     */
    @FieldType("AllowContactsSharing")
    var allowContactsSharing: String? = null

    @FieldType("ParentProfileAllowBluetooth")
    @ValidateAllow
    var parentProfileAllowBluetooth: String? = null

    @FieldType("ParentProfileAllowBluetoothSharing")
    @ValidateAllow
    var parentProfileAllowBluetoothSharing: String? = null

    @FieldType("ParentProfileAllowBluetoothTethering")
    @ValidateAllow
    var parentProfileAllowBluetoothTethering: String? = null

    @FieldType("ParentProfileAllowDataTransfer")
    @ValidateAllow
    var parentProfileAllowDataTransfer: String? = null

    @FieldType("ParentProfileAllowDesktopConnectivity")
    @ValidateAllow
    var parentProfileAllowDesktopConnectivity: String? = null

    @FieldType("ParentProfileAllowDiscoverableMode")
    @ValidateAllow
    var parentProfileAllowDiscoverableMode: String? = null

    /**
     * The blacklist and the whitelist are independent nullable lists, and null is kept distinct
     * from an empty list.
     */
    @FieldType("ParentProfileBluetoothUuidBlackList")
    @ValidateCollection
    var parentProfileBluetoothUuidBlackList: List<BluetoothUuid>? = null

    @FieldType("ParentProfileBluetoothUuidWhiteList")
    @ValidateCollection
    var parentProfileBluetoothUuidWhiteList: List<BluetoothUuid>? = null

    companion object {
    }
}
