/*
 * Collects the system settings of one policy as a bean. Every field carries a FieldType key
 * string, which is separate from its Java name, and many also carry ValidateAllow, ValidateEnable
 * or MigrationDoToWpc markers that are handled outside this class. Most settings are plain
 * strings, while the update policy, the OS modification measure, the freeze periods and the USB
 * access defaults are nested entities or lists. The accessors only read or overwrite fields, with
 * no checks, no copies and no required order between calls.
 */
package com.lansabex.emm.emmagent.service.general.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;
import com.lansabex.emm.emmagent.service.knox.policy.system.UsbDeviceDefaultAccessEntity;

import java.util.List;

/**
 * PolicyEntityType gives this entity the code "System" and priority 9; SmartCardPolicyEntity and
 * StoragePolicyEntity use 21 and 17, and what the priority decides lies outside this class.
 */
@PolicyEntityType(code = "System", priority = 9)
public class SystemPolicyEntity extends AbstractPolicyEntity {
	/**
	 * Allow-style settings are Strings, not booleans, so any text or null can be stored; the
	 * setters never constrain the value.
	 */
	@ValidateAllow
	@FieldType("AllowAdjustVolume")
	private String allowAdjustVolume;

	/**
	 * Stored apart from administrationAppWhitelist; no code here makes the list depend on this
	 * value.
	 */
	@ValidateAllow
	@FieldType("AllowAdministrationApp")
	private String allowAdministrationApp;

	/**
	 * The FieldType key is spelled "AdministrationAppWhiteList" while the Java name uses
	 * "Whitelist"; renaming the field leaves the key unchanged.
	 */
	@FieldType("AdministrationAppWhiteList")
	private List<String> administrationAppWhitelist;

	@ValidateAllow
	@FieldType("AllowAmbientDisplay")
	private String allowAmbientDisplay;

	@ValidateAllow
	@FieldType("AllowAutoFill")
	private String allowAutoFill;

	/**
	 * One of the settings tagged MigrationDoToWpc; the tag is set per field, so neighbours such as
	 * allowBackup below lack it.
	 */
	@ValidateAllow
	@MigrationDoToWpc
	@FieldType("AllowBackgroundProcessLimit")
	private String allowBackgroundProcessLimit;

	@ValidateAllow
	@FieldType("AllowBackup")
	private String allowBackup;

	@ValidateAllow
	@FieldType("AllowBeam")
	private String allowBeam;

	@ValidateAllow
	@FieldType("AllowChangeDateTime")
	private String allowChangeDateTime;

	@ValidateAllow
	@FieldType("AllowClipboard")
	private String allowClipboard;

	@ValidateAllow
	@FieldType("AllowCreateWindows")
	private String allowCreateWindows;

	@ValidateAllow
	@FieldType("AllowDataSaving")
	private String allowDataSaving;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowDeveloperMode")
	private String allowDeveloperMode;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowFirmwareRecovery")
	private String allowFirmwareRecovery;

	@ValidateAllow
	@FieldType("AllowFun")
	private String allowFun;

	@ValidateAllow
	@FieldType("AllowGoogleCrashReport")
	private String allowGoogleCrashReport;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowKillingActivitiesOnLeave")
	private String allowKillingActivitiesOnLeave;

	@ValidateAllow
	@FieldType("AllowMultiUsers")
	private String allowMultiUsers;

	@ValidateAllow
	@FieldType("AllowNfc")
	private String allowNfc;

	/**
	 * Held separately from manageSystemUpdatePolicy and the window fields; nothing in this class
	 * reconciles them.
	 */
	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowOtaUpgrade")
	private String allowOtaUpgrade;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowPowerOff")
	private String allowPowerOff;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowPowerSavingMode")
	private String allowPowerSavingMode;

	@ValidateAllow
	@FieldType("AllowPrinting")
	private String allowPrinting;

	/**
	 * Carries ValidateEnable, not ValidateAllow; enableWearablePolicy is the only other field
	 * marked ValidateEnable.
	 */
	@ValidateEnable
	@MigrationDoToWpc
	@FieldType("AllowSafeMode")
	private String allowSafeMode;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowScreenCapture")
	private String allowScreenCapture;

