/*
 * Collects the system-level values of a Knox policy. These are string flags for the profile
 * itself, a larger group prefixed ParentProfile, a system update policy object and a list of USB
 * device access entries. Values go in through setters and come out through getters, each touching
 * one field. A profile flag and its ParentProfile twin (screen capture, settings changes, share
 * list, status bar expansion) are therefore set independently. All fields start as null, and
 * nothing here fills defaults, checks formats or links related fields such as the reboot banner
 * switch and its text.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.system;

import AGENT.systemupdate.SystemUpdatePolicy;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

import java.util.List;

/**
 * Priority 9 is the lowest number among the policy entities shown, one below SdCard at 10.
 */
@KnoxPolicyEntityType(code = "System", priority = 9)
public class SystemPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * ValidateAllow appears on four fields in this class: this one, allowBackup, allowPrinting and
     * parentProfileAllowChangeDateTime. The class itself never reads the marker.
     */
    @FieldType("AllowAutoFill")
    @ValidateAllow
    private String allowAutoFill;

    @FieldType("AllowBackup")
    @ValidateAllow
    private String allowBackup;

    @FieldType("AllowClipboard")
    private String allowClipboard;

    /**
     * Google account sync and crash report are two separate keys, each set on its own.
     */
    @FieldType("AllowGoogleAccountSync")
    private String allowGoogleAccountSync;

    @FieldType("AllowGoogleCrashReport")
    private String allowGoogleCrashReport;

    @FieldType("AllowHomeKey")
    private String allowHomeKey;

    @FieldType("AllowNfc")
    private String allowNfc;

    @FieldType("AllowPowerOff")
    private String allowPowerOff;

    @FieldType("AllowPrinting")
    @ValidateAllow
    private String allowPrinting;

    /**
     * This is the profile-level screen capture value. The ParentProfile field of the same name has
     * a separate key and setter, so setting one never changes the other.
     */
    @FieldType("AllowScreenCapture")
    private String allowScreenCapture;

    @FieldType("AllowSettingsChanges")
    private String allowSettingsChanges;

    /**
     * Share list likewise has a ParentProfile counterpart with its own key and setter.
     */
    @FieldType("AllowShareList")
    private String allowShareList;

    /**
     * Status bar expansion also has a ParentProfile twin further down, held in a separate field.
     */
    @FieldType("AllowStatusBarExpansion")
    private String allowStatusBarExpansion;

    @FieldType("AllowStopSystemApp")
    private String allowStopSystemApp;

    @FieldType("AllowThirdPartyKeyboard")
    private String allowThirdPartyKeyboard;

    /**
     * Held on its own: the USB access list further down is a separate field and is neither derived
     * from nor checked against this value.
     */
    @FieldType("EnableUsbAccess")
    private String enableUsbAccess;

    /**
     * Any string is kept as given, including an empty one, with no length or content check here.
     */
    @FieldType("ManageMessageForProfileWipe")
    private String manageMessageForProfileWipe;

    /**
     * Start of the ParentProfile group. These keys are distinct from the profile-level ones above
     * even where the rest of the name matches.
     */
    @FieldType("ParentProfileAllowBackgroundProcessLimit")
    private String parentProfileAllowBackgroundProcessLimit;

    @FieldType("ParentProfileAllowChangeDateTime")
    @ValidateAllow
    private String parentProfileAllowChangeDateTime;

    /**
     * Developer mode, firmware recovery and OTA upgrade are each a separate string, with no
     * relation enforced between them.
     */
    @FieldType("ParentProfileAllowDeveloperMode")
    private String parentProfileAllowDeveloperMode;

    @FieldType("ParentProfileAllowFirmwareRecovery")
    private String parentProfileAllowFirmwareRecovery;

    @FieldType("ParentProfileAllowKillingActivitiesOnLeave")
    private String parentProfileAllowKillingActivitiesOnLeave;

    @FieldType("ParentProfileAllowOtaUpgrade")
    private String parentProfileAllowOtaUpgrade;

    @FieldType("ParentProfileAllowPowerSavingMode")
    private String parentProfileAllowPowerSavingMode;

    @FieldType("ParentProfileAllowSafeMode")
    private String parentProfileAllowSafeMode;

    @FieldType("ParentProfileAllowSamsungKeyboardSetting")
    private String parentProfileAllowSamsungKeyboardSetting;

    @FieldType("ParentProfileAllowScreenCapture")
    private String parentProfileAllowScreenCapture;

    @FieldType("ParentProfileAllowSettingsChanges")
    private String parentProfileAllowSettingsChanges;

    @FieldType("ParentProfileAllowShareList")
    private String parentProfileAllowShareList;

    @FieldType("ParentProfileAllowSmartClip")
    private String parentProfileAllowSmartClip;

    @FieldType("ParentProfileAllowStatusBarExpansion")
    private String parentProfileAllowStatusBarExpansion;

    /**
     * Kept as a raw string that this class does not parse or limit.
     */
    @FieldType("ParentProfileDeviceOwnerLockScreenInfo")
    private String parentProfileDeviceOwnerLockScreenInfo;

    /**
     * The banner switch and the banner text below are independent fields, so the text can be set
     * while the switch is null, or the reverse.
     */
    @FieldType("ParentProfileEnableRebootBanner")
    private String parentProfileEnableRebootBanner;

    /**
     * This is the only field typed as SystemUpdatePolicy. The getter and setter pass the object
     * reference as is, with no copy made here.
     */
    @FieldType("ParentProfileManageSystemUpdatePolicy")
    private SystemUpdatePolicy parentProfileManageSystemUpdatePolicy;

    /**
     * No length limit or content check is applied to the banner text here.
     */
    @FieldType("ParentProfileRebootBannerText")
    private String parentProfileRebootBannerText;

    /**
     * Time zone is held as a plain string, and no format is checked here.
     */
    @FieldType("ParentProfileSetTimeZone")
    private String parentProfileSetTimeZone;

    /**
     * End and start of a window are kept as two strings that are not parsed. Each is set on its
     * own, so one may be present while the other is null.
     */
    @FieldType("ParentProfileWindowEnd")
    private String parentProfileWindowEnd;

    @FieldType("ParentProfileWindowStart")
    private String parentProfileWindowStart;

    /**
     * A list of UsbDeviceDefaultAccessEntity records. The setter keeps the caller's list reference
     * and the getter returns it, so later edits to that list are visible here. It is null until
     * set, which is distinct from an empty list.
     */
    @FieldType("UsbDeviceDefaultAccessList")
    private List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList;

    /**
     * Stores the value as given even though the field is marked ValidateAllow. The setter neither
     * checks nor rejects anything, and passing null clears a previously set value.
     */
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

    /**
     * Getters return the stored value directly, or null when it was never set.
     */
    public String getAllowAutoFill() {
        return allowAutoFill;
    }

    public void setEnableUsbAccess(String enableUsbAccess) {
        this.enableUsbAccess = enableUsbAccess;
    }

    public String getAllowClipboard() {
        return allowClipboard;
    }

    public void setManageMessageForProfileWipe(String manageMessageForProfileWipe) {
        this.manageMessageForProfileWipe = manageMessageForProfileWipe;
    }

    public String getAllowGoogleAccountSync() {
        return allowGoogleAccountSync;
    }

    public void setParentProfileAllowBackgroundProcessLimit(String parentProfileAllowBackgroundProcessLimit) {
        this.parentProfileAllowBackgroundProcessLimit = parentProfileAllowBackgroundProcessLimit;
    }

    public String getAllowGoogleCrashReport() {
        return allowGoogleCrashReport;
    }

    /**
     * This field carries ValidateAllow, yet the setter stores any value without checking it.
     */
    public void setParentProfileAllowChangeDateTime(String parentProfileAllowChangeDateTime) {
        this.parentProfileAllowChangeDateTime = parentProfileAllowChangeDateTime;
    }

    public String getAllowHomeKey() {
        return allowHomeKey;
    }

    public void setParentProfileAllowDeveloperMode(String parentProfileAllowDeveloperMode) {
        this.parentProfileAllowDeveloperMode = parentProfileAllowDeveloperMode;
    }

    public String getAllowNfc() {
        return allowNfc;
    }

    public void setParentProfileAllowFirmwareRecovery(String parentProfileAllowFirmwareRecovery) {
        this.parentProfileAllowFirmwareRecovery = parentProfileAllowFirmwareRecovery;
    }

    public String getAllowPowerOff() {
        return allowPowerOff;
    }

    public void setParentProfileAllowKillingActivitiesOnLeave(String parentProfileAllowKillingActivitiesOnLeave) {
        this.parentProfileAllowKillingActivitiesOnLeave = parentProfileAllowKillingActivitiesOnLeave;
    }

    public String getAllowPrinting() {
        return allowPrinting;
    }

    public void setParentProfileAllowOtaUpgrade(String parentProfileAllowOtaUpgrade) {
        this.parentProfileAllowOtaUpgrade = parentProfileAllowOtaUpgrade;
    }

    public String getAllowScreenCapture() {
        return allowScreenCapture;
    }

    public void setParentProfileAllowPowerSavingMode(String parentProfileAllowPowerSavingMode) {
        this.parentProfileAllowPowerSavingMode = parentProfileAllowPowerSavingMode;
    }

    public String getAllowSettingsChanges() {
        return allowSettingsChanges;
    }

    public void setParentProfileAllowSafeMode(String parentProfileAllowSafeMode) {
        this.parentProfileAllowSafeMode = parentProfileAllowSafeMode;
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

    public void setParentProfileDeviceOwnerLockScreenInfo(String parentProfileDeviceOwnerLockScreenInfo) {
        this.parentProfileDeviceOwnerLockScreenInfo = parentProfileDeviceOwnerLockScreenInfo;
    }

    public String getParentProfileAllowBackgroundProcessLimit() {
        return parentProfileAllowBackgroundProcessLimit;
    }

    public void setParentProfileEnableRebootBanner(String parentProfileEnableRebootBanner) {
        this.parentProfileEnableRebootBanner = parentProfileEnableRebootBanner;
    }

    public String getParentProfileAllowChangeDateTime() {
        return parentProfileAllowChangeDateTime;
    }

    public void setParentProfileManageSystemUpdatePolicy(SystemUpdatePolicy parentProfileManageSystemUpdatePolicy) {
        this.parentProfileManageSystemUpdatePolicy = parentProfileManageSystemUpdatePolicy;
    }

    public String getParentProfileAllowDeveloperMode() {
        return parentProfileAllowDeveloperMode;
    }

    public String getParentProfileAllowFirmwareRecovery() {
        return parentProfileAllowFirmwareRecovery;
    }

    /**
     * Banner text is set separately from the enable flag, which only
     * setParentProfileEnableRebootBanner changes.
     */
    public void setParentProfileRebootBannerText(String parentProfileRebootBannerText) {
        this.parentProfileRebootBannerText = parentProfileRebootBannerText;
    }

    public String getParentProfileAllowKillingActivitiesOnLeave() {
        return parentProfileAllowKillingActivitiesOnLeave;
    }

    public void setParentProfileSetTimeZone(String parentProfileSetTimeZone) {
        this.parentProfileSetTimeZone = parentProfileSetTimeZone;
    }

    public String getParentProfileAllowOtaUpgrade() {
        return parentProfileAllowOtaUpgrade;
    }

    public void setParentProfileWindowEnd(String parentProfileWindowEnd) {
        this.parentProfileWindowEnd = parentProfileWindowEnd;
    }

    public String getParentProfileAllowPowerSavingMode() {
        return parentProfileAllowPowerSavingMode;
    }

    public void setParentProfileWindowStart(String parentProfileWindowStart) {
        this.parentProfileWindowStart = parentProfileWindowStart;
    }

    public String getParentProfileAllowSafeMode() {
        return parentProfileAllowSafeMode;
    }

    /**
     * Replaces the whole list; entries are not merged with a previously set list.
     */
    public void setUsbDeviceDefaultAccessList(List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList) {
        this.usbDeviceDefaultAccessList = usbDeviceDefaultAccessList;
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

    public String getParentProfileDeviceOwnerLockScreenInfo() {
        return parentProfileDeviceOwnerLockScreenInfo;
    }

    public String getParentProfileEnableRebootBanner() {
        return parentProfileEnableRebootBanner;
    }

    /**
     * Returns the same object passed to the setter, or null when none was set.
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

    public String getParentProfileWindowEnd() {
        return parentProfileWindowEnd;
    }

    public String getParentProfileWindowStart() {
        return parentProfileWindowStart;
    }

    /**
     * Returns the held list itself, so callers that add or remove entries change this entity's
     * list.
     */
    public List<UsbDeviceDefaultAccessEntity> getUsbDeviceDefaultAccessList() {
        return usbDeviceDefaultAccessList;
    }

    /**
     * Also a ValidateAllow field, and also stored here without any check.
     */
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
}
