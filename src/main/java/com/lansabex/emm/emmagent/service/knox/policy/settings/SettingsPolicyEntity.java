/*
 * Holds one settings-restriction policy entry: four plain Allow flags and six
 * ParentProfile-prefixed flags, all kept as strings under their @FieldType keys and registered
 * with type code "Settings" at priority 31. Each field has one getter and one setter that only
 * copy the reference in or out, so the entity does no parsing or defaulting of its own. A field
 * that was never set reads as null. Two fields carry @ValidateAllow, and that marker is the only
 * difference in how the fields here are declared.
 */
package com.lansabex.emm.emmagent.service.knox.policy.settings;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

@KnoxPolicyEntityType(
      code = "Settings"
    , priority = 31
)
public class SettingsPolicyEntity extends AbstractKnoxPolicyEntity {
	@FieldType(value = "AllowAppsControl")
	private String allowAppsControl;
	
	@FieldType(value = "AllowConfigCredentials")
	private String allowConfigCredentials;
	
	@FieldType(value = "AllowConfigVpn")
	private String allowConfigVpn;
	
	@FieldType(value = "AllowDebuggingFeatures")
	private String allowDebuggingFeatures;

    @FieldType(value = "ParentProfileAllowConfigBluetooth")
    @ValidateAllow
    private String parentProfileAllowConfigBluetooth;

    @FieldType(value = "ParentProfileAllowConfigCellBroadcasts")
    @ValidateAllow
    private String parentProfileAllowConfigCellBroadcasts;

    /**
     * From here on, the ParentProfile flags carry only their key, with no validation marker.
     */
    @FieldType(value = "ParentProfileAllowConfigLocation")
    private String parentProfileAllowConfigLocation;

    @FieldType(value = "ParentProfileAllowConfigMobileNetworks")
    private String parentProfileAllowConfigMobileNetworks;

    @FieldType(value = "ParentProfileAllowConfigTethering")
    private String parentProfileAllowConfigTethering;

    @FieldType(value = "ParentProfileAllowConfigWifi")
    private String parentProfileAllowConfigWifi;

    
    /**
     * Accessors do not follow field order. Each getter or setter returns or assigns only its own
     * field, so reordering them changes nothing.
     */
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
	 * Overwrites the stored flag unconditionally; there is no normalisation of case or content.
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
	/**
	 * Getters for the four plain flags come after all the setters. Each returns whatever was last
	 * set, or null.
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
}
