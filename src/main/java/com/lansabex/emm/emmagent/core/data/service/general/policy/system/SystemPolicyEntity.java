/*
 * Carries the system-wide device settings of a policy. Most are allow or enable flags kept as
 * strings; the rest are wallpaper orientation and specifier pairs, update freeze periods, start
 * and end window strings, lists of USB default-access entries and administration app names, and
 * typed values for update policy and OS modification handling. FieldType binds each field to an
 * external key, and many fields also carry ValidateAllow, ValidateEnable or MigrationDoToWpc.
 * Accessors only read or replace fields. Two fields are public, so they can also be written
 * without going through a setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.system;

import AGENT.system.OsModificationMeasure;
import AGENT.system.SystemUpdatePolicy;
import AGENT.system.WallpaperOrientation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.service.knox.policy.system.UsbDeviceDefaultAccessEntity;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable;

import java.util.List;

/**
 * 시스템 정책 엔티티
 */
@PolicyEntityType(code = "System", priority = 9)
public class SystemPolicyEntity extends AbstractPolicyEntity {

  /**
   * The list stays null until set, and its accessors pass the same list object in and out.
   */
  @FieldType("SystemUpdateFreezePeriods")
  private List<SystemUpdateFreezePeriod> systemUpdateFreezePeriods;

  /**
   * Entries are held by reference, and nothing here checks for duplicates or order.
   */
  @FieldType("UsbDeviceDefaultAccessList")
  private List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList;

  /**
   * The lock-screen wallpaper is described by two fields, an orientation enum and a specifier
   * string. Only the specifier has a setter, so the orientation cannot be assigned through this
   * class's methods.
   */
  @FieldType("WallPaperLockScreenOrientation")
  private WallpaperOrientation wallpaperLockScreenOrientation;

  @FieldType("WallPaperLockScreenSpecifier")
  private String wallpaperLockScreenSpecifier;

  /**
   * Same orientation and specifier pairing as the lock-screen fields, for the other wallpaper key;
   * again only the specifier has a setter.
   */
  @FieldType("WallPaperScreenOrientation")
  private WallpaperOrientation wallpaperScreenOrientation;

  @FieldType("WallPaperScreenSpecifier")
  private String wallpaperScreenSpecifier;

  /**
   * This field is public, unlike most, so it can be assigned directly as well as through
   * setAllowKeyboardSetting. Its key is longer than the field name, so search by the key string
   * rather than the field name when tracing it.
   */
  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowSamsungKeyboardSetting")
  public String allowKeyboardSetting;

  /**
   * The field and its accessors spell Whitelist, while the key spells WhiteList.
   */
  @FieldType("AdministrationAppWhiteList")
  private List<String> administrationAppWhitelist;

  /**
   * From here the allow flags follow one shape: a string field marked ValidateAllow, with a
   * FieldType key equal to the field name capitalised. Some also carry MigrationDoToWpc.
   * allowSafeMode is the one exception to the validation marker.
   */
  @ValidateAllow
  @FieldType("AllowAdjustVolume")
  private String allowAdjustVolume;

  @ValidateAllow
  @FieldType("AllowAdministrationApp")
  private String allowAdministrationApp;

  @ValidateAllow
  @FieldType("AllowAmbientDisplay")
  private String allowAmbientDisplay;

  @ValidateAllow
  @FieldType("AllowAutoFill")
  private String allowAutoFill;

  /**
   * Carries MigrationDoToWpc in addition to the validation and key annotations, unlike neighbours
   * such as allowBackup, which have only the latter two.
   */
  @MigrationDoToWpc
  @ValidateAllow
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

  /**
   * Another flag carrying the migration marker; the flags between here and allowStatusBarExpansion
   * mix marked and unmarked fields, so check each one's annotations before grouping it.
   */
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
   * Although named like the allow flags, this field carries ValidateEnable rather than
   * ValidateAllow, the same marker as enableWearablePolicy. Keep that in mind when moving it
   * between groups.
   */
  @MigrationDoToWpc
  @ValidateEnable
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

