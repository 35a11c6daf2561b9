/*
 * Carries the kiosk part of a policy under code "Kiosk" with priority 13. It covers switches for
 * device features in kiosk mode, the kiosk app identity, screen-saver content, staging settings
 * and limits on failed exit attempts. Each field code is declared once as a public constant and
 * reused in its @FieldType, so other code can name a field by the same string the annotation
 * holds. Accessors only copy values or references in and out of the fields; checks are declared
 * through annotations such as @ValidateAllow and @ValidateRange, and this class performs none of
 * them.
 */
package com.lansabex.emm.emmagent.service.general.policy.kiosk;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange;

import java.util.List;

@PolicyEntityType(code = "Kiosk", priority = 13)
public class KioskPolicyEntity extends AbstractPolicyEntity {

    public static final String ALLOW_AIR_COMMAND_CODE = "AllowAirCommand";
    public static final String ALLOW_AIR_VIEW_CODE = "AllowAirView";
    public static final String ALLOW_EDGE_SCREEN_CODE = "AllowEdgeScreen";
    public static final String ALLOW_HARDWARE_KEYS_CODE = "AllowHardwareKeys";
    public static final String ALLOW_LOCK_TASK_FEATURE_GLOBAL_ACTIONS_CODE =
            "AllowLockTaskFeatureGlobalActions";
    public static final String ALLOW_LOCK_TASK_FEATURE_HOME_CODE = "AllowLockTaskFeatureHome";
    public static final String ALLOW_LOCK_TASK_FEATURE_KEYGUARD_CODE = "AllowLockTaskFeatureKeyguard";
    public static final String ALLOW_LOCK_TASK_FEATURE_NOTIFICATIONS_CODE =
            "AllowLockTaskFeatureNotifications";
    public static final String ALLOW_LOCK_TASK_FEATURE_OVERVIEW_CODE = "AllowLockTaskFeatureOverview";
    public static final String ALLOW_LOCK_TASK_FEATURE_SYSTEM_INFO_CODE =
            "AllowLockTaskFeatureSystemInfo";
    public static final String ALLOW_MULTI_WINDOW_CODE = "AllowMultiWindow";
    /**
     * Named without the _CODE suffix, like ENABLE_AUTO_UPDATE_KIOSK_BROWSER, but used the same way
     * as a field code.
     */
    public static final String ALLOW_PLUGGED_IN_SCREEN_ON = "AllowPluggedInScreenOn";
    public static final String ALLOW_SYSTEM_BAR_CODE = "AllowSystemBar";
    public static final String ALLOW_TASK_MANAGER_CODE = "AllowTaskManager";
    public static final String ALLOW_UNINSTALL_KIOSK_APP_CODE = "AllowUninstallKioskApp";
    public static final String ENABLE_AUTO_UPDATE_KIOSK_BROWSER = "EnableAutoUpdateKioskBrowser";
    public static final String KIOSK_APP_PACKAGE_NAME_CODE = "KioskAppPackageName";
    public static final String KIOSK_APP_SETTING_CODE = "KioskAppSetting";
    public static final String KIOSK_APP_TYPE_CODE = "KioskAppType";
    public static final String KIOSK_SCREEN_SAVER_CONTENT_CODE = "KioskScreenSaverContent";
    public static final String KIOSK_SINGLE_WEB_CODE = "KioskSingleWeb";
    /**
     * The last five constants cover the action taken when kiosk or staging exits fail too often,
     * the limits on those attempts, and the staging settings list.
     */
    public static final String ACTION_EXIT_KIOSK_ATTEMPTS_EXCEEDED_CODE = "ActionExitKioskAttemptsExceeded";
    public static final String ACTION_EXIT_STAGING_ATTEMPTS_EXCEEDED_CODE = "ActionExitStagingAttemptsExceeded";
    public static final String EXIT_KIOSK_FAILED_ATTEMPTS_LIMIT_CODE = "ExitKioskFailedAttemptsLimit";
    public static final String EXIT_STAGING_FAILED_ATTEMPTS_LIMIT_CODE = "ExitStagingFailedAttemptsLimit";
    public static final String STAGING_SETTINGS_CODE = "StagingSettings";


    @FieldType(ALLOW_AIR_COMMAND_CODE)
    @MigrationDoToWpc
    @ValidateAllow
    private String allowAirCommand;

    @FieldType(ALLOW_AIR_VIEW_CODE) @MigrationDoToWpc
    @ValidateAllow
    private String allowAirView;

