/*
 * Groups settings-related values of a Knox policy into one entity. It has four values for the
 * profile itself and six prefixed ParentProfile, all stored as strings with one getter and one
 * setter each. Each setter overwrites only its own field, so related values never change together,
 * and every field is null until it is set. Only the Bluetooth and cell-broadcast parent-profile
 * fields carry the ValidateAllow marker.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.settings;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

/**
 * Priority 31 places this entity between SmartCard (21) and SecureBrowser (36) among the entities
 * shown.
 */
@KnoxPolicyEntityType(code = "Settings", priority = 31)
public class SettingsPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Keys follow the field name with a capital first letter. A key that drifts from that pattern
     * would still compile, so keep both in step when renaming.
     */
    @FieldType("AllowConfigCredentials")
    private String allowConfigCredentials;

    @FieldType("AllowConfigVpn")
    private String allowConfigVpn;

    @FieldType("AllowAppsControl")
    private String allowAppsControl;

    @FieldType("AllowDebuggingFeatures")
    private String allowDebuggingFeatures;

    /**
     * This is one of only two fields in this class marked ValidateAllow, alongside the
     * cell-broadcast field below. Nothing in this class reads the marker or checks the value
     * itself.
     */
    @FieldType("ParentProfileAllowConfigBluetooth")
    @ValidateAllow
    private String parentProfileAllowConfigBluetooth;

    @FieldType("ParentProfileAllowConfigCellBroadcasts")
    @ValidateAllow
    private String parentProfileAllowConfigCellBroadcasts;

    /**
     * From here down, the parent-profile fields carry no validation marker and are stored exactly
     * as set.
     */
    @FieldType("ParentProfileAllowConfigLocation")
    private String parentProfileAllowConfigLocation;

    @FieldType("ParentProfileAllowConfigMobileNetworks")
    private String parentProfileAllowConfigMobileNetworks;

    @FieldType("ParentProfileAllowConfigTethering")
    private String parentProfileAllowConfigTethering;

    @FieldType("ParentProfileAllowConfigWifi")
    private String parentProfileAllowConfigWifi;

    /**
     * Getters return the field directly, so a value that was never set comes back as null rather
     * than a default.
     */
    public String getAllowAppsControl() {
        return allowAppsControl;
    }
    public String getAllowConfigCredentials() {
        return allowConfigCredentials;
    }
    public String getAllowConfigVpn() {
        return allowConfigVpn;
    }
    public String getAllowDebuggingFeatures() {
        return allowDebuggingFeatures;
    }
    public String getParentProfileAllowConfigBluetooth() {
        return parentProfileAllowConfigBluetooth;
    }
    public String getParentProfileAllowConfigCellBroadcasts() {
        return parentProfileAllowConfigCellBroadcasts;
    }
    public String getParentProfileAllowConfigLocation() {
        return parentProfileAllowConfigLocation;
    }
    public String getParentProfileAllowConfigMobileNetworks() {
        return parentProfileAllowConfigMobileNetworks;
    }
    public String getParentProfileAllowConfigTethering() {
        return parentProfileAllowConfigTethering;
    }
    public String getParentProfileAllowConfigWifi() {
        return parentProfileAllowConfigWifi;
    }

    /**
     * Setters take any string, null or empty included, and overwrite only their own field.
     */
    public void setAllowAppsControl(String allowAppsControl) {
        this.allowAppsControl = allowAppsControl;
    }

    public void setAllowConfigCredentials(String allowConfigCredentials) {
        this.allowConfigCredentials = allowConfigCredentials;
    }

    public void setAllowConfigVpn(String allowConfigVpn) {
        this.allowConfigVpn = allowConfigVpn;
    }

    public void setAllowDebuggingFeatures(String allowDebuggingFeatures) {
        this.allowDebuggingFeatures = allowDebuggingFeatures;
    }

    public void setParentProfileAllowConfigBluetooth(String parentProfileAllowConfigBluetooth) {
        this.parentProfileAllowConfigBluetooth = parentProfileAllowConfigBluetooth;
    }

    public void setParentProfileAllowConfigCellBroadcasts(String parentProfileAllowConfigCellBroadcasts) {
        this.parentProfileAllowConfigCellBroadcasts = parentProfileAllowConfigCellBroadcasts;
    }

    public void setParentProfileAllowConfigLocation(String parentProfileAllowConfigLocation) {
        this.parentProfileAllowConfigLocation = parentProfileAllowConfigLocation;
    }

    public void setParentProfileAllowConfigMobileNetworks(String parentProfileAllowConfigMobileNetworks) {
        this.parentProfileAllowConfigMobileNetworks = parentProfileAllowConfigMobileNetworks;
    }

    public void setParentProfileAllowConfigTethering(String parentProfileAllowConfigTethering) {
        this.parentProfileAllowConfigTethering = parentProfileAllowConfigTethering;
    }

    public void setParentProfileAllowConfigWifi(String parentProfileAllowConfigWifi) {
        this.parentProfileAllowConfigWifi = parentProfileAllowConfigWifi;
    }
}
