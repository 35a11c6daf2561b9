/*
 * Holds one system-restriction policy entry, registered as type code "System" with priority 9. It
 * contains device-wide Allow flags, ParentProfile-prefixed flags, a few text and time values, one
 * nested update-policy object and a list of USB default-access entries, each under its @FieldType
 * key. Most values are strings that the entity keeps without parsing, so flags, banner text, time
 * zone and window bounds arrive and leave exactly as set. Every accessor is a plain read or write
 * of one field. The nested object and the list are held by reference.
 */
package com.lansabex.emm.emmagent.service.knox.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.service.general.policy.system.SystemUpdatePolicy;

import java.util.List;

@KnoxPolicyEntityType(
      code = "System"
    , priority = 9
)
public class SystemPolicyEntity extends AbstractKnoxPolicyEntity {
	@FieldType(value = "AllowAutoFill")
	@ValidateAllow
	private String allowAutoFill;
	
	@FieldType(value = "AllowBackup")
	@ValidateAllow
	private String allowBackup;	
	
	/**
	 * The unprefixed flags from here on are strings stored verbatim, so any text passes through
	 * this class unchanged.
	 */
	@FieldType(value = "AllowClipboard")
	private String allowClipboard;
	
	@FieldType(value = "AllowGoogleAccountSync")
	private String allowGoogleAccountSync;	
	
	@FieldType(value = "AllowGoogleCrashReport")
	private String allowGoogleCrashReport;
	
	@FieldType(value = "AllowHomeKey")
	private String allowHomeKey;
	
	@FieldType(value = "AllowNfc")
	private String allowNfc;
	
	@FieldType(value = "AllowPowerOff")
	private String allowPowerOff;
	
	@FieldType(value = "AllowPrinting")
	@ValidateAllow
	private String allowPrinting;

	@FieldType(value = "AllowScreenCapture")
	private String allowScreenCapture;
	
	@FieldType(value = "AllowSettingsChanges")
	private String allowSettingsChanges;
	
	@FieldType(value = "AllowShareList")
	private String allowShareList;
	
	@FieldType(value = "AllowStatusBarExpansion")
	private String allowStatusBarExpansion;  
	
	@FieldType(value = "AllowStopSystemApp")
	private String allowStopSystemApp;
	
	@FieldType(value = "AllowThirdPartyKeyboard")
	private String allowThirdPartyKeyboard;

	/**
	 * Kept as one string independent of usbDeviceDefaultAccessList below; the entity itself does
	 * not tie the two together or derive one from the other.
	 */
	@FieldType(value = "EnableUsbAccess")
	private String enableUsbAccess;

	/**
	 * Free text stored as given; this class applies no length or content limit.
	 */
	@FieldType(value = "ManageMessageForProfileWipe")
	private String manageMessageForProfileWipe;
	
	/**
	 * The ParentProfile-prefixed fields are separate from the same-named unprefixed flags above.
	 * For example, parentProfileAllowPowerOff and allowPowerOff are two independent strings with
	 * their own accessors, so setting one never changes the other.
	 */
	@FieldType(value = "ParentProfileAllowBackgroundProcessLimit")
	private String parentProfileAllowBackgroundProcessLimit;
	
	@FieldType(value = "ParentProfileAllowDeveloperMode")
	private String parentProfileAllowDeveloperMode;
	
	@FieldType(value = "ParentProfileAllowFirmwareRecovery")
	private String parentProfileAllowFirmwareRecovery;
	
	@FieldType(value = "ParentProfileAllowKillingActivitiesOnLeave")
	private String parentProfileAllowKillingActivitiesOnLeave;
	
	@FieldType(value = "ParentProfileAllowOtaUpgrade")
	private String parentProfileAllowOtaUpgrade;
	
	@FieldType(value = "ParentProfileAllowPowerOff")
	private String parentProfileAllowPowerOff;
	
	@FieldType(value = "ParentProfileAllowPowerSavingMode")
	private String parentProfileAllowPowerSavingMode;
	
	@FieldType(value = "ParentProfileAllowSafeMode")
	private String parentProfileAllowSafeMode;
	
	@FieldType(value = "ParentProfileAllowSamsungKeyboardSetting")
	private String parentProfileAllowSamsungKeyboardSetting;
	