  /**
   * The last few allow flags carry only ValidateAllow and their key, with no migration marker.
   */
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
   * This field is public and has no setter, so outside code assigns it by direct field access. Its
   * key, SetTimeZone, does not follow the field-name pattern.
   */
  @MigrationDoToWpc
  @FieldType("SetTimeZone")
  public String timeZone;

  @FieldType("DeviceOwnerLockScreenInfo")
  private String deviceOwnerLockScreenInfo;

  /**
   * Named as an enable flag but marked ValidateAllow, the reverse of allowSafeMode.
   */
  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("EnableRebootBanner")
  private String enableRebootBanner;

  @ValidateEnable
  @FieldType("EnableWearablePolicy")
  private String enableWearablePolicy;

  /**
   * The long and short message texts are free strings with no validation annotation, and only
   * their keys tell them apart.
   */
  @FieldType("ManageLongMessageForBlockedSetting")
  private String manageLongMessageForBlockedSetting;

  @FieldType("ManageShortMessageForBlockedSetting")
  private String manageShortMessageForBlockedSetting;

  /**
   * A typed value rather than a string. windowStart and windowEnd below are stored as raw strings,
   * so this class applies no time format or start-before-end check to them.
   */
  @MigrationDoToWpc
  @FieldType("ManageSystemUpdatePolicy")
  private SystemUpdatePolicy manageSystemUpdatePolicy;

  /**
   * Another typed value, null until setOsModificationMeasure assigns it.
   */
  @FieldType("OsModificationMeasure")
  private OsModificationMeasure osModificationMeasure;

  @MigrationDoToWpc
  @FieldType("RebootBannerText")
  private String rebootBannerText;

  @MigrationDoToWpc
  @FieldType("WindowEnd")
  private String windowEnd;

  @MigrationDoToWpc
  @FieldType("WindowStart")
  private String windowStart;

  /**
   * 동결 기간 반환
   *
   * @return 동결 기간
   */
  public List<SystemUpdateFreezePeriod> getSystemUpdateFreezePeriods() {
    // Hands back the stored list reference, so edits made through it change this entity.
    return systemUpdateFreezePeriods;
  }

  /**
   * 동결 기간 설정
   *
   * @param systemUpdateFreezePeriods 동결 기간
   */
  public void setSystemUpdateFreezePeriods(
      List<SystemUpdateFreezePeriod> systemUpdateFreezePeriods) {
    // Keeps the caller's list as given, including null, and later changes the caller makes to that
    // list are visible here.
    this.systemUpdateFreezePeriods = systemUpdateFreezePeriods;
  }

  /**
   * USB 장치 엔티티 반환
   *
   * @return USB 장치 엔티티
   */
  public List<UsbDeviceDefaultAccessEntity> getUsbDeviceDefaultAccessList() {
    // Same reference handling as the freeze periods: no copy is made, and the result is null if
    // never set.
    return usbDeviceDefaultAccessList;
  }

  /**
   * USB 장치 엔티티 설정
   *
   * @param usbDeviceDefaultAccessList USB 장치 엔티티
   */
  public void setUsbDeviceDefaultAccessList(
      List<UsbDeviceDefaultAccessEntity> usbDeviceDefaultAccessList) {
    this.usbDeviceDefaultAccessList = usbDeviceDefaultAccessList;
  }

  public WallpaperOrientation getWallpaperLockScreenOrientation() {
    return wallpaperLockScreenOrientation;
  }

  /**
   * Only the specifier half of the lock-screen pair can be assigned here.
   */
  public void setWallpaperLockScreenSpecifier(String wallpaperLockScreenSpecifier) {
    this.wallpaperLockScreenSpecifier = wallpaperLockScreenSpecifier;
  }

  public String getWallpaperLockScreenSpecifier() {
    return wallpaperLockScreenSpecifier;
  }

  public void setWallpaperScreenSpecifier(String wallpaperScreenSpecifier) {
    this.wallpaperScreenSpecifier = wallpaperScreenSpecifier;
  }

