/*
 * Holds one kiosk policy as a plain data object, with no logic of its own. Each setting sits in a
 * private field. An annotation on each field links it to a string code from the constants at the
 * top, and some fields also carry validation markers and numeric bounds. The class annotation
 * registers the whole entity under the code "Kiosk". Many settings come in kiosk and staging
 * pairs: lock-task feature flags, failed-exit limits, the action taken when a limit is exceeded,
 * and a settings list. Getters and setters only read and assign the fields, so any checking
 * happens outside this class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.kiosk;

import c8.BasePolicyEntity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection;
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange;

import ga.PluggedInScreenOnEntry;
import ga.HardwareKeyEntry;
import ga.ScreenSaverContentEntry;
import ga.KioskSettingEntry;

import java.util.List;

/**
 * The entity-level code "Kiosk" is separate from the per-field codes declared below. Priority 13
 * is a literal passed to the annotation, and nothing in this class reads it.
 */
@PolicyEntityType(code = "Kiosk", priority = 13)
public class KioskPolicyEntity extends BasePolicyEntity {
    public static final String ACTION_EXIT_KIOSK_ATTEMPTS_EXCEEDED_CODE = "ActionExitKioskAttemptsExceeded";
    public static final String ACTION_EXIT_STAGING_ATTEMPTS_EXCEEDED_CODE = "ActionExitStagingAttemptsExceeded";
    /**
     * Pairs with DEACTIVATION_TIMER_CODE. Both fields carry the same 0 to 30000 bounds.
     */
    public static final String ACTIVATION_TIMER_CODE = "ActivationTimer";
    public static final String ALLOW_AIR_COMMAND_CODE = "AllowAirCommand";
    public static final String ALLOW_AIR_VIEW_CODE = "AllowAirView";
    public static final String ALLOW_EDGE_SCREEN_CODE = "AllowEdgeScreen";
    public static final String ALLOW_HARDWARE_KEYS_CODE = "AllowHardwareKeys";
    public static final String ALLOW_HIDE_INFO_ICON = "AllowHideInfoIcon";
    public static final String ALLOW_LOCK_TASK_FEATURE_GLOBAL_ACTIONS_CODE = "AllowLockTaskFeatureGlobalActions";
    public static final String ALLOW_LOCK_TASK_FEATURE_HOME_CODE = "AllowLockTaskFeatureHome";
    public static final String ALLOW_LOCK_TASK_FEATURE_KEYGUARD_CODE = "AllowLockTaskFeatureKeyguard";
    public static final String ALLOW_LOCK_TASK_FEATURE_NOTIFICATIONS_CODE = "AllowLockTaskFeatureNotifications";
    public static final String ALLOW_LOCK_TASK_FEATURE_OVERVIEW_CODE = "AllowLockTaskFeatureOverview";
    public static final String ALLOW_LOCK_TASK_FEATURE_SYSTEM_INFO_CODE = "AllowLockTaskFeatureSystemInfo";
    public static final String ALLOW_MULTI_WINDOW_CODE = "AllowMultiWindow";
    /**
     * Also lacks the _CODE suffix. It keys a list field rather than a single string.
     */
    public static final String ALLOW_PLUGGED_IN_SCREEN_ON = "AllowPluggedInScreenOn";
    public static final String ALLOW_STAGING_LOCK_TASK_FEATURE_GLOBAL_ACTIONS_CODE = "AllowStagingLockTaskFeatureGlobalActions";
    public static final String ALLOW_STAGING_LOCK_TASK_FEATURE_HOME_CODE = "AllowStagingLockTaskFeatureHome";
    public static final String ALLOW_STAGING_LOCK_TASK_FEATURE_KEYGUARD_CODE = "AllowStagingLockTaskFeatureKeyguard";
    public static final String ALLOW_STAGING_LOCK_TASK_FEATURE_NOTIFICATIONS_CODE = "AllowStagingLockTaskFeatureNotifications";
    public static final String ALLOW_STAGING_LOCK_TASK_FEATURE_SYSTEM_INFO_CODE = "AllowStagingLockTaskFeatureSystemInfo";
    public static final String ALLOW_SYSTEM_BAR_CODE = "AllowSystemBar";
    public static final String ALLOW_TASK_MANAGER_CODE = "AllowTaskManager";
    public static final String ALLOW_UNINSTALL_KIOSK_APP_CODE = "AllowUninstallKioskApp";
    public static final String DEACTIVATION_TIMER_CODE = "DeactivationTimer";
    /**
     * Another key without the _CODE suffix. Its field has no validation marker.
     */
    public static final String ENABLE_AUTO_UPDATE_KIOSK_BROWSER = "EnableAutoUpdateKioskBrowser";
    public static final String ENABLE_SPEED_LOCK_CODE = "EnableSpeedLock";
    public static final String EXIT_KIOSK_FAILED_ATTEMPTS_LIMIT_CODE = "ExitKioskFailedAttemptsLimit";
    public static final String EXIT_STAGING_FAILED_ATTEMPTS_LIMIT_CODE = "ExitStagingFailedAttemptsLimit";
    public static final String HEADER_TEXT_CODE = "HeaderText";
    public static final String KIOSK_APP_PACKAGE_NAME_CODE = "KioskAppPackageName";
    public static final String KIOSK_APP_SETTING_CODE = "KioskAppSetting";
    public static final String KIOSK_SCREEN_SAVER_CONTENT_CODE = "KioskScreenSaverContent";
    public static final String KIOSK_SETTINGS_CODE = "KioskSettings";
    public static final String KIOSK_SINGLE_WEB_CODE = "KioskSingleWeb";
    public static final String MAIN_TEXT_CODE = "MainText";
    public static final String SPEED_LIMIT_CODE = "SpeedLimit";
    public static final String SPEED_LOCK_APP_ALLOW_LIST = "SpeedLockAppAllowList";
    public static final String SPEED_LOCK_TRANSPARENCY_CODE = "SpeedLockTransparency";
    /**
     * Lacks the _CODE suffix. Its field is a plain string with no validator.
     */
    public static final String SPEED_LOCK_TYPE = "SpeedLockType";
    public static final String STAGING_SETTINGS_CODE = "StagingSettings";
    public static final String UNIT_SPEED_CODE = "UnitSpeed";