	@FieldType(value = "ParentProfileAllowScreenCapture")
	private String parentProfileAllowScreenCapture;
	
	@FieldType(value = "ParentProfileAllowSettingsChanges")
	private String parentProfileAllowSettingsChanges;
	
	@FieldType(value = "ParentProfileAllowShareList")
	private String parentProfileAllowShareList;
	
	@FieldType(value = "ParentProfileAllowSmartClip")
	private String parentProfileAllowSmartClip;
	
	@FieldType(value = "ParentProfileAllowStatusBarExpansion")
	private String parentProfileAllowStatusBarExpansion;
	
	/**
	 * The enable flag and the banner text below are separate fields. Setting the text does not set
	 * the flag, and neither setter looks at the other.
	 */
	@FieldType(value = "ParentProfileEnableRebootBanner")
	private String parentProfileEnableRebootBanner;

	/**
	 * The only field typed as SystemUpdatePolicy, a class from the general policy package. The
	 * entity stores the reference given to the setter, so later changes to that object are visible
	 * through the getter.
	 */
	@FieldType(value = "ParentProfileManageSystemUpdatePolicy")
    private SystemUpdatePolicy parentProfileManageSystemUpdatePolicy;
	
	@FieldType(value = "ParentProfileRebootBannerText")
	private String parentProfileRebootBannerText;
	
	/**
	 * Kept as an unparsed string; no time zone identifier is checked here.
	 */
	@FieldType(value = "ParentProfileSetTimeZone")
	private String parentProfileSetTimeZone;
	
	/**
	 * The window end and start are independent strings. The entity neither parses them nor checks
	 * that start comes before end, so any such relation must be enforced wherever the values are
	 * produced or used.
	 */
	@FieldType(value = "ParentProfileWindowEnd")
	private String parentProfileWindowEnd;
	
	@FieldType(value = "ParentProfileWindowStart")
	private String parentProfileWindowStart;
	
	/**
	 * Holds entries of UsbDeviceDefaultAccessEntity from this package. A null list and an empty
	 * list are both stored as given, and the getter returns the same list instance, so adding to
	 * it changes this entity's content.
	 */
	@FieldType(value = "UsbDeviceDefaultAccessList")
	private List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList;
	
	/**
	 * Getters and setters are interleaved rather than grouped. Each one touches only its own
	 * field, so their order has no effect.
	 */
	public String getAllowNfc() {
		return allowNfc;
	}

    /**
     * Setters assign without copying or checking; passing null clears a value.
     */
    public void setParentProfileAllowOtaUpgrade(String parentProfileAllowOtaUpgrade) {
        this.parentProfileAllowOtaUpgrade = parentProfileAllowOtaUpgrade;
    }

    public String getAllowPowerOff() {
		return allowPowerOff;
	}

    public void setParentProfileAllowPowerOff(String parentProfileAllowPowerOff) {
        this.parentProfileAllowPowerOff = parentProfileAllowPowerOff;
    }

    public String getAllowPrinting() {
		return allowPrinting;
	}

    public void setParentProfileAllowPowerSavingMode(String parentProfileAllowPowerSavingMode) {
        this.parentProfileAllowPowerSavingMode = parentProfileAllowPowerSavingMode;
    }

    public String getAllowScreenCapture() {
		return allowScreenCapture;
	}

    public void setParentProfileAllowSafeMode(String parentProfileAllowSafeMode) {
        this.parentProfileAllowSafeMode = parentProfileAllowSafeMode;
    }

    public String getAllowSettingsChanges() {
		return allowSettingsChanges;
	}

    public void setParentProfileAllowSamsungKeyboardSetting(String parentProfileAllowSamsungKeyboardSetting) {
        this.parentProfileAllowSamsungKeyboardSetting = parentProfileAllowSamsungKeyboardSetting;
    }

    public String getAllowShareList() {
		return allowShareList;
	}

    public void setParentProfileAllowScreenCapture(String parentProfileAllowScreenCapture) {
        this.parentProfileAllowScreenCapture = parentProfileAllowScreenCapture;
    }

    public String getAllowStatusBarExpansion() {
		return allowStatusBarExpansion;
	}

    public void setParentProfileAllowSettingsChanges(String parentProfileAllowSettingsChanges) {
        this.parentProfileAllowSettingsChanges = parentProfileAllowSettingsChanges;
    }

