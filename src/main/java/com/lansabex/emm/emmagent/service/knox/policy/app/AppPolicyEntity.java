/*
 * Carries the app-related settings of a Knox policy as plain fields that are filled through
 * setters and read back through getters, with no logic of its own. Each field is tagged with a
 * FieldType name, and some also carry ValidateAllow, ValidateEnable or ValidateCollection, so
 * those checks apply only to the fields that are marked. Every field starts null, so a getter
 * returns null for anything never set. Lists are stored and returned by reference, so a caller
 * that changes a list after setting it, or one it got back, changes the policy.
 */
package com.lansabex.emm.emmagent.service.knox.policy.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;
import com.lansabex.emm.emmagent.service.general.policy.app.AppModificationMeasure;
import com.lansabex.emm.emmagent.service.general.policy.app.AppPermissionEntity;
import com.lansabex.emm.emmagent.service.general.policy.app.PermissionPolicy;

import java.util.List;

/**
 * Priority 2 here against 12 on the advanced system policy; the annotation also gives the code
 * App.
 */
@KnoxPolicyEntityType(code="App", priority=2)
public class AppPolicyEntity extends AbstractKnoxPolicyEntity {
    /**
     * Of the six allow fields, only this one carries no ValidateAllow check.
     */
    @FieldType("AllowGms")
    private String allowGms;

    @FieldType("AllowInstallApps")
    @ValidateAllow
    private String allowInstallApps;

    /**
     * This value and the global variant below are stored independently, so setting one leaves the
     * other untouched.
     */
    @FieldType("AllowNonTrustApps")
    @ValidateAllow
    private String allowNonTrustApps;

    @FieldType("AllowNonTrustAppsGlobally")
    @ValidateAllow
    private String allowNonTrustAppsGlobally;

    @FieldType("AllowUninstallApps")
    @ValidateAllow
    private String allowUninstallApps;

    /**
     * Holds AppPermissionEntity objects rather than name strings; ValidateCollection marks it for
     * the collection check.
     */
    @FieldType("AppPermission")
    @ValidateCollection
    private List<AppPermissionEntity> appPermissionList;

    @FieldType("EnableVerifyApps")
    @ValidateEnable
    private String enableVerifyApps;

    /**
     * ValidateEnable sits here on a PermissionPolicy value, while the other ValidateEnable field
     * is a string.
     */
    @FieldType("PermissionPolicy")
    @ValidateEnable
    private PermissionPolicy permissionPolicy;

    /**
     * Uses the type AGENT.ccmode.DownloadProgressbarSetting and has no validation annotation.
     */
    @FieldType("ShowDownloadProgressbar")
    private AGENT.ccmode.DownloadProgressbarSetting showDownloadProgressbar;

    /**
     * Of the many list fields, only this one, the force-stop list, the permission list and
     * EnableSystemApp carry ValidateCollection; the rest are unchecked lists.
     */
    @FieldType("AppBatteryOptimizationWhiteList")
    @ValidateCollection
    private List<String> appBatteryOptimizationWhiteList;

    @FieldType("AppForceStopBlackList")
    @ValidateCollection
    private List<String> appForceStopBlackList;

    /**
     * AppModificationMeasure is a single object, not a list, and has no validation marker.
     */
    @FieldType("AppModificationMeasure")
    private AppModificationMeasure appModificationMeasure;

    /**
     * From here the block of lists holds strings with no validation annotation; each is set and
     * read as a whole list.
     */
    @FieldType("AppPreventStartBlackList")
    private List<String> appPreventStartBlackList;

    @FieldType("AppInstallationPermissionWhiteList")
    private List<String> appInstallationPermissionWhiteList;

    @FieldType("AppRunningBlackList")
    private List<String> appRunningBlackList;

    @FieldType("AppClearDataWhiteList")
    private List<String> appClearDataWhiteList;

    @FieldType("AppClearDataBlackList")
    private List<String> appClearDataBlackList;

    @FieldType("InstallAppListFromGeneralArea")
    private List<String> installAppListFromGeneralArea;

    @FieldType("AppInstallationWhiteList")
    private List<String> appInstallationWhiteList;

    @FieldType("AppInstallationBlackList")
    private List<String> appInstallationBlackList;

    /**
     * The three ParentProfile lists are kept apart from the matching lists above, so an entry in
     * appRunningBlackList does not appear in parentProfileAppRunningBlackList unless set there
     * too.
     */
    @FieldType("ParentProfilePlayStoreAppInstallationAllowlist")
    private List<String> parentProfilePlayStoreAppInstallationAllowlist;

    @FieldType("ParentProfilePlayStoreAppInstallationBlocklist")
    private List<String> parentProfilePlayStoreAppInstallationBlocklist;

    @FieldType("ParentProfileAppRunningBlackList")
    private List<String> parentProfileAppRunningBlackList;

    @FieldType("AppDeletionBlackList")
    private List<String> appDeletionBlackList;

    /**
     * Like appPermissionList, the field name has a List suffix that its FieldType name
     * EnableSystemApp lacks.
     */
    @FieldType("EnableSystemApp")
    @ValidateCollection
    private List<String> enableSystemAppList;

    /**
     * Readable through getAllowAppSkipTutorial at the end of the class; no setter for it is
     * declared here.
     */
    @FieldType("AllowAppSkipTutorial")
    @ValidateAllow
    private String allowAppSkipTutorial;

    /**
     * Getters return the stored reference, or null when nothing was set; list getters hand back
     * the same list object, not a copy.
     */
    public String getAllowUninstallApps() {
        return allowUninstallApps;
    }

    public List<String> getAppBatteryOptimizationWhiteList() {
        return appBatteryOptimizationWhiteList;
    }