    /**
     * A free-form string with no validator. It sits beside exitKioskFailedAttemptsLimit, whose 0
     * to 10 bound counts the attempts this action relates to.
     */
    @FieldType(ACTION_EXIT_KIOSK_ATTEMPTS_EXCEEDED_CODE)
    private String actionExitKioskAttemptsExceeded;

    /**
     * The staging counterpart of the field above. It pairs with exitStagingFailedAttemptsLimit.
     */
    @FieldType(ACTION_EXIT_STAGING_ATTEMPTS_EXCEEDED_CODE)
    private String actionExitStagingAttemptsExceeded;

    /**
     * Held as text even though its annotation gives numeric bounds of 0 and 30000, so any consumer
     * must convert it before use.
     */
    @FieldType(ACTIVATION_TIMER_CODE)
    @ValidateRange(max = 30000, min = 0)
    private String activationTimer;

    @MigrationDoToWpc
    @FieldType(ALLOW_AIR_COMMAND_CODE)
    @ValidateAllow
    private String allowAirCommand;

    @MigrationDoToWpc
    @FieldType(ALLOW_AIR_VIEW_CODE)
    @ValidateAllow
    private String allowAirView;

    @MigrationDoToWpc
    @FieldType(ALLOW_EDGE_SCREEN_CODE)
    @ValidateAllow
    private String allowEdgeScreen;

    @MigrationDoToWpc
    @FieldType(ALLOW_HARDWARE_KEYS_CODE)
    private List<HardwareKeyEntry> allowHardwareKeys;

    @FieldType(ALLOW_HIDE_INFO_ICON)
    private String allowHideInfoIcon;

    /**
     * applyInitialPolicy = true is set on eleven fields: the six kiosk lock-task feature flags and
     * the five staging ones. No other field sets it.
     */
    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_GLOBAL_ACTIONS_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureGlobalActions;

    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_HOME_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureHome;

    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_KEYGUARD_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureKeyguard;

    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_NOTIFICATIONS_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureNotifications;

    /**
     * Only the kiosk set has an Overview flag. The staging lock-task fields starting below have no
     * Overview counterpart.
     */
    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_OVERVIEW_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureOverview;

    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_SYSTEM_INFO_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureSystemInfo;

    @MigrationDoToWpc
    @FieldType(ALLOW_MULTI_WINDOW_CODE)
    @ValidateAllow
    private String allowMultiWindow;