	@ValidateAllow
	@FieldType("AllowSecureStartUp")
	private String allowSecureStartUp;

	@ValidateAllow
	@FieldType("AllowSecurityPolicyUpdate")
	private String allowSecurityPolicyUpdate;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowSettingsChanges")
	private String allowSettingsChanges;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowShareList")
	private String allowShareList;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowSmartClip")
	private String allowSmartClip;

	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowStatusBarExpansion")
	private String allowStatusBarExpansion;

	@ValidateAllow
	@FieldType("AllowStopSystemApp")
	private String allowStopSystemApp;

	@ValidateAllow
	@FieldType("AllowSystemErrorDialogs")
	private String allowSystemErrorDialogs;

	@ValidateAllow
	@FieldType("AllowWallpaperChange")
	private String allowWallpaperChange;

	@ValidateAllow
	@FieldType("AllowWipeDevice")
	private String allowWipeDevice;

	/**
	 * Declared public, so it can be written directly or through setAllowSamsungKeyboardSetting;
	 * both paths change the same value.
	 */
	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("AllowSamsungKeyboardSetting")
	public String allowSamsungKeyboardSetting;

	/**
	 * Keyed "SetTimeZone", unlike the field name, and public with a getter but no setter, so it
	 * can only be assigned by writing the field itself.
	 */
	@MigrationDoToWpc
	@FieldType("SetTimeZone")
	public String timeZone;

	/**
	 * Carries ValidateAllow despite its enable prefix; the banner text lives separately in
	 * rebootBannerText, and nothing here ties the two together.
	 */
	@MigrationDoToWpc
	@ValidateAllow
	@FieldType("EnableRebootBanner")
	private String enableRebootBanner;

	/**
	 * Like allowSafeMode, it is marked ValidateEnable; unlike allowSafeMode, it is not tagged
	 * MigrationDoToWpc.
	 */
	@ValidateEnable
	@FieldType("EnableWearablePolicy")
	private String enableWearablePolicy;

	/**
	 * Free-text message with no validation marker, stored exactly as set.
	 */
	@FieldType("ManageLongMessageForBlockedSetting")
	private String manageLongMessageForBlockedSetting;

	/**
	 * Handled the same way as the long message: no validation marker and no length check here.
	 */
	@FieldType("ManageShortMessageForBlockedSetting")
	private String manageShortMessageForBlockedSetting;

	/**
	 * Nested SystemUpdatePolicy object kept by reference; it carries MigrationDoToWpc, while
	 * systemUpdateFreezePeriods does not.
	 */
	@MigrationDoToWpc
	@FieldType("ManageSystemUpdatePolicy")
	private SystemUpdatePolicy manageSystemUpdatePolicy;

	/**
	 * Nested entity kept by reference and left null until set; it has no validation or migration
	 * marker.
	 */
	@FieldType("OsModificationMeasure")
	private OsModificationMeasureEntity osModificationMeasure;

	@MigrationDoToWpc
	@FieldType("RebootBannerText")
	private String rebootBannerText;

	/**
	 * Each entry holds the freeze start and end day and month as strings; this class neither sorts
	 * the list nor checks that periods are well formed or non-overlapping.
	 */
	@FieldType("SystemUpdateFreezePeriods")
	private List<SystemUpdateFreezePeriod> systemUpdateFreezePeriods;

	/**
	 * List of UsbDeviceDefaultAccessEntity items taken from another package; it is stored and
	 * returned as the same list object.
	 */
	@FieldType("UsbDeviceDefaultAccessList")
	private List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList;

	/**
	 * Window bounds are plain strings and both are tagged MigrationDoToWpc; nothing here parses
	 * them or checks that windowStart comes before windowEnd.
	 */
	@MigrationDoToWpc
	@FieldType("WindowEnd")
	private String windowEnd;

	@MigrationDoToWpc
	@FieldType("WindowStart")
	private String windowStart;

	/**
	 * Getters and setters below are interleaved, not paired by field; each getter returns the
	 * stored value, which is null until a setter or field write supplies one.
	 */
	public String getAllowBackgroundProcessLimit() {
		return this.allowBackgroundProcessLimit;
	}

	/**
	 * Overwrites the previous value outright; passing null sets the field back to null rather than
	 * being ignored.
	 */
	public void setAllowClipboard(final String allowClipboard) {
		this.allowClipboard = allowClipboard;
	}