  public WallpaperOrientation getWallpaperScreenOrientation() {
    return wallpaperScreenOrientation;
  }

  /**
   * Accessors in this class are interleaved out of name order, so find a getter's or setter's
   * counterpart by name rather than by position.
   */
  public void setWindowEnd(String windowEnd) {
    this.windowEnd = windowEnd;
  }

  public String getWallpaperScreenSpecifier() {
    return wallpaperScreenSpecifier;
  }

  public void setWindowStart(String windowStart) {
    this.windowStart = windowStart;
  }

  public String getWindowEnd() {
    return windowEnd;
  }

  /**
   * Returns the list by reference; a caller that needs an independent copy has to make one.
   */
  public List<String> getAdministrationAppWhitelist() {
    return administrationAppWhitelist;
  }

  public String getWindowStart() {
    return windowStart;
  }

  /**
   * Every flag getter returns the raw string exactly as stored. Turning it into an allowed or
   * blocked decision happens outside this class.
   */
  public String getAllowAdjustVolume() {
    return allowAdjustVolume;
  }

  /**
   * Stores the list as given, and any duplicate or null entries are kept as they are.
   */
  public void setAdministrationAppWhitelist(List<String> administrationAppWhitelist) {
    this.administrationAppWhitelist = administrationAppWhitelist;
  }

  public String getAllowAdministrationApp() {
    return allowAdministrationApp;
  }

  public void setAllowAdjustVolume(String allowAdjustVolume) {
    this.allowAdjustVolume = allowAdjustVolume;
  }

  public String getAllowAmbientDisplay() {
    return allowAmbientDisplay;
  }

  public void setAllowAdministrationApp(String allowAdministrationApp) {
    this.allowAdministrationApp = allowAdministrationApp;
  }

  public String getAllowAutoFill() {
    return allowAutoFill;
  }

  public void setAllowAmbientDisplay(String allowAmbientDisplay) {
    this.allowAmbientDisplay = allowAmbientDisplay;
  }

  public String getAllowBackgroundProcessLimit() {
    return allowBackgroundProcessLimit;
  }

  public void setAllowAutoFill(String allowAutoFill) {
    this.allowAutoFill = allowAutoFill;
  }

  public String getAllowBackup() {
    return allowBackup;
  }

  public void setAllowBackgroundProcessLimit(String allowBackgroundProcessLimit) {
    this.allowBackgroundProcessLimit = allowBackgroundProcessLimit;
  }

  public String getAllowBeam() {
    return allowBeam;
  }

  public void setAllowBackup(String allowBackup) {
    this.allowBackup = allowBackup;
  }

  public String getAllowChangeDateTime() {
    return allowChangeDateTime;
  }

  public void setAllowBeam(String allowBeam) {
    this.allowBeam = allowBeam;
  }

  public String getAllowClipboard() {
    return allowClipboard;
  }

  public void setAllowChangeDateTime(String allowChangeDateTime) {
    this.allowChangeDateTime = allowChangeDateTime;
  }

  public String getAllowCreateWindows() {
    return allowCreateWindows;
  }

  public void setAllowClipboard(String allowClipboard) {
    this.allowClipboard = allowClipboard;
  }

  public String getAllowDataSaving() {
    return allowDataSaving;
  }

  public void setAllowCreateWindows(String allowCreateWindows) {
    this.allowCreateWindows = allowCreateWindows;
  }

  public String getAllowDeveloperMode() {
    return allowDeveloperMode;
  }

  public void setAllowDataSaving(String allowDataSaving) {
    this.allowDataSaving = allowDataSaving;
  }

  public String getAllowFirmwareRecovery() {
    return allowFirmwareRecovery;
  }

  public void setAllowDeveloperMode(String allowDeveloperMode) {
    this.allowDeveloperMode = allowDeveloperMode;
  }

  public String getAllowFun() {
    return allowFun;
  }