    @FieldType(ALLOW_EDGE_SCREEN_CODE) @MigrationDoToWpc
    @ValidateAllow
    private String allowEdgeScreen;

    @FieldType(ALLOW_HARDWARE_KEYS_CODE) @MigrationDoToWpc
    private List<HardwareKey> allowHardwareKeys;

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

    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_OVERVIEW_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureOverview;

    @FieldType(value = ALLOW_LOCK_TASK_FEATURE_SYSTEM_INFO_CODE, applyInitialPolicy = true)
    @ValidateAllow
    private String allowLockTaskFeatureSystemInfo;

    @FieldType(ALLOW_MULTI_WINDOW_CODE) @MigrationDoToWpc
    @ValidateAllow
    private String allowMultiWindow;

    /**
     * A list of PluggedInScreenOnSetting entries with no validation annotation.
     */
    @FieldType(ALLOW_PLUGGED_IN_SCREEN_ON)
    private List<PluggedInScreenOnSetting> allowPluggedInScreenOn;

    @FieldType(ALLOW_SYSTEM_BAR_CODE) @MigrationDoToWpc
    @ValidateAllow
    private String allowSystemBar;

    @FieldType(ALLOW_TASK_MANAGER_CODE)
    @ValidateAllow
    private String allowTaskManager;

    @FieldType(ALLOW_UNINSTALL_KIOSK_APP_CODE)
    private String allowUninstallKioskApp;

    @FieldType(ENABLE_AUTO_UPDATE_KIOSK_BROWSER)
    private String enableAutoUpdateKioskBrowser;

    /**
     * The package name, setting and type of the kiosk app are separate free-form strings, and
     * nothing in this class ties one to the others.
     */
    @FieldType(KIOSK_APP_PACKAGE_NAME_CODE)
    private String kioskAppPackageName;

    @FieldType(KIOSK_APP_SETTING_CODE)
    private String kioskAppSetting;

    @FieldType(KIOSK_APP_TYPE_CODE)
    private String kioskAppType;

    /**
     * Points to a nested entity that holds content ids and a content type, rather than to a plain
     * string.
     */
    @FieldType(KIOSK_SCREEN_SAVER_CONTENT_CODE)
    private KioskScreenSaverContentsEntity kioskScreenSaverContent;

    @FieldType(KIOSK_SINGLE_WEB_CODE)
    private String kioskSingleWeb;

    /**
     * The two action fields are strings with no validation annotation, paired with the attempt
     * limits below.
     */
    @FieldType(ACTION_EXIT_KIOSK_ATTEMPTS_EXCEEDED_CODE)
    private String actionExitKioskAttemptsExceeded;

    @FieldType(ACTION_EXIT_STAGING_ATTEMPTS_EXCEEDED_CODE)
    private String actionExitStagingAttemptsExceeded;

    /**
     * Declares bounds of 0 and 10 on a value kept as text, so "3" lies inside them and "11"
     * outside. The class itself never parses the string into a number.
     */
    @FieldType(EXIT_KIOSK_FAILED_ATTEMPTS_LIMIT_CODE)
    @ValidateRange(max = 10, min = 0)
    private String exitKioskFailedAttemptsLimit;

    /**
     * Carries the same declared bounds of 0 to 10 as the kiosk limit, applied to the staging exit
     * count.
     */
    @FieldType(EXIT_STAGING_FAILED_ATTEMPTS_LIMIT_CODE)
    @ValidateRange(max = 10, min = 0)
    private String exitStagingFailedAttemptsLimit;

    /**
     * A list of KioskSettingEntity items, with a getter but no setter in this class.
     */
    @FieldType(STAGING_SETTINGS_CODE)
    private List<KioskSettingEntity> stagingSettings;

    /**
     * The exit-action, attempt-limit and staging getters have no matching setters here, so within
     * this class these values are read-only.
     */
    public String getActionExitKioskAttemptsExceeded() {
        return actionExitKioskAttemptsExceeded;
    }

    public String getActionExitStagingAttemptsExceeded() {
        return actionExitStagingAttemptsExceeded;
    }

    public String getExitKioskFailedAttemptsLimit() {
        return exitKioskFailedAttemptsLimit;
    }

    public String getExitStagingFailedAttemptsLimit() {
        return exitStagingFailedAttemptsLimit;
    }