	public String getAllowBackup() {
		return this.allowBackup;
	}

	public void setAllowCreateWindows(final String allowCreateWindows) {
		this.allowCreateWindows = allowCreateWindows;
	}

	public String getAllowBeam() {
		return this.allowBeam;
	}

	public void setAllowDataSaving(final String allowDataSaving) {
		this.allowDataSaving = allowDataSaving;
	}

	public String getAllowChangeDateTime() {
		return this.allowChangeDateTime;
	}

	public void setAllowDeveloperMode(final String allowDeveloperMode) {
		this.allowDeveloperMode = allowDeveloperMode;
	}

	public String getAllowClipboard() {
		return this.allowClipboard;
	}

	public void setAllowFirmwareRecovery(final String allowFirmwareRecovery) {
		this.allowFirmwareRecovery = allowFirmwareRecovery;
	}

	public String getAllowCreateWindows() {
		return this.allowCreateWindows;
	}

	public void setAllowFun(final String allowFun) {
		this.allowFun = allowFun;
	}

	public String getAllowDataSaving() {
		return this.allowDataSaving;
	}

	public void setAllowGoogleCrashReport(final String allowGoogleCrashReport) {
		this.allowGoogleCrashReport = allowGoogleCrashReport;
	}

	public String getAllowDeveloperMode() {
		return this.allowDeveloperMode;
	}

	public void setAllowKillingActivitiesOnLeave(final String allowKillingActivitiesOnLeave) {
		this.allowKillingActivitiesOnLeave = allowKillingActivitiesOnLeave;
	}

	public String getAllowFirmwareRecovery() {
		return this.allowFirmwareRecovery;
	}

	public void setAllowMultiUsers(final String allowMultiUsers) {
		this.allowMultiUsers = allowMultiUsers;
	}

	public String getAllowFun() {
		return this.allowFun;
	}

	public void setAllowNfc(final String allowNfc) {
		this.allowNfc = allowNfc;
	}

	public String getAllowGoogleCrashReport() {
		return this.allowGoogleCrashReport;
	}

	public void setAllowOtaUpgrade(final String allowOtaUpgrade) {
		this.allowOtaUpgrade = allowOtaUpgrade;
	}

	public String getAllowKillingActivitiesOnLeave() {
		return this.allowKillingActivitiesOnLeave;
	}

	public void setAllowPowerOff(final String allowPowerOff) {
		this.allowPowerOff = allowPowerOff;
	}

	public String getAllowMultiUsers() {
		return this.allowMultiUsers;
	}

	public void setAllowPowerSavingMode(final String allowPowerSavingMode) {
		this.allowPowerSavingMode = allowPowerSavingMode;
	}

	public String getAllowNfc() {
		return this.allowNfc;
	}

	public void setAllowPrinting(final String allowPrinting) {
		this.allowPrinting = allowPrinting;
	}

	public String getAllowOtaUpgrade() {
		return this.allowOtaUpgrade;
	}

	/**
	 * The field is marked ValidateEnable, but the setter itself runs no check and accepts any
	 * string.
	 */
	public void setAllowSafeMode(final String allowSafeMode) {
		this.allowSafeMode = allowSafeMode;
	}

	public String getAllowPowerOff() {
		return this.allowPowerOff;
	}

	/**
	 * Has the same effect as assigning the public field directly.
	 */
	public void setAllowSamsungKeyboardSetting(final String allowSamsungKeyboardSetting) {
		this.allowSamsungKeyboardSetting = allowSamsungKeyboardSetting;
	}

	public String getAllowPowerSavingMode() {
		return this.allowPowerSavingMode;
	}

	public void setAllowScreenCapture(final String allowScreenCapture) {
		this.allowScreenCapture = allowScreenCapture;
	}

	public String getAllowPrinting() {
		return this.allowPrinting;
	}

	public void setAllowSecureStartUp(final String allowSecureStartUp) {
		this.allowSecureStartUp = allowSecureStartUp;
	}

	public String getAllowSafeMode() {
		return this.allowSafeMode;
	}