    public String getAllowStopSystemApp() {
		return allowStopSystemApp;
	}

    public void setParentProfileAllowShareList(String parentProfileAllowShareList) {
        this.parentProfileAllowShareList = parentProfileAllowShareList;
    }

    public String getAllowThirdPartyKeyboard() {
		return allowThirdPartyKeyboard;
	}

    public void setParentProfileAllowSmartClip(String parentProfileAllowSmartClip) {
        this.parentProfileAllowSmartClip = parentProfileAllowSmartClip;
    }

    public String getEnableUsbAccess() {
		return enableUsbAccess;
	}

    public void setParentProfileAllowStatusBarExpansion(String parentProfileAllowStatusBarExpansion) {
        this.parentProfileAllowStatusBarExpansion = parentProfileAllowStatusBarExpansion;
    }

    public String getManageMessageForProfileWipe() {
		return manageMessageForProfileWipe;
	}

    public void setParentProfileEnableRebootBanner(String parentProfileEnableRebootBanner) {
        this.parentProfileEnableRebootBanner = parentProfileEnableRebootBanner;
    }

    public String getParentProfileAllowBackgroundProcessLimit() {
		return parentProfileAllowBackgroundProcessLimit;
	}

    /**
     * Stores the reference itself. No copy is made, so the caller and this entity share one
     * object.
     */
    public void setParentProfileManageSystemUpdatePolicy(SystemUpdatePolicy parentProfileManageSystemUpdatePolicy) {
        this.parentProfileManageSystemUpdatePolicy = parentProfileManageSystemUpdatePolicy;
    }

    public String getParentProfileAllowDeveloperMode() {
		return parentProfileAllowDeveloperMode;
	}

    public void setParentProfileRebootBannerText(String parentProfileRebootBannerText) {
        this.parentProfileRebootBannerText = parentProfileRebootBannerText;
    }

    public String getParentProfileAllowFirmwareRecovery() {
		return parentProfileAllowFirmwareRecovery;
	}

    public void setParentProfileSetTimeZone(String parentProfileSetTimeZone) {
        this.parentProfileSetTimeZone = parentProfileSetTimeZone;
    }

    public String getParentProfileAllowKillingActivitiesOnLeave() {
		return parentProfileAllowKillingActivitiesOnLeave;
	}

    public void setParentProfileWindowEnd(String parentProfileWindowEnd) {
        this.parentProfileWindowEnd = parentProfileWindowEnd;
    }

    public String getParentProfileAllowOtaUpgrade() {
		return parentProfileAllowOtaUpgrade;
	}

    public void setParentProfileWindowStart(String parentProfileWindowStart) {
        this.parentProfileWindowStart = parentProfileWindowStart;
    }

    public String getParentProfileAllowPowerOff() {
		return parentProfileAllowPowerOff;
	}

    /**
     * Keeps the caller's list rather than a copy, so later additions or removals by the caller
     * appear here.
     */
    public void setUsbDeviceDefaultAccessList(List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList) {
        this.usbDeviceDefaultAccessList = usbDeviceDefaultAccessList;
    }

    public String getParentProfileAllowPowerSavingMode() {
		return parentProfileAllowPowerSavingMode;
	}

    public String getParentProfileAllowSafeMode() {
		return parentProfileAllowSafeMode;
	}

    public String getParentProfileAllowSamsungKeyboardSetting() {
		return parentProfileAllowSamsungKeyboardSetting;
	}

    public String getParentProfileAllowScreenCapture() {
		return parentProfileAllowScreenCapture;
	}

    public String getParentProfileAllowSettingsChanges() {
		return parentProfileAllowSettingsChanges;
	}

    public String getParentProfileAllowShareList() {
		return parentProfileAllowShareList;
	}

    public String getParentProfileAllowSmartClip() {
		return parentProfileAllowSmartClip;
	}

    public String getParentProfileAllowStatusBarExpansion() {
		return parentProfileAllowStatusBarExpansion;
	}

    public String getParentProfileEnableRebootBanner() {
		return parentProfileEnableRebootBanner;
	}

    /**
     * Returns the shared SystemUpdatePolicy reference, or null. Callers that modify the returned
     * object modify this entity's value.
     */
    public SystemUpdatePolicy getParentProfileManageSystemUpdatePolicy() {
		return parentProfileManageSystemUpdatePolicy;
	}

