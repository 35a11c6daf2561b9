package com.lansabex.emm.emmagent.core.data.service.general.policy.app;

import AGENT.policy.ModificationMeasure;
import AGENT.policy.PermissionPolicy;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection;
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable;

import java.util.List;

/**
 * App policy entity for saving App Policy information.
 */

@PolicyEntityType(priority = 2, code = "App")
public class AppPolicyEntity extends AbstractPolicyEntity {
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
     * Every list field is null until set. Nothing here turns null into an empty list, so callers
     * must check for null before iterating.
     */
    @FieldType("AppBatteryOptimizationWhiteList")
    @ValidateCollection
    private List<String> appBatteryOptimizationWhiteList;

    /**
     * Unlike most lists here, the elements are AppComponentEntity objects rather than plain
     * strings.
     */
    @FieldType("AppComponentBlockList")
    @ValidateCollection
    private List<AppComponentEntity> appComponentBlockList;

    @FieldType("AppDeletionBlackList")
    @ValidateCollection
    private List<String> appDeletionBlackList;

    @FieldType("AppForceStopBlackList")
    @ValidateCollection
    private List<String> appForceStopBlackList;

    @FieldType("AppInstallationBlackList")
    @ValidateCollection
    private List<String> appInstallationBlackList;

    @FieldType("AppInstallationWhiteList")
    @ValidateCollection
    private List<String> appInstallationWhiteList;

    /**
     * This is the only field with applyInitialPolicy = true. It is also the only one without a
     * validation annotation.
     */
    @FieldType(value = "AppModificationMeasure", applyInitialPolicy = true)
    private ModificationMeasure appModificationMeasure;

    /**
     * The field code "AppPermission" differs from the Java name appPermissionList. The same is
     * true of "EnableSystemApp" and "MeteredDataDisabledPackages" below.
     */
    @FieldType("AppPermission")
    @ValidateCollection
    private List<AppPermissionEntity> appPermissionList;

    @FieldType("AppPreventStartBlackList")
    @ValidateCollection
    private List<String> appPreventStartBlackList;

    @FieldType("AppRunningBlackList")
    @ValidateCollection
    @MigrationDoToWpc
    private List<String> appRunningBlackList;

    @FieldType("AppRunningWhiteList")
    @ValidateCollection
    private List<String> appRunningWhiteList;

    /**
     * appSuspendList, meteredDataDisabledList and allowAppSkipTutorial have getters but no setters
     * in this class.
     */
    @FieldType("AppSuspendList")
    @ValidateCollection
    private List<String> appSuspendList;

    /**
     * Elements are DelegationScopeEntity objects, validated as a collection like the string lists.
     */
    @FieldType("DelegationScopeList")
    @ValidateCollection
    private List<DelegationScopeEntity> delegationScopeList;

    @FieldType("EnableSystemApp")
    @ValidateCollection
    private List<String> enableSystemAppList;

    @FieldType("EnableVerifyApps")
    @ValidateEnable
    private String enableVerifyApps;

    @FieldType("MeteredDataDisabledPackages")
    @ValidateCollection
    private List<String> meteredDataDisabledList;

    @FieldType("PermissionPolicy")
    @ValidateEnable
    private PermissionPolicy permissionPolicy;

    /**
     * Gets allow app skip tutorial.
     *
     * @return the allow app skip tutorial
     */
    public String getAllowAppSkipTutorial() {
        // Getters return the stored references directly. Lists are not copied, so changes made
        // through a returned list alter this policy.
        return allowAppSkipTutorial;
    }

    /**
     * Gets allow install apps.
     *
     * @return the allow install apps
     */
    public String getAllowInstallApps() {
        return allowInstallApps;
    }

    /**
     * Gets allow market.
     *
     * @return the allow market
     */
    public String getAllowMarket() {
        return allowMarket;
    }

    /**
     * Gets allow non trust apps.
     *
     * @return the allow non trust apps
     */
    public String getAllowNonTrustApps() {
        return allowNonTrustApps;
    }

    /**
     * Gets allow uninstall apps.
     *
     * @return the allow uninstall apps
     */
    public String getAllowUninstallApps() {
        return allowUninstallApps;
    }