	public void setAllowSecurityPolicyUpdate(final String allowSecurityPolicyUpdate) {
		this.allowSecurityPolicyUpdate = allowSecurityPolicyUpdate;
	}

	public String getAllowScreenCapture() {
		return this.allowScreenCapture;
	}

	public void setAllowSettingsChanges(final String allowSettingsChanges) {
		this.allowSettingsChanges = allowSettingsChanges;
	}

	public String getAllowSecureStartUp() {
		return this.allowSecureStartUp;
	}

	public void setAllowShareList(final String allowShareList) {
		this.allowShareList = allowShareList;
	}

	public String getAllowSecurityPolicyUpdate() {
		return this.allowSecurityPolicyUpdate;
	}

	public void setAllowSmartClip(final String allowSmartClip) {
		this.allowSmartClip = allowSmartClip;
	}

	public String getAllowSettingsChanges() {
		return this.allowSettingsChanges;
	}

	public void setAllowStatusBarExpansion(final String allowStatusBarExpansion) {
		this.allowStatusBarExpansion = allowStatusBarExpansion;
	}

	public String getAllowShareList() {
		return this.allowShareList;
	}

	public void setAllowStopSystemApp(final String allowStopSystemApp) {
		this.allowStopSystemApp = allowStopSystemApp;
	}

	public String getAllowSmartClip() {
		return this.allowSmartClip;
	}

	public void setAllowSystemErrorDialogs(final String allowSystemErrorDialogs) {
		this.allowSystemErrorDialogs = allowSystemErrorDialogs;
	}

	public String getAllowStatusBarExpansion() {
		return this.allowStatusBarExpansion;
	}

	public void setAllowWallpaperChange(final String allowWallpaperChange) {
		this.allowWallpaperChange = allowWallpaperChange;
	}

	public String getAllowStopSystemApp() {
		return this.allowStopSystemApp;
	}

	/**
	 * Records the setting only; this class triggers no device action when it changes.
	 */
	public void setAllowWipeDevice(final String allowWipeDevice) {
		this.allowWipeDevice = allowWipeDevice;
	}

	public String getAllowSystemErrorDialogs() {
		return this.allowSystemErrorDialogs;
	}

	/**
	 * Changes only the flag; rebootBannerText keeps its own value.
	 */
	public void setEnableRebootBanner(final String enableRebootBanner) {
		this.enableRebootBanner = enableRebootBanner;
	}

	public String getAllowWallpaperChange() {
		return this.allowWallpaperChange;
	}

	public void setEnableWearablePolicy(final String enableWearablePolicy) {
		this.enableWearablePolicy = enableWearablePolicy;
	}

	public String getAllowWipeDevice() {
		return this.allowWipeDevice;
	}

	/**
	 * Independent of the short message; setting one leaves the other unchanged.
	 */
	public void setManageLongMessageForBlockedSetting(final String manageLongMessageForBlockedSetting) {
		this.manageLongMessageForBlockedSetting = manageLongMessageForBlockedSetting;
	}

	public String getEnableRebootBanner() {
		return this.enableRebootBanner;
	}

	public void setManageShortMessageForBlockedSetting(final String manageShortMessageForBlockedSetting) {
		this.manageShortMessageForBlockedSetting = manageShortMessageForBlockedSetting;
	}

	public String getEnableWearablePolicy() {
		return this.enableWearablePolicy;
	}

	/**
	 * Stores the caller's object itself, so later changes to it are visible through
	 * getManageSystemUpdatePolicy.
	 */
	public void setManageSystemUpdatePolicy(final SystemUpdatePolicy manageSystemUpdatePolicy) {
		this.manageSystemUpdatePolicy = manageSystemUpdatePolicy;
	}

	public String getManageLongMessageForBlockedSetting() {
		return this.manageLongMessageForBlockedSetting;
	}

	/**
	 * Keeps the reference; passing null removes the nested measure.
	 */
	public void setOsModificationMeasure(final OsModificationMeasureEntity osModificationMeasure) {
		this.osModificationMeasure = osModificationMeasure;
	}

	public String getManageShortMessageForBlockedSetting() {
		return this.manageShortMessageForBlockedSetting;
	}

	/**
	 * Stored without trimming or length limits.
	 */
	public void setRebootBannerText(final String rebootBannerText) {
		this.rebootBannerText = rebootBannerText;
	}

