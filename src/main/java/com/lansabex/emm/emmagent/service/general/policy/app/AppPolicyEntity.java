/*
 * Holds app-related policy settings: allow switches kept as strings, package lists for allow and
 * block rules on installing, running, starting, force-stopping and deleting apps, per-app
 * permission entries, and a few typed settings. Getters and setters store and return values
 * unchanged, with no list copying and no checks of their own. Fields carry ValidateAllow,
 * ValidateEnable or ValidateCollection markers, which this class never acts on itself.
 * PolicyEntityType gives it code "App" and priority 2.
 */
package com.lansabex.emm.emmagent.service.general.policy.app;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;

import java.util.List;

@PolicyEntityType(code = "App", priority = 2)
public class AppPolicyEntity extends AbstractPolicyEntity {
    /**
     * The allow flags are strings rather than booleans, so null means unset and the setters accept
     * any text. allowAppSkipTutorial has a getter but no setter in this class.
     */
    @FieldType("AllowAppSkipTutorial")
    @ValidateAllow
    private String allowAppSkipTutorial;

    @FieldType("AllowInstallApps")
    @ValidateAllow
    private String allowInstallApps;

    @FieldType("AllowMarket")
    @ValidateAllow
    private String allowMarket;

    @FieldType("AllowNonTrustApps")
    @ValidateAllow
    private String allowNonTrustApps;

    @FieldType("AllowUninstallApps")
    @ValidateAllow
    private String allowUninstallApps;

    @FieldType("AllowYouTube")
    @ValidateAllow
    private String allowYouTube;

    /**
     * Every list field starts null, not empty, so a policy that never sets it returns null from
     * its getter; callers must check for null as well as for an empty list.
     */
    @FieldType("AppBatteryOptimizationWhiteList")
    @ValidateCollection
    private List<String> appBatteryOptimizationWhiteList;

    @FieldType("AppDeletionBlackList")
    @ValidateCollection
    private List<String> appDeletionBlackList;

    @FieldType("AppForceStopBlackList")
    @ValidateCollection
    private List<String> appForceStopBlackList;

    /**
     * Installation has both a black list and a white list, stored side by side; this class sets no
     * rule for a package that appears in both.
     */
    @FieldType("AppInstallationBlackList")
    @ValidateCollection
    private List<String> appInstallationBlackList;

    @FieldType("AppInstallationWhiteList")
    @ValidateCollection
    private List<String> appInstallationWhiteList;

    /**
     * One of only two fields here without a validation marker, and the only one marked
     * applyInitialPolicy = true.
     */
    @FieldType(value = "AppModificationMeasure", applyInitialPolicy = true)
    private AppModificationMeasure appModificationMeasure;

    /**
     * The label "AppPermission" differs from the Java name appPermissionList, and the list holds
     * AppPermissionEntity objects rather than package-name strings.
     */
    @FieldType("AppPermission")
    @ValidateCollection
    private List<AppPermissionEntity> appPermissionList;

    @FieldType("AppPreventStartBlackList")
    @ValidateCollection
    private List<String> appPreventStartBlackList;

    /**
     * The only field here with MigrationDoToWpc, carried alongside its ValidateCollection marker.
     */
    @FieldType("AppRunningBlackList")
    @ValidateCollection
    @MigrationDoToWpc
    private List<String> appRunningBlackList;

    @FieldType("AppRunningWhiteList")
    @ValidateCollection
    private List<String> appRunningWhiteList;

    /**
     * The label is "EnableSystemApp" while the Java name is enableSystemAppList.
     */
    @FieldType("EnableSystemApp")
    @ValidateCollection
    private List<String> enableSystemAppList;

    @FieldType("EnableVerifyApps")
    @ValidateEnable
    private String enableVerifyApps;

    /**
     * Holds a PermissionPolicy value rather than a string, yet carries ValidateEnable like
     * enableVerifyApps above.
     */
    @FieldType("PermissionPolicy")
    @ValidateEnable
    private PermissionPolicy permissionPolicy;

    /**
     * Its type is imported from the AGENT.ccmode package, unlike the other field types, and it has
     * no validation marker.
     */
    @FieldType("ShowDownloadProgressbar")
    private DownloadProgressbarSetting showDownloadProgressbar;

    public String getAllowYouTube() {
        return allowYouTube;
    }

    /**
     * List getters return the stored reference itself, so a caller that changes the returned list
     * changes this policy too.
     */
    public List<String> getAppBatteryOptimizationWhiteList() {
        return appBatteryOptimizationWhiteList;
    }