    /**
     * Gets allow you tube.
     *
     * @return the allow you tube
     */
    public String getAllowYouTube() {
        return allowYouTube;
    }

    /**
     * Gets app battery optimization white list.
     *
     * @return the app battery optimization white list
     */
    public List<String> getAppBatteryOptimizationWhiteList() {
        return appBatteryOptimizationWhiteList;
    }

    /**
     * Gets app component block list.
     *
     * @return the app component block list
     */
    public List<AppComponentEntity> getAppComponentBlockList() {
        return appComponentBlockList;
    }

    /**
     * Gets app deletion black list.
     *
     * @return the app deletion black list
     */
    public List<String> getAppDeletionBlackList() {
        return appDeletionBlackList;
    }

    /**
     * Gets app force stop black list.
     *
     * @return the app force stop black list
     */
    public List<String> getAppForceStopBlackList() {
        return appForceStopBlackList;
    }

    /**
     * Gets app installation black list.
     *
     * @return the app installation black list
     */
    public List<String> getAppInstallationBlackList() {
        return appInstallationBlackList;
    }

    /**
     * Gets app installation white list.
     *
     * @return the app installation white list
     */
    public List<String> getAppInstallationWhiteList() {
        return appInstallationWhiteList;
    }

    /**
     * Gets app modification measure.
     *
     * @return the app modification measure
     */
    public ModificationMeasure getAppModificationMeasure() {
        return appModificationMeasure;
    }

    /**
     * Gets app permission list.
     *
     * @return the app permission list
     */
    public List<AppPermissionEntity> getAppPermissionList() {
        return appPermissionList;
    }

    /**
     * Gets app prevent start black list.
     *
     * @return the app prevent start black list
     */
    public List<String> getAppPreventStartBlackList() {
        return appPreventStartBlackList;
    }

    /**
     * Gets app running black list.
     *
     * @return the app running black list
     */
    public List<String> getAppRunningBlackList() {
        return appRunningBlackList;
    }

    /**
     * Gets app running white list.
     *
     * @return the app running white list
     */
    public List<String> getAppRunningWhiteList() {
        return appRunningWhiteList;
    }

    /**
     * Gets app suspend list.
     *
     * @return the app suspend list
     */
    public List<String> getAppSuspendList() {
        return appSuspendList;
    }

    /**
     * Gets delegation scope list.
     *
     * @return the delegation scope list
     */
    public List<DelegationScopeEntity> getDelegationScopeList() {
        return delegationScopeList;
    }

    /**
     * Gets enable system app list.
     *
     * @return the enable system app list
     */
    public List<String> getEnableSystemAppList() {
        return enableSystemAppList;
    }

    /**
     * Gets enable verify apps.
     *
     * @return the enable verify apps
     */
    public String getEnableVerifyApps() {
        return enableVerifyApps;
    }

    /**
     * Gets metered data disabled list.
     *
     * @return the metered data disabled list
     */
    public List<String> getMeteredDataDisabledList() {
        return meteredDataDisabledList;
    }

    /**
     * Gets permission policy.
     *
     * @return the permission policy
     */
    public PermissionPolicy getPermissionPolicy() {
        return permissionPolicy;
    }

    /**
     * Sets allow install apps.
     *
     * @param allowInstallApps the allow install apps
     */
    public void setAllowInstallApps(String allowInstallApps) {
        // Stored without checking. Validation is left to the annotations on the field.
        this.allowInstallApps = allowInstallApps;
    }

    /**
     * Sets allow market.
     *
     * @param allowMarket the allow market
     */
    public void setAllowMarket(String allowMarket) {
        this.allowMarket = allowMarket;
    }

    /**
     * Sets allow non trust apps.
     *
     * @param allowNonTrustApps the allow non trust apps
     */
    public void setAllowNonTrustApps(String allowNonTrustApps) {
        this.allowNonTrustApps = allowNonTrustApps;
    }

    /**
     * Sets allow uninstall apps.
     *
     * @param allowUninstallApps the allow uninstall apps
     */
    public void setAllowUninstallApps(String allowUninstallApps) {
        this.allowUninstallApps = allowUninstallApps;
    }