  public void setAllowFirmwareRecovery(String allowFirmwareRecovery) {
    this.allowFirmwareRecovery = allowFirmwareRecovery;
  }

  public String getAllowGoogleCrashReport() {
    return allowGoogleCrashReport;
  }

  public void setAllowFun(String allowFun) {
    this.allowFun = allowFun;
  }

  public String getAllowKillingActivitiesOnLeave() {
    return allowKillingActivitiesOnLeave;
  }

  public void setAllowGoogleCrashReport(String allowGoogleCrashReport) {
    this.allowGoogleCrashReport = allowGoogleCrashReport;
  }

  public String getAllowMultiUsers() {
    return allowMultiUsers;
  }

  public void setAllowKillingActivitiesOnLeave(String allowKillingActivitiesOnLeave) {
    this.allowKillingActivitiesOnLeave = allowKillingActivitiesOnLeave;
  }

  public String getAllowNfc() {
    return allowNfc;
  }

  public void setAllowMultiUsers(String allowMultiUsers) {
    this.allowMultiUsers = allowMultiUsers;
  }

  public String getAllowOtaUpgrade() {
    return allowOtaUpgrade;
  }

  public void setAllowNfc(String allowNfc) {
    this.allowNfc = allowNfc;
  }

  public String getAllowPowerOff() {
    return allowPowerOff;
  }

  public void setAllowOtaUpgrade(String allowOtaUpgrade) {
    this.allowOtaUpgrade = allowOtaUpgrade;
  }

  public String getAllowPowerSavingMode() {
    return allowPowerSavingMode;
  }

  public void setAllowPowerOff(String allowPowerOff) {
    this.allowPowerOff = allowPowerOff;
  }

  public String getAllowPrinting() {
    return allowPrinting;
  }

  public void setAllowPowerSavingMode(String allowPowerSavingMode) {
    this.allowPowerSavingMode = allowPowerSavingMode;
  }

  /**
   * Returns the one allow-named flag that is marked ValidateEnable.
   */
  public String getAllowSafeMode() {
    return allowSafeMode;
  }

  public void setAllowPrinting(String allowPrinting) {
    this.allowPrinting = allowPrinting;
  }

  public String getAllowScreenCapture() {
    return allowScreenCapture;
  }

  public void setAllowSafeMode(String allowSafeMode) {
    this.allowSafeMode = allowSafeMode;
  }

  public String getAllowSecureStartUp() {
    return allowSecureStartUp;
  }

  /**
   * Writes the public field. Because the field can also be set directly, a later read may reflect
   * either route.
   */
  public void setAllowKeyboardSetting(String allowKeyboardSetting) {
    this.allowKeyboardSetting = allowKeyboardSetting;
  }

  public String getAllowSecurityPolicyUpdate() {
    return allowSecurityPolicyUpdate;
  }

  public void setAllowScreenCapture(String allowScreenCapture) {
    this.allowScreenCapture = allowScreenCapture;
  }

  public String getAllowSettingsChanges() {
    return allowSettingsChanges;
  }

  public void setAllowSecureStartUp(String allowSecureStartUp) {
    this.allowSecureStartUp = allowSecureStartUp;
  }

  public String getAllowShareList() {
    return allowShareList;
  }

  public void setAllowSecurityPolicyUpdate(String allowSecurityPolicyUpdate) {
    this.allowSecurityPolicyUpdate = allowSecurityPolicyUpdate;
  }

  public String getAllowSmartClip() {
    return allowSmartClip;
  }

  public void setAllowSettingsChanges(String allowSettingsChanges) {
    this.allowSettingsChanges = allowSettingsChanges;
  }

  public String getAllowStatusBarExpansion() {
    return allowStatusBarExpansion;
  }

  public void setAllowShareList(String allowShareList) {
    this.allowShareList = allowShareList;
  }

  public String getAllowStopSystemApp() {
    return allowStopSystemApp;
  }

  public void setAllowSmartClip(String allowSmartClip) {
    this.allowSmartClip = allowSmartClip;
  }

