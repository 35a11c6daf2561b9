/*
 * Declares the Settings policy as thirteen nullable String allow-settings on an
 * AbstractPolicyEntity, each marked ValidateAllow and mapped by FieldType to a key spelled like
 * the field. Six of them also carry MigrationDoToWpc: Bluetooth, cell broadcasts, location, mobile
 * networks, tethering and Wi-Fi. None sets applyInitialPolicy, unlike the ManagedProfile,
 * Notification and Retry entities.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.settings

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@PolicyEntityType(code = "Settings", priority = 31)
class SettingsPolicyEntity : AbstractPolicyEntity() {
    /**
     * Every field here defaults to null, so an instance built without input holds no setting.
     */
    @FieldType("AllowAppsControl")
    @ValidateAllow
    var allowAppsControl: String? = null

    @FieldType("AllowConfigBluetooth")
    @ValidateAllow
    @MigrationDoToWpc
    var allowConfigBluetooth: String? = null

    @FieldType("AllowConfigBrightness")
    @ValidateAllow
    var allowConfigBrightness: String? = null

    @FieldType("AllowConfigCellBroadcasts")
    @ValidateAllow
    @MigrationDoToWpc
    var allowConfigCellBroadcasts: String? = null

    @FieldType("AllowConfigCredentials")
    @ValidateAllow
    var allowConfigCredentials: String? = null

    @FieldType("AllowConfigLocale")
    @ValidateAllow
    var allowConfigLocale: String? = null

    @FieldType("AllowConfigLocation")
    @ValidateAllow
    @MigrationDoToWpc
    var allowConfigLocation: String? = null

    @FieldType("AllowConfigMobileNetworks")
    @ValidateAllow
    @MigrationDoToWpc
    var allowConfigMobileNetworks: String? = null

    @FieldType("AllowConfigScreenTimeout")
    @ValidateAllow
    var allowConfigScreenTimeout: String? = null

    @FieldType("AllowConfigTethering")
    @ValidateAllow
    @MigrationDoToWpc
    var allowConfigTethering: String? = null

    /**
     * VPN configuration has no MigrationDoToWpc marker, unlike the Wi-Fi and mobile-network
     * fields.
     */
    @FieldType("AllowConfigVpn")
    @ValidateAllow
    var allowConfigVpn: String? = null

    @FieldType("AllowConfigWifi")
    @ValidateAllow
    @MigrationDoToWpc
    var allowConfigWifi: String? = null

    @FieldType("AllowNetworkReset")
    @ValidateAllow
    var allowNetworkReset: String? = null

    companion object
}