	public SystemUpdatePolicy getManageSystemUpdatePolicy() {
		return this.manageSystemUpdatePolicy;
	}

	/**
	 * Keeps the list reference without copying; a caller editing the list afterwards changes what
	 * getSystemUpdateFreezePeriods returns.
	 */
	public void setSystemUpdateFreezePeriods(final List<SystemUpdateFreezePeriod> systemUpdateFreezePeriods) {
		this.systemUpdateFreezePeriods = systemUpdateFreezePeriods;
	}

	/**
	 * Returns the stored object, so edits made through it change this entity's state.
	 */
	public OsModificationMeasureEntity getOsModificationMeasure() {
		return this.osModificationMeasure;
	}

	/**
	 * Same reference handling as the freeze periods: no copy, and null is accepted.
	 */
	public void setUsbDeviceDefaultAccessList(final List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList) {
		this.usbDeviceDefaultAccessList = usbDeviceDefaultAccessList;
	}

	public String getRebootBannerText() {
		return this.rebootBannerText;
	}

	/**
	 * Stores the end bound independently; setting it does not touch windowStart.
	 */
	public void setWindowEnd(final String windowEnd) {
		this.windowEnd = windowEnd;
	}

	public String getAllowSamsungKeyboardSetting() {
		return this.allowSamsungKeyboardSetting;
	}

	/**
	 * No check against windowEnd, so a start later than the end is stored as given.
	 */
	public void setWindowStart(final String windowStart) {
		this.windowStart = windowStart;
	}

	/**
	 * Returns whatever was last written to the public field, or null.
	 */
	public String getTimeZone() {
		return this.timeZone;
	}

	/**
	 * Returns the stored list itself, not a copy, and null if none was set, so callers cannot
	 * assume an empty list.
	 */
	public List<SystemUpdateFreezePeriod> getSystemUpdateFreezePeriods() {
		return this.systemUpdateFreezePeriods;
	}

	public List<UsbDeviceDefaultAccessEntity> getUsbDeviceDefaultAccessList() {
		return this.usbDeviceDefaultAccessList;
	}

	public String getWindowEnd() {
		return this.windowEnd;
	}

	public String getWindowStart() {
		return this.windowStart;
	}

	/**
	 * Stores the list reference as given; duplicates or null entries are kept as they are.
	 */
	public void setAdministrationAppWhitelist(final List<String> administrationAppWhitelist) {
		this.administrationAppWhitelist = administrationAppWhitelist;
	}

	public void setAllowAdjustVolume(final String allowAdjustVolume) {
		this.allowAdjustVolume = allowAdjustVolume;
	}

	public void setAllowAdministrationApp(final String allowAdministrationApp) {
		this.allowAdministrationApp = allowAdministrationApp;
	}

	public void setAllowAmbientDisplay(final String allowAmbientDisplay) {
		this.allowAmbientDisplay = allowAmbientDisplay;
	}

	public List<String> getAdministrationAppWhitelist() {
		return this.administrationAppWhitelist;
	}

	public void setAllowAutoFill(final String allowAutoFill) {
		this.allowAutoFill = allowAutoFill;
	}

	public String getAllowAdjustVolume() {
		return this.allowAdjustVolume;
	}

	/**
	 * Takes the raw string; the MigrationDoToWpc marker on the field does nothing at this call.
	 */
	public void setAllowBackgroundProcessLimit(final String allowBackgroundProcessLimit) {
		this.allowBackgroundProcessLimit = allowBackgroundProcessLimit;
	}

	public String getAllowAdministrationApp() {
		return this.allowAdministrationApp;
	}

	public void setAllowBackup(final String allowBackup) {
		this.allowBackup = allowBackup;
	}

	public String getAllowAmbientDisplay() {
		return this.allowAmbientDisplay;
	}

	public void setAllowBeam(final String allowBeam) {
		this.allowBeam = allowBeam;
	}

	public String getAllowAutoFill() {
		return this.allowAutoFill;
	}

	/**
	 * Stores the text as given; no date or time format is checked.
	 */
	public void setAllowChangeDateTime(final String allowChangeDateTime) {
		this.allowChangeDateTime = allowChangeDateTime;
	}
}