    public List<KioskSettingEntity> getStagingSettings() {
        return stagingSettings;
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
     * Returns the stored list object itself, so editing it edits the entity.
     */
    public List<HardwareKey> getAllowHardwareKeys() {
        return allowHardwareKeys;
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
     * Shares the list reference with the caller in the same way as the hardware-key getter.
     */
    public List<PluggedInScreenOnSetting> getAllowPluggedInScreenOn() {
        return allowPluggedInScreenOn;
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

    public String getEnableAutoUpdateKioskBrowser() {
        return enableAutoUpdateKioskBrowser;
    }

    public String getKioskAppPackageName() {
        return kioskAppPackageName;
    }

    public String getKioskAppSetting() {
        return kioskAppSetting;
    }

    public String getKioskAppType() {
        return kioskAppType;
    }

    public KioskScreenSaverContentsEntity getKioskScreenSaverContent() {
        return kioskScreenSaverContent;
    }

    public String getKioskSingleWeb() {
        return kioskSingleWeb;
    }

    /**
     * Setters assign without null or format checks, so a value outside what the validation
     * annotations declare is still stored.
     */
    public void setAllowAirCommand(final String allowAirCommand) {
        this.allowAirCommand = allowAirCommand;
    }

    public void setAllowAirView(final String allowAirView) {
        this.allowAirView = allowAirView;
    }

    public void setAllowEdgeScreen(final String allowEdgeScreen) {
        this.allowEdgeScreen = allowEdgeScreen;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller appear through
     * getAllowHardwareKeys.
     */
    public void setAllowHardwareKeys(final List<HardwareKey> allowHardwareKeys) {
        this.allowHardwareKeys = allowHardwareKeys;
    }

    public void setAllowLockTaskFeatureGlobalActions(
            final String allowLockTaskFeatureGlobalActions) {

        this.allowLockTaskFeatureGlobalActions = allowLockTaskFeatureGlobalActions;
    }

    public void setAllowLockTaskFeatureHome(final String allowLockTaskFeatureHome) {
        this.allowLockTaskFeatureHome = allowLockTaskFeatureHome;
    }

    public void setAllowLockTaskFeatureKeyguard(final String allowLockTaskFeatureKeyguard) {
        this.allowLockTaskFeatureKeyguard = allowLockTaskFeatureKeyguard;
    }

    public void setAllowLockTaskFeatureNotifications(final String allowLockTaskFeatureNotifications) {
        this.allowLockTaskFeatureNotifications = allowLockTaskFeatureNotifications;
    }

    public void setAllowLockTaskFeatureOverview(final String allowLockTaskFeatureOverview) {
        this.allowLockTaskFeatureOverview = allowLockTaskFeatureOverview;
    }

    public void setAllowLockTaskFeatureSystemInfo(final String allowLockTaskFeatureSystemInfo) {
        this.allowLockTaskFeatureSystemInfo = allowLockTaskFeatureSystemInfo;
    }

    public void setAllowMultiWindow(final String allowMultiWindow) {
        this.allowMultiWindow = allowMultiWindow;
    }

    public void setAllowPluggedInScreenOn(final List<PluggedInScreenOnSetting> allowPluggedInScreenOn) {
        this.allowPluggedInScreenOn = allowPluggedInScreenOn;
    }

    public void setAllowSystemBar(final String allowSystemBar) {
        this.allowSystemBar = allowSystemBar;
    }

    public void setAllowTaskManager(final String allowTaskManager) {
        this.allowTaskManager = allowTaskManager;
    }

    public void setAllowUninstallKioskApp(final String allowUninstallKioskApp) {
        this.allowUninstallKioskApp = allowUninstallKioskApp;
    }

    public void setEnableAutoUpdateKioskBrowser(final String enableAutoUpdateKioskBrowser) {
        this.enableAutoUpdateKioskBrowser = enableAutoUpdateKioskBrowser;
    }

    public void setKioskAppPackageName(final String kioskAppPackageName) {
        this.kioskAppPackageName = kioskAppPackageName;
    }

    public void setKioskAppSetting(final String kioskAppSetting) {
        this.kioskAppSetting = kioskAppSetting;
    }

    public void setKioskAppType(final String kioskAppType) {
        this.kioskAppType = kioskAppType;
    }

    /**
     * Replaces the whole nested entity; passing null clears the screen-saver content.
     */
    public void setKioskScreenSaverContent(final KioskScreenSaverContentsEntity kioskScreenSaverContent) {
        this.kioskScreenSaverContent = kioskScreenSaverContent;
    }

    public void setKioskSingleWeb(final String kioskSingleWeb) {
        this.kioskSingleWeb = kioskSingleWeb;
    }
}