    /**
     * A list of entries with no validation marker. Like the other list fields, it stays null until
     * set.
     */
    @FieldType(ALLOW_PLUGGED_IN_SCREEN_ON)
    private List<PluggedInScreenOnEntry> allowPluggedInScreenOn;

    @FieldType(value = ALLOW_STAGING_LOCK_TASK_FEATURE_GLOBAL_ACTIONS_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowStagingLockTaskFeatureGlobalActions;

    @FieldType(value = ALLOW_STAGING_LOCK_TASK_FEATURE_HOME_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowStagingLockTaskFeatureHome;

    @FieldType(value = ALLOW_STAGING_LOCK_TASK_FEATURE_KEYGUARD_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowStagingLockTaskFeatureKeyguard;

    @FieldType(value = ALLOW_STAGING_LOCK_TASK_FEATURE_NOTIFICATIONS_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowStagingLockTaskFeatureNotifications;

    @FieldType(value = ALLOW_STAGING_LOCK_TASK_FEATURE_SYSTEM_INFO_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowStagingLockTaskFeatureSystemInfo;

    @MigrationDoToWpc
    @FieldType(ALLOW_SYSTEM_BAR_CODE)
    @ValidateAllow
    private String allowSystemBar;

    /**
     * Validated as an allow flag but not marked for migration, unlike allowMultiWindow and
     * allowSystemBar.
     */
    @FieldType(ALLOW_TASK_MANAGER_CODE)
    @ValidateAllow
    private String allowTaskManager;

    @FieldType(ALLOW_UNINSTALL_KIOSK_APP_CODE)
    private String allowUninstallKioskApp;

    /**
     * Same 0 to 30000 bounds as activationTimer, and likewise stored as text.
     */
    @FieldType(DEACTIVATION_TIMER_CODE)
    @ValidateRange(max = 30000, min = 0)
    private String deactivationTimer;

    /**
     * A plain string with no validation marker.
     */
    @FieldType(ENABLE_AUTO_UPDATE_KIOSK_BROWSER)
    private String enableAutoUpdateKioskBrowser;

    /**
     * A plain string with no validation marker. The other speed-lock fields below carry their own
     * bounds.
     */
    @FieldType(ENABLE_SPEED_LOCK_CODE)
    private String enableSpeedLock;

    /**
     * Bounded 0 to 10. For example, "3" falls inside the range, while "11" falls outside the upper
     * bound given here.
     */
    @FieldType(EXIT_KIOSK_FAILED_ATTEMPTS_LIMIT_CODE)
    @ValidateRange(max = 10, min = 0)
    private String exitKioskFailedAttemptsLimit;

    /**
     * Same 0 to 10 bounds as the kiosk limit, applied to the staging side.
     */
    @FieldType(EXIT_STAGING_FAILED_ATTEMPTS_LIMIT_CODE)
    @ValidateRange(max = 10, min = 0)
    private String exitStagingFailedAttemptsLimit;

    /**
     * headerText and mainText are plain strings with no bounds or validation markers.
     */
    @FieldType(HEADER_TEXT_CODE)
    private String headerText;

    /**
     * A plain string with no validation marker, even though a package name has a fixed form.
     */
    @FieldType(KIOSK_APP_PACKAGE_NAME_CODE)
    private String kioskAppPackageName;

    @FieldType(KIOSK_APP_SETTING_CODE)
    private String kioskAppSetting;

    /**
     * A single entry object, not a list. It is the only non-list structured field.
     */
    @FieldType(KIOSK_SCREEN_SAVER_CONTENT_CODE)
    private ScreenSaverContentEntry kioskScreenSaverContent;

    /**
     * kioskSettings and stagingSettings share the element type KioskSettingEntry, so one entry
     * type serves both modes.
     */
    @FieldType(KIOSK_SETTINGS_CODE)
    private List<KioskSettingEntry> kioskSettings;

    @FieldType(KIOSK_SINGLE_WEB_CODE)
    private String kioskSingleWeb;

    @FieldType(MAIN_TEXT_CODE)
    private String mainText;

    /**
     * The only range whose lower bound is not zero. "5" is below the minimum of 10, and "300" sits
     * at the maximum. The unit is held separately in unitSpeed.
     */
    @FieldType(SPEED_LIMIT_CODE)
    @ValidateRange(max = 300, min = 10)
    private String speedLimit;

    @FieldType(SPEED_LOCK_APP_ALLOW_LIST)
    @ValidateCollection
    private List<String> speedLockAppAllowList;

    /**
     * Bounded 0 to 100. "50" lies in the middle of the range.
     */
    @FieldType(SPEED_LOCK_TRANSPARENCY_CODE)
    @ValidateRange(max = 100, min = 0)
    private String speedLockTransparency;

    /**
     * A free-form string with no validator, so this class places no limit on which values are
     * allowed.
     */
    @FieldType(SPEED_LOCK_TYPE)
    private String speedLockType;

    /**
     * Has no validation marker, like kioskSettings.
     */
    @FieldType(STAGING_SETTINGS_CODE)
    private List<KioskSettingEntry> stagingSettings;

    /**
     * A plain string with no validator. speedLimit's bounds of 10 to 300 are fixed and do not
     * depend on this field.
     */
    @FieldType(UNIT_SPEED_CODE)
    private String unitSpeed;

    /**
     * Getters return the stored value directly. A field never set returns null, and callers must
     * parse numeric strings themselves.
     */
    public String getActionExitKioskAttemptsExceeded() {
        return actionExitKioskAttemptsExceeded;
    }

    public String getActionExitStagingAttemptsExceeded() {
        return actionExitStagingAttemptsExceeded;
    }

    public String getActivationTimer() {
        return activationTimer;
    }

    public String getAllowAirCommand() {
        return allowAirCommand;
    }

    public String getAllowAirView() {
        return allowAirView;
    }

    public String getAllowEdgeScreen() {
        return allowEdgeScreen;
    }

    /**
     * Returns the same list instance the field holds, so a caller that modifies it changes this
     * entity.
     */
    public List<HardwareKeyEntry> getAllowHardwareKeys() {
        return allowHardwareKeys;
    }

    public String getAllowHideInfoIcon() {
        return allowHideInfoIcon;
    }

    public String getAllowLockTaskFeatureGlobalActions() {
        return allowLockTaskFeatureGlobalActions;
    }

    public String getAllowLockTaskFeatureHome() {
        return allowLockTaskFeatureHome;
    }

    public String getAllowLockTaskFeatureKeyguard() {
        return allowLockTaskFeatureKeyguard;
    }

    public String getAllowLockTaskFeatureNotifications() {
        return allowLockTaskFeatureNotifications;
    }

    public String getAllowLockTaskFeatureOverview() {
        return allowLockTaskFeatureOverview;
    }

    public String getAllowLockTaskFeatureSystemInfo() {
        return allowLockTaskFeatureSystemInfo;
    }

    public String getAllowMultiWindow() {
        return allowMultiWindow;
    }

    /**
     * Returns the list held in the field, so changes made by callers show through here.
     */
    public List<PluggedInScreenOnEntry> getAllowPluggedInScreenOn() {
        return allowPluggedInScreenOn;
    }

    public String getAllowStagingLockTaskFeatureGlobalActions() {
        return allowStagingLockTaskFeatureGlobalActions;
    }

    public String getAllowStagingLockTaskFeatureHome() {
        return allowStagingLockTaskFeatureHome;
    }

    public String getAllowStagingLockTaskFeatureKeyguard() {
        return allowStagingLockTaskFeatureKeyguard;
    }

    public String getAllowStagingLockTaskFeatureNotifications() {
        return allowStagingLockTaskFeatureNotifications;
    }

    public String getAllowStagingLockTaskFeatureSystemInfo() {
        return allowStagingLockTaskFeatureSystemInfo;
    }

    public String getAllowSystemBar() {
        return allowSystemBar;
    }

    public String getAllowTaskManager() {
        return allowTaskManager;
    }

    public String getAllowUninstallKioskApp() {
        return allowUninstallKioskApp;
    }

    public String getDeactivationTimer() {
        return deactivationTimer;
    }

    public String getEnableAutoUpdateKioskBrowser() {
        return enableAutoUpdateKioskBrowser;
    }

    public String getEnableSpeedLock() {
        return enableSpeedLock;
    }

    /**
     * Returns the raw text. The 0 to 10 bound exists only as an annotation and is not applied
     * here.
     */
    public String getExitKioskFailedAttemptsLimit() {
        return exitKioskFailedAttemptsLimit;
    }

    public String getExitStagingFailedAttemptsLimit() {
        return exitStagingFailedAttemptsLimit;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getKioskAppPackageName() {
        return kioskAppPackageName;
    }

    public String getKioskAppSetting() {
        return kioskAppSetting;
    }

    /**
     * Returns the single entry object held in the field, or null if never set.
     */
    public ScreenSaverContentEntry getKioskScreenSaverContent() {
        return kioskScreenSaverContent;
    }

    /**
     * Returns the live list held in the field, shared with whoever set it.
     */
    public List<KioskSettingEntry> getKioskSettings() {
        return kioskSettings;
    }

    public String getKioskSingleWeb() {
        return kioskSingleWeb;
    }

    public String getMainText() {
        return mainText;
    }

    /**
     * Returns text such as "60". Its meaning depends on getUnitSpeed, and this class does not
     * combine the two.
     */
    public String getSpeedLimit() {
        return speedLimit;
    }

    /**
     * Returns the held list itself. Callers that modify it change this entity's allow list.
     */
    public List<String> getSpeedLockAppAllowList() {
        return speedLockAppAllowList;
    }

    public String getSpeedLockTransparency() {
        return speedLockTransparency;
    }

    public String getSpeedLockType() {
        return speedLockType;
    }

    public List<KioskSettingEntry> getStagingSettings() {
        return stagingSettings;
    }

    public String getUnitSpeed() {
        return unitSpeed;
    }

    /**
     * Setters assign the argument as given. No range or allow check runs here, so bounds from the
     * field annotations are not enforced on this path.
     */
    public void setActionExitKioskAttemptsExceeded(String actionExitKioskAttemptsExceeded) {
        this.actionExitKioskAttemptsExceeded = actionExitKioskAttemptsExceeded;
    }

    public void setActionExitStagingAttemptsExceeded(String actionExitStagingAttemptsExceeded) {
        this.actionExitStagingAttemptsExceeded = actionExitStagingAttemptsExceeded;
    }

    /**
     * Stores any string, including one outside 0 to 30000 or null.
     */
    public void setActivationTimer(String activationTimer) {
        this.activationTimer = activationTimer;
    }

    public void setAllowAirCommand(String allowAirCommand) {
        this.allowAirCommand = allowAirCommand;
    }

    public void setAllowAirView(String allowAirView) {
        this.allowAirView = allowAirView;
    }

    public void setAllowEdgeScreen(String allowEdgeScreen) {
        this.allowEdgeScreen = allowEdgeScreen;
    }

    /**
     * Keeps the caller's list reference rather than a new list, so later edits by the caller show
     * up in this entity.
     */
    public void setAllowHardwareKeys(List<HardwareKeyEntry> allowHardwareKeys) {
        this.allowHardwareKeys = allowHardwareKeys;
    }

    public void setAllowHideInfoIcon(String allowHideInfoIcon) {
        this.allowHideInfoIcon = allowHideInfoIcon;
    }

    public void setAllowLockTaskFeatureGlobalActions(String allowLockTaskFeatureGlobalActions) {
        this.allowLockTaskFeatureGlobalActions = allowLockTaskFeatureGlobalActions;
    }

    public void setAllowLockTaskFeatureHome(String allowLockTaskFeatureHome) {
        this.allowLockTaskFeatureHome = allowLockTaskFeatureHome;
    }

    public void setAllowLockTaskFeatureKeyguard(String allowLockTaskFeatureKeyguard) {
        this.allowLockTaskFeatureKeyguard = allowLockTaskFeatureKeyguard;
    }

    public void setAllowLockTaskFeatureNotifications(String allowLockTaskFeatureNotifications) {
        this.allowLockTaskFeatureNotifications = allowLockTaskFeatureNotifications;
    }

    public void setAllowLockTaskFeatureOverview(String allowLockTaskFeatureOverview) {
        this.allowLockTaskFeatureOverview = allowLockTaskFeatureOverview;
    }

    public void setAllowLockTaskFeatureSystemInfo(String allowLockTaskFeatureSystemInfo) {
        this.allowLockTaskFeatureSystemInfo = allowLockTaskFeatureSystemInfo;
    }

    public void setAllowMultiWindow(String allowMultiWindow) {
        this.allowMultiWindow = allowMultiWindow;
    }

    /**
     * Stores the caller's list reference as is.
     */
    public void setAllowPluggedInScreenOn(List<PluggedInScreenOnEntry> allowPluggedInScreenOn) {
        this.allowPluggedInScreenOn = allowPluggedInScreenOn;
    }

    public void setAllowStagingLockTaskFeatureGlobalActions(String allowStagingLockTaskFeatureGlobalActions) {
        this.allowStagingLockTaskFeatureGlobalActions = allowStagingLockTaskFeatureGlobalActions;
    }

    public void setAllowStagingLockTaskFeatureHome(String allowStagingLockTaskFeatureHome) {
        this.allowStagingLockTaskFeatureHome = allowStagingLockTaskFeatureHome;
    }

    public void setAllowStagingLockTaskFeatureKeyguard(String allowStagingLockTaskFeatureKeyguard) {
        this.allowStagingLockTaskFeatureKeyguard = allowStagingLockTaskFeatureKeyguard;
    }

    public void setAllowStagingLockTaskFeatureNotifications(String allowStagingLockTaskFeatureNotifications) {
        this.allowStagingLockTaskFeatureNotifications = allowStagingLockTaskFeatureNotifications;
    }

    public void setAllowStagingLockTaskFeatureSystemInfo(String allowStagingLockTaskFeatureSystemInfo) {
        this.allowStagingLockTaskFeatureSystemInfo = allowStagingLockTaskFeatureSystemInfo;
    }

    public void setAllowSystemBar(String allowSystemBar) {
        this.allowSystemBar = allowSystemBar;
    }

    public void setAllowTaskManager(String allowTaskManager) {
        this.allowTaskManager = allowTaskManager;
    }

    public void setAllowUninstallKioskApp(String allowUninstallKioskApp) {
        this.allowUninstallKioskApp = allowUninstallKioskApp;
    }

    public void setDeactivationTimer(String deactivationTimer) {
        this.deactivationTimer = deactivationTimer;
    }

    public void setEnableAutoUpdateKioskBrowser(String enableAutoUpdateKioskBrowser) {
        this.enableAutoUpdateKioskBrowser = enableAutoUpdateKioskBrowser;
    }

    public void setEnableSpeedLock(String enableSpeedLock) {
        this.enableSpeedLock = enableSpeedLock;
    }

    /**
     * Stores the text unchecked. A value like "20" is kept here even though the annotation's
     * maximum is 10.
     */
    public void setExitKioskFailedAttemptsLimit(String exitKioskFailedAttemptsLimit) {
        this.exitKioskFailedAttemptsLimit = exitKioskFailedAttemptsLimit;
    }

    public void setExitStagingFailedAttemptsLimit(String exitStagingFailedAttemptsLimit) {
        this.exitStagingFailedAttemptsLimit = exitStagingFailedAttemptsLimit;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setKioskAppPackageName(String kioskAppPackageName) {
        this.kioskAppPackageName = kioskAppPackageName;
    }

    public void setKioskAppSetting(String kioskAppSetting) {
        this.kioskAppSetting = kioskAppSetting;
    }

    /**
     * Replaces the single entry. Passing null clears it.
     */
    public void setKioskScreenSaverContent(ScreenSaverContentEntry kioskScreenSaverContent) {
        this.kioskScreenSaverContent = kioskScreenSaverContent;
    }

    /**
     * Stores the caller's list reference. The same list object could be passed to
     * setStagingSettings too, and both fields would then share it.
     */
    public void setKioskSettings(List<KioskSettingEntry> kioskSettings) {
        this.kioskSettings = kioskSettings;
    }

    public void setKioskSingleWeb(String kioskSingleWeb) {
        this.kioskSingleWeb = kioskSingleWeb;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    /**
     * Stores the text unchecked. A value below the annotated minimum of 10 is accepted here.
     */
    public void setSpeedLimit(String speedLimit) {
        this.speedLimit = speedLimit;
    }

    /**
     * Keeps the given list instance, and no collection validation happens in this setter.
     */
    public void setSpeedLockAppAllowList(List<String> speedLockAppAllowList) {
        this.speedLockAppAllowList = speedLockAppAllowList;
    }

    /**
     * Stores the text unchecked against the 0 to 100 bounds.
     */
    public void setSpeedLockTransparency(String speedLockTransparency) {
        this.speedLockTransparency = speedLockTransparency;
    }

    public void setSpeedLockType(String speedLockType) {
        this.speedLockType = speedLockType;
    }

    /**
     * Stores the caller's list reference, just as setKioskSettings does.
     */
    public void setStagingSettings(List<KioskSettingEntry> stagingSettings) {
        this.stagingSettings = stagingSettings;
    }

    /**
     * Stores the unit unchecked. Nothing in this class ties it to speedLimit's value.
     */
    public void setUnitSpeed(String unitSpeed) {
        this.unitSpeed = unitSpeed;
    }
}