    public List<String> getAppDeletionBlackList() {
        return appDeletionBlackList;
    }

    public List<String> getAppForceStopBlackList() {
        return appForceStopBlackList;
    }

    public List<String> getAppInstallationBlackList() {
        return appInstallationBlackList;
    }

    public List<String> getAppInstallationWhiteList() {
        return appInstallationWhiteList;
    }

    public AppModificationMeasure getAppModificationMeasure() {
        return appModificationMeasure;
    }

    public List<AppPermissionEntity> getAppPermissionList() {
        return appPermissionList;
    }

    public List<String> getAppPreventStartBlackList() {
        return appPreventStartBlackList;
    }

    public List<String> getAppRunningBlackList() {
        return appRunningBlackList;
    }

    public List<String> getAppRunningWhiteList() {
        return appRunningWhiteList;
    }

    public List<String> getEnableSystemAppList() {
        return enableSystemAppList;
    }

    public String getEnableVerifyApps() {
        return enableVerifyApps;
    }

    public PermissionPolicy getPermissionPolicy() {
        return permissionPolicy;
    }

    public DownloadProgressbarSetting getShowDownloadProgressbar() {
        return showDownloadProgressbar;
    }

    public void setAllowInstallApps(String allowInstallApps) {
        this.allowInstallApps = allowInstallApps;
    }

    public void setAllowMarket(String allowMarket) {
        this.allowMarket = allowMarket;
    }

    public void setAllowNonTrustApps(String allowNonTrustApps) {
        this.allowNonTrustApps = allowNonTrustApps;
    }

    public void setAllowUninstallApps(String allowUninstallApps) {
        this.allowUninstallApps = allowUninstallApps;
    }

    public void setAllowYouTube(String allowYouTube) {
        this.allowYouTube = allowYouTube;
    }

    /**
     * List setters keep the caller's list by reference; later changes the caller makes to it show
     * through this entity, and passing null clears the field.
     */
    public void setAppBatteryOptimizationWhiteList(List<String> appBatteryOptimizationWhiteList) {
        this.appBatteryOptimizationWhiteList = appBatteryOptimizationWhiteList;
    }

    public void setAppDeletionBlackList(List<String> appDeletionBlackList) {
        this.appDeletionBlackList = appDeletionBlackList;
    }

    public void setAppForceStopBlackList(List<String> appForceStopBlackList) {
        this.appForceStopBlackList = appForceStopBlackList;
    }

    public void setAppInstallationBlackList(List<String> appInstallationBlackList) {
        this.appInstallationBlackList = appInstallationBlackList;
    }

    public void setAppInstallationWhiteList(List<String> appInstallationWhiteList) {
        this.appInstallationWhiteList = appInstallationWhiteList;
    }

    public void setAppModificationMeasure(AppModificationMeasure appModificationMeasure) {
        this.appModificationMeasure = appModificationMeasure;
    }

    public void setAppPermissionList(List<AppPermissionEntity> appPermissionList) {
        this.appPermissionList = appPermissionList;
    }

    public void setAppPreventStartBlackList(List<String> appPreventStartBlackList) {
        this.appPreventStartBlackList = appPreventStartBlackList;
    }

    public void setAppRunningBlackList(List<String> appRunningBlackList) {
        this.appRunningBlackList = appRunningBlackList;
    }

    public void setAppRunningWhiteList(List<String> appRunningWhiteList) {
        this.appRunningWhiteList = appRunningWhiteList;
    }

    public void setEnableSystemAppList(List<String> enableSystemAppList) {
        this.enableSystemAppList = enableSystemAppList;
    }

    public void setEnableVerifyApps(String enableVerifyApps) {
        this.enableVerifyApps = enableVerifyApps;
    }

    public void setPermissionPolicy(PermissionPolicy permissionPolicy) {
        this.permissionPolicy = permissionPolicy;
    }

    public void setShowDownloadProgressbar(DownloadProgressbarSetting showDownloadProgressbar) {
        this.showDownloadProgressbar = showDownloadProgressbar;
    }

    /**
     * These allow-flag getters sit apart from their setters above.
     */
    public String getAllowAppSkipTutorial() {
        return allowAppSkipTutorial;
    }

    public String getAllowInstallApps() {
        return allowInstallApps;
    }

    public String getAllowMarket() {
        return allowMarket;
    }

    public String getAllowNonTrustApps() {
        return allowNonTrustApps;
    }

    public String getAllowUninstallApps() {
        return allowUninstallApps;
    }
}