    public List<String> getAppClearDataBlackList() {
        return appClearDataBlackList;
    }

    public List<String> getAppClearDataWhiteList() {
        return appClearDataWhiteList;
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

    public List<String> getAppInstallationPermissionWhiteList() {
        return appInstallationPermissionWhiteList;
    }

    public List<String> getAppInstallationWhiteList() {
        return appInstallationWhiteList;
    }

    public AppModificationMeasure getAppModificationMeasure() {
        return appModificationMeasure;
    }

    /**
     * Elements are AppPermissionEntity objects shared with the caller, so editing one edits the
     * policy.
     */
    public List<AppPermissionEntity> getAppPermissionList() {
        return appPermissionList;
    }

    public List<String> getAppPreventStartBlackList() {
        return appPreventStartBlackList;
    }

    public List<String> getAppRunningBlackList() {
        return appRunningBlackList;
    }

    public List<String> getEnableSystemAppList() {
        return enableSystemAppList;
    }

    public String getEnableVerifyApps() {
        return enableVerifyApps;
    }

    public List<String> getInstallAppListFromGeneralArea() {
        return installAppListFromGeneralArea;
    }

    public List<String> getParentProfileAppRunningBlackList() {
        return parentProfileAppRunningBlackList;
    }

    public List<String> getParentProfilePlayStoreAppInstallationAllowlist() {
        return parentProfilePlayStoreAppInstallationAllowlist;
    }

    public List<String> getParentProfilePlayStoreAppInstallationBlocklist() {
        return parentProfilePlayStoreAppInstallationBlocklist;
    }

    /**
     * Returns the PermissionPolicy object as stored; the ValidateEnable mark on the field does not
     * run in this getter.
     */
    public PermissionPolicy getPermissionPolicy() {
        return permissionPolicy;
    }

    public AGENT.ccmode.DownloadProgressbarSetting getShowDownloadProgressbar() {
        return showDownloadProgressbar;
    }

    /**
     * Setters assign the argument as is: no null check, no copy and no validation happen here, so
     * a null clears the field and a passed list stays shared with the caller.
     */
    public void setAllowGms(String allowGms) {
        this.allowGms = allowGms;
    }

    public void setAllowInstallApps(String allowInstallApps) {
        this.allowInstallApps = allowInstallApps;
    }

    public void setAllowNonTrustApps(String allowNonTrustApps) {
        this.allowNonTrustApps = allowNonTrustApps;
    }

    public void setAllowNonTrustAppsGlobally(String allowNonTrustAppsGlobally) {
        this.allowNonTrustAppsGlobally = allowNonTrustAppsGlobally;
    }

    public void setAllowUninstallApps(String allowUninstallApps) {
        this.allowUninstallApps = allowUninstallApps;
    }

    /**
     * Example: after setAppBatteryOptimizationWhiteList(list) and then list.add of a package name,
     * getAppBatteryOptimizationWhiteList returns a list that includes it, because only the
     * reference was kept.
     */
    public void setAppBatteryOptimizationWhiteList(List<String> appBatteryOptimizationWhiteList) {
        this.appBatteryOptimizationWhiteList = appBatteryOptimizationWhiteList;
    }

    public void setAppClearDataBlackList(List<String> appClearDataBlackList) {
        this.appClearDataBlackList = appClearDataBlackList;
    }

    public void setAppClearDataWhiteList(List<String> appClearDataWhiteList) {
        this.appClearDataWhiteList = appClearDataWhiteList;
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

    public void setAppInstallationPermissionWhiteList(List<String> appInstallationPermissionWhiteList) {
        this.appInstallationPermissionWhiteList = appInstallationPermissionWhiteList;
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

    public void setEnableSystemAppList(List<String> enableSystemAppList) {
        this.enableSystemAppList = enableSystemAppList;
    }

    public void setEnableVerifyApps(String enableVerifyApps) {
        this.enableVerifyApps = enableVerifyApps;
    }

    public void setInstallAppListFromGeneralArea(List<String> installAppListFromGeneralArea) {
        this.installAppListFromGeneralArea = installAppListFromGeneralArea;
    }

    public void setParentProfileAppRunningBlackList(List<String> parentProfileAppRunningBlackList) {
        this.parentProfileAppRunningBlackList = parentProfileAppRunningBlackList;
    }

    public void setParentProfilePlayStoreAppInstallationAllowlist(List<String> parentProfilePlayStoreAppInstallationAllowlist) {
        this.parentProfilePlayStoreAppInstallationAllowlist = parentProfilePlayStoreAppInstallationAllowlist;
    }

    public void setParentProfilePlayStoreAppInstallationBlocklist(List<String> parentProfilePlayStoreAppInstallationBlocklist) {
        this.parentProfilePlayStoreAppInstallationBlocklist = parentProfilePlayStoreAppInstallationBlocklist;
    }

    public void setPermissionPolicy(PermissionPolicy permissionPolicy) {
        this.permissionPolicy = permissionPolicy;
    }

    /**
     * A null argument is accepted and leaves getShowDownloadProgressbar returning null.
     */
    public void setShowDownloadProgressbar(AGENT.ccmode.DownloadProgressbarSetting showDownloadProgressbar) {
        this.showDownloadProgressbar = showDownloadProgressbar;
    }

    /**
     * The last five getters use one-line form but behave like the ones above, returning the raw
     * stored string or null.
     */
    public String getAllowAppSkipTutorial() { return allowAppSkipTutorial; }

    public String getAllowGms() { return allowGms; }

    public String getAllowInstallApps() { return allowInstallApps; }

    public String getAllowNonTrustApps() { return allowNonTrustApps; }

    public String getAllowNonTrustAppsGlobally() { return allowNonTrustAppsGlobally; }
}