    public String getParentProfileRebootBannerText() {
		return parentProfileRebootBannerText;
	}

    public String getParentProfileSetTimeZone() {
		return parentProfileSetTimeZone;
	}

    /**
     * Returns exactly the string given to setParentProfileWindowEnd, or null; no formatting is
     * applied.
     */
    public String getParentProfileWindowEnd() {
		return parentProfileWindowEnd;
	}

    public String getParentProfileWindowStart() {
		return parentProfileWindowStart;
	}

    /**
     * Returns the live list, not a copy. It is null if the setter was never called or was given
     * null.
     */
    public List<UsbDeviceDefaultAccessEntity> getUsbDeviceDefaultAccessList() {
		return usbDeviceDefaultAccessList;
	}

    public void setAllowAutoFill(String allowAutoFill) {
        this.allowAutoFill = allowAutoFill;
    }

    public void setAllowClipboard(String allowClipboard) {
        this.allowClipboard = allowClipboard;
    }

    public void setAllowGoogleAccountSync(String allowGoogleAccountSync) {
        this.allowGoogleAccountSync = allowGoogleAccountSync;
    }

    public void setAllowGoogleCrashReport(String allowGoogleCrashReport) {
        this.allowGoogleCrashReport = allowGoogleCrashReport;
    }

    public void setAllowHomeKey(String allowHomeKey) {
        this.allowHomeKey = allowHomeKey;
    }

    public void setAllowNfc(String allowNfc) {
        this.allowNfc = allowNfc;
    }

    public void setAllowPowerOff(String allowPowerOff) {
        this.allowPowerOff = allowPowerOff;
    }

    public void setAllowPrinting(String allowPrinting) {
        this.allowPrinting = allowPrinting;
    }

    public void setAllowScreenCapture(String allowScreenCapture) {
        this.allowScreenCapture = allowScreenCapture;
    }

    public void setAllowSettingsChanges(String allowSettingsChanges) {
        this.allowSettingsChanges = allowSettingsChanges;
    }

    public void setAllowShareList(String allowShareList) {
        this.allowShareList = allowShareList;
    }

    public void setAllowStatusBarExpansion(String allowStatusBarExpansion) {
        this.allowStatusBarExpansion = allowStatusBarExpansion;
    }

    public void setAllowStopSystemApp(String allowStopSystemApp) {
        this.allowStopSystemApp = allowStopSystemApp;
    }

    public void setAllowThirdPartyKeyboard(String allowThirdPartyKeyboard) {
        this.allowThirdPartyKeyboard = allowThirdPartyKeyboard;
    }

    public void setEnableUsbAccess(String enableUsbAccess) {
        this.enableUsbAccess = enableUsbAccess;
    }

    /**
     * Returns the raw stored string. No default is substituted when the field is null.
     */
    public String getAllowAutoFill() {
        return allowAutoFill;
    }

    public void setManageMessageForProfileWipe(String manageMessageForProfileWipe) {
        this.manageMessageForProfileWipe = manageMessageForProfileWipe;
    }

    public String getAllowClipboard() {
        return allowClipboard;
    }

    public void setParentProfileAllowBackgroundProcessLimit(String parentProfileAllowBackgroundProcessLimit) {
        this.parentProfileAllowBackgroundProcessLimit = parentProfileAllowBackgroundProcessLimit;
    }

    public String getAllowGoogleAccountSync() {
        return allowGoogleAccountSync;
    }

    public void setParentProfileAllowDeveloperMode(String parentProfileAllowDeveloperMode) {
        this.parentProfileAllowDeveloperMode = parentProfileAllowDeveloperMode;
    }

    public String getAllowGoogleCrashReport() {
        return allowGoogleCrashReport;
    }

    public void setParentProfileAllowFirmwareRecovery(String parentProfileAllowFirmwareRecovery) {
        this.parentProfileAllowFirmwareRecovery = parentProfileAllowFirmwareRecovery;
    }

    public String getAllowHomeKey() {
        return allowHomeKey;
    }

    public void setParentProfileAllowKillingActivitiesOnLeave(String parentProfileAllowKillingActivitiesOnLeave) {
        this.parentProfileAllowKillingActivitiesOnLeave = parentProfileAllowKillingActivitiesOnLeave;
    }
}