    /**
     * Sets allow you tube.
     *
     * @param allowYouTube the allow you tube
     */
    public void setAllowYouTube(String allowYouTube) {
        this.allowYouTube = allowYouTube;
    }

    /**
     * Sets app battery optimization white list.
     *
     * @param appBatteryOptimizationWhiteList the app battery optimization white list
     */
    public void setAppBatteryOptimizationWhiteList(List<String> appBatteryOptimizationWhiteList) {
        // Setters keep the caller's list reference without copying, so later changes by the caller
        // show up in this policy. Passing null clears the field.
        this.appBatteryOptimizationWhiteList = appBatteryOptimizationWhiteList;
    }

    /**
     * Sets app component block list.
     *
     * @param appComponentBlockList the app component block list
     */
    public void setAppComponentBlockList(List<AppComponentEntity> appComponentBlockList) {
        this.appComponentBlockList = appComponentBlockList;
    }

    /**
     * Sets app deletion black list.
     *
     * @param appDeletionBlackList the app deletion black list
     */
    public void setAppDeletionBlackList(List<String> appDeletionBlackList) {
        this.appDeletionBlackList = appDeletionBlackList;
    }

    /**
     * Sets app force stop black list.
     *
     * @param appForceStopBlackList the app force stop black list
     */
    public void setAppForceStopBlackList(List<String> appForceStopBlackList) {
        this.appForceStopBlackList = appForceStopBlackList;
    }

    /**
     * Sets app installation black list.
     *
     * @param appInstallationBlackList the app installation black list
     */
    public void setAppInstallationBlackList(List<String> appInstallationBlackList) {
        this.appInstallationBlackList = appInstallationBlackList;
    }

    /**
     * Sets app installation white list.
     *
     * @param appInstallationWhiteList the app installation white list
     */
    public void setAppInstallationWhiteList(List<String> appInstallationWhiteList) {
        this.appInstallationWhiteList = appInstallationWhiteList;
    }

    /**
     * Sets app modification measure.
     *
     * @param appModificationMeasure the app modification measure
     */
    public void setAppModificationMeasure(ModificationMeasure appModificationMeasure) {
        // Passing null clears the measure. No default is restored here.
        this.appModificationMeasure = appModificationMeasure;
    }

    /**
     * Sets app permission list.
     *
     * @param appPermissionList the app permission list
     */
    public void setAppPermissionList(List<AppPermissionEntity> appPermissionList) {
        this.appPermissionList = appPermissionList;
    }

    /**
     * Sets app prevent start black list.
     *
     * @param appPreventStartBlackList the app prevent start black list
     */
    public void setAppPreventStartBlackList(List<String> appPreventStartBlackList) {
        this.appPreventStartBlackList = appPreventStartBlackList;
    }

    /**
     * Sets app running black list.
     *
     * @param appRunningBlackList the app running black list
     */
    public void setAppRunningBlackList(List<String> appRunningBlackList) {
        this.appRunningBlackList = appRunningBlackList;
    }

    /**
     * Sets app running white list.
     *
     * @param appRunningWhiteList the app running white list
     */
    public void setAppRunningWhiteList(List<String> appRunningWhiteList) {
        this.appRunningWhiteList = appRunningWhiteList;
    }

    /**
     * Sets delegation scope list.
     *
     * @param delegationScopeList the delegation scope list
     */
    public void setDelegationScopeList(List<DelegationScopeEntity> delegationScopeList) {
        this.delegationScopeList = delegationScopeList;
    }

    /**
     * Sets enable system app list.
     *
     * @param enableSystemAppList the enable system app list
     */
    public void setEnableSystemAppList(List<String> enableSystemAppList) {
        this.enableSystemAppList = enableSystemAppList;
    }

    /**
     * Sets enable verify apps.
     *
     * @param enableVerifyApps the enable verify apps
     */
    public void setEnableVerifyApps(String enableVerifyApps) {
        this.enableVerifyApps = enableVerifyApps;
    }

    /**
     * Sets permission policy.
     *
     * @param permissionPolicy the permission policy
     */
    public void setPermissionPolicy(PermissionPolicy permissionPolicy) {
        this.permissionPolicy = permissionPolicy;
    }
}