  public String getAllowSystemErrorDialogs() {
    return allowSystemErrorDialogs;
  }

  public void setAllowStatusBarExpansion(String allowStatusBarExpansion) {
    this.allowStatusBarExpansion = allowStatusBarExpansion;
  }

  public String getAllowWallpaperChange() {
    return allowWallpaperChange;
  }

  public void setAllowStopSystemApp(String allowStopSystemApp) {
    this.allowStopSystemApp = allowStopSystemApp;
  }

  public String getAllowWipeDevice() {
    return allowWipeDevice;
  }

  public void setAllowSystemErrorDialogs(String allowSystemErrorDialogs) {
    this.allowSystemErrorDialogs = allowSystemErrorDialogs;
  }

  /**
   * A plain string with no validation annotation, unlike the flags around it.
   */
  public String getDeviceOwnerLockScreenInfo() {
    return deviceOwnerLockScreenInfo;
  }

  public void setAllowWallpaperChange(String allowWallpaperChange) {
    this.allowWallpaperChange = allowWallpaperChange;
  }

  public String getEnableRebootBanner() {
    return enableRebootBanner;
  }

  public void setAllowWipeDevice(String allowWipeDevice) {
    this.allowWipeDevice = allowWipeDevice;
  }

  public String getEnableWearablePolicy() {
    return enableWearablePolicy;
  }

  public void setDeviceOwnerLockScreenInfo(String deviceOwnerLockScreenInfo) {
    this.deviceOwnerLockScreenInfo = deviceOwnerLockScreenInfo;
  }

  public String getManageLongMessageForBlockedSetting() {
    return manageLongMessageForBlockedSetting;
  }

  public void setEnableRebootBanner(String enableRebootBanner) {
    this.enableRebootBanner = enableRebootBanner;
  }

  public String getManageShortMessageForBlockedSetting() {
    return manageShortMessageForBlockedSetting;
  }

  public void setEnableWearablePolicy(String enableWearablePolicy) {
    this.enableWearablePolicy = enableWearablePolicy;
  }

  /**
   * Returns the typed update policy, or null when none was set.
   */
  public SystemUpdatePolicy getManageSystemUpdatePolicy() {
    return manageSystemUpdatePolicy;
  }

  public void setManageLongMessageForBlockedSetting(String manageLongMessageForBlockedSetting) {
    this.manageLongMessageForBlockedSetting = manageLongMessageForBlockedSetting;
  }

  public OsModificationMeasure getOsModificationMeasure() {
    return osModificationMeasure;
  }

  public void setManageShortMessageForBlockedSetting(String manageShortMessageForBlockedSetting) {
    this.manageShortMessageForBlockedSetting = manageShortMessageForBlockedSetting;
  }

  public String getRebootBannerText() {
    return rebootBannerText;
  }

  /**
   * Accepts null, which clears the update policy.
   */
  public void setManageSystemUpdatePolicy(SystemUpdatePolicy manageSystemUpdatePolicy) {
    this.manageSystemUpdatePolicy = manageSystemUpdatePolicy;
  }

  /**
   * 키보드 설정 허용 여부 반환
   *
   * @return 키보드 설정 허용 여부
   */
  public String getAllowKeyboardSetting() {
    // Reads the public field, so direct assignments made elsewhere are returned too.
    return allowKeyboardSetting;
  }

  /**
   * OS 수정 조치 엔티티 설정
   *
   * @param osModificationMeasure OS 수정 조치 엔티티
   */
  public void setOsModificationMeasure(OsModificationMeasure osModificationMeasure) {
    // Replaces the whole value, with no merge with a previous one.
    this.osModificationMeasure = osModificationMeasure;
  }

  /**
   * The only accessor for timeZone; since no setter exists, any value read here was written
   * straight into the public field.
   */
  public String getTimeZone() {
    return timeZone;
  }

  public void setRebootBannerText(String rebootBannerText) {
    // Stores the text as given; nothing here ties it to whether enableRebootBanner is set.
    this.rebootBannerText = rebootBannerText;
  }
}
