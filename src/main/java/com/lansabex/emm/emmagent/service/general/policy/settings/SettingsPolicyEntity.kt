/*
 * Declares the Settings policy entity, code "Settings" with priority 31, made of thirteen nullable
 * string permissions that all start null and all carry @ValidateAllow. The fields differ only in
 * their @FieldType key and in whether @MigrationDoToWpc is present. That annotation appears on six
 * configuration keys, from Bluetooth through Tethering.
 */
package com.lansabex.emm.emmagent.service.general.policy.settings

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow

@PolicyEntityType(code = "Settings", priority = 31)
class SettingsPolicyEntity : AbstractPolicyEntity() {
    @FieldType("AllowNetworkReset")
    @ValidateAllow
    var allowNetworkReset: String? = null

    @FieldType("AllowAppsControl")
    @ValidateAllow
    var allowAppsControl: String? = null

    @FieldType("AllowConfigBluetooth")
    @MigrationDoToWpc
    @ValidateAllow
    var allowConfigBluetooth: String? = null

    @FieldType("AllowConfigWifi")
    @MigrationDoToWpc
    @ValidateAllow
    var allowConfigWifi: String? = null

    @FieldType("AllowConfigCellBroadcasts")
    @MigrationDoToWpc
    @ValidateAllow
    var allowConfigCellBroadcasts: String? = null

    @FieldType("AllowConfigMobileNetworks")
    @MigrationDoToWpc
    @ValidateAllow
    var allowConfigMobileNetworks: String? = null

    @FieldType("AllowConfigLocation")
    @MigrationDoToWpc
    @ValidateAllow
    var allowConfigLocation: String? = null

    @FieldType("AllowConfigTethering")
    @MigrationDoToWpc
    @ValidateAllow
    var allowConfigTethering: String? = null

    @FieldType("AllowConfigVpn")
    @ValidateAllow
    var allowConfigVpn: String? = null

    @FieldType("AllowConfigCredentials")
    @ValidateAllow
    var allowConfigCredentials: String? = null

    @FieldType("AllowConfigBrightness")
    @ValidateAllow
    var allowConfigBrightness: String? = null

    @FieldType("AllowConfigScreenTimeout")
    @ValidateAllow
    var allowConfigScreenTimeout: String? = null

    @FieldType("AllowConfigLocale")
    @ValidateAllow
    var allowConfigLocale: String? = null
}
