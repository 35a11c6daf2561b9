/*
 * Gathers an app inventory into one entity made of many lists: installed apps, lists named for
 * installing, running, deleting, force-stopping and suspending apps, their wildcard, Dex and
 * parent-profile variants, and bookkeeping lists of plain strings. Each field carries a FieldType
 * label and a set of view-rule annotations that mark how it is treated. Getters hand back the
 * stored list itself and setters swap the stored reference, so callers share live state with the
 * entity rather than copies.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.app;

import AGENT.area.AreaType;
import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.policy.app.AppComponentEntity;
import com.lansabex.emm.emmagent.core.data.service.general.policy.app.DelegationScopeEntity;

import java.util.ArrayList;

/**
 * Tagged with area EITHER and category APP; its code "App" is the same string AppEntity uses in
 * its EntityType annotation.
 */
@InventoryEntityType(code = "App", area = AreaType.EITHER, category = InventoryCategory.APP)
public class AppInventoryEntity extends AbstractInventoryEntity {

    /**
     * The only list of InstalledAppEntity rather than AppEntity; besides hiding from the client it
     * carries DoNotSaveViewRule, and it starts empty until setInstalledApps replaces it.
     */
    @FieldType("InstalledApps")
    @DoNotSendToClientViewRule
    @DoNotSaveViewRule
    private ItemList<InstalledAppEntity> installedApps = new ItemList<>();

    /**
     * Most lists start as an empty ItemList, so a fresh entity yields empty lists rather than
     * null; the exceptions are appRunningWhiteList, administrationWhitelist,
     * appInstallationPermissionWhiteList and applyRuntimePermissionPackageList.
     */
    @FieldType("AppInstallationWhiteList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> appInstallationWhiteList = new ItemList<>();

    @FieldType("AppInstallationBlackList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> appInstallationBlackList = new ItemList<>();

    @FieldType("AppDeletionBlackList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> appDeletionBlackList = new ItemList<>();

    @FieldType("AppRunningBlackList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> appRunningBlackList = new ItemList<>();

    /**
     * No initializer, so this stays null until setAppRunningWhiteList runs and
     * getAppRunningWhiteList can return null on a fresh entity.
     */
    @FieldType("AppRunningWhiteList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> appRunningWhiteList;

    /**
     * The only field carrying all three of DoNotSaveViewRule, DoNotSendToClientViewRule and
     * DoNotSendToServerViewRule.
     */
    @FieldType("PreloadApps")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> preloadApps = new ItemList<>();

    @FieldType("ModifiedApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> modifiedApps = new ItemList<>();

    /**
     * The FieldType label puts its words in a different order from the Java name
     * administrationWhitelist, so a search by one name will not find the other; starts null.
     */
    @FieldType("AdministrationAppWhiteList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> administrationWhitelist;

    /**
     * Starts null and can only be filled through setAppInstallationPermissionWhiteList in this
     * class.
     */
    @FieldType("AppInstallationPermissionWhiteList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> appInstallationPermissionWhiteList;

    @FieldType("VerifyPendingApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> verifyPendingApps = new ItemList<>();

    /**
     * Starts null like appRunningWhiteList, so getApplyRuntimePermissionPackageList may return
     * null until its setter runs.
     */
    @FieldType("ApplyRuntimePermissionPackageList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> applyRuntimePermissionPackageList;

    @FieldType("UsbDeviceDefaultAccessApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> usbDeviceDefaultAccessApps = new ItemList<>();

    @FieldType("AppBatteryOptimizationWhiteList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> appBatteryOptimizationWhiteList = new ItemList<>();

    /**
     * Both wildcard install lists are kept apart from the plain install lists and, unlike those,
     * also carry DoNotSendToServerViewRule.
     */
    @FieldType("AppInstallationBlackListWildcardApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> appInstallationBlackListWildcardApps = new ItemList<>();

    @FieldType("AppInstallationWhiteListWildcardApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> appInstallationWhiteListWildcardApps = new ItemList<>();

    /**
     * Holds bare strings rather than AppEntity, so its entries carry no container id and no cause.
     */
    @FieldType("InstalledAppListByEmm")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<String> installedAppListByEmm = new ItemList<>();

    @FieldType("AppExemptionList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> appExemptionList = new ItemList<>();

    /**
     * The three Dex lists follow the plain running and install lists, each with
     * DoNotSendToClientViewRule as its only view rule.
     */
    @FieldType("DexAppRunningBlackList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> dexAppRunningBlackList = new ItemList<>();

    @FieldType("DexAppInstallationWhiteList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> dexAppInstallationWhiteList = new ItemList<>();

    @FieldType("DexAppInstallationBlackList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> dexAppInstallationBlackList = new ItemList<>();

    /**
     * Another bare-string list; like the Dex lists it is hidden only from the client.
     */
    @FieldType("InstallAppListFromGeneralAreaFailedList")
    @DoNotSendToClientViewRule
    private ItemList<String> installAppListFromGeneralAreaFailedList = new ItemList<>();

    @FieldType("AppForceStopBlackList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<AppEntity> appForceStopBlackList = new ItemList<>();

    /**
     * Deprecated along with its getter and setter, yet still initialized and annotated like the
     * other lists.
     */
    @FieldType("HiddenAppListinWorkProfile")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @Deprecated
    private ItemList<String> hiddenAppListinWorkProfile = new ItemList<>();

    @FieldType("ParentProfileappRunningBlackList")
    @DoNotSendToClientViewRule
    private ItemList<AppEntity> parentProfileappRunningBlackList = new ItemList<>();

    /**
     * Holds DelegationScopeEntity items rather than AppEntity and starts empty.
     */
    @FieldType("DelegationScopeList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<DelegationScopeEntity> delegationScopeList = new ItemList<>();

    /**
     * Typed as java.util.ArrayList rather than ItemList, so its getter and setter use ArrayList as
     * well.
     */
    @FieldType("AppComponentBlockList")
    @DoNotSendToClientViewRule
    private ArrayList<AppComponentEntity> appComponentBlockList = new ArrayList<>();

    @FieldType("InstalledKnoxAppListByCaching")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ItemList<String> installedKnoxAppListByCaching = new ItemList<>();

    /**
     * The only field with no view-rule annotation at all, just its FieldType label.
     */
    @FieldType("AppSuspendList")
    private ItemList<String> appSuspendList = new ItemList<>();

    /**
     * Setters store the given reference as is, with no copy and no null check: passing null makes
     * the matching getter return null, and later changes to the passed list show through the
     * entity.
     */
    public void setInstalledApps(final ItemList<InstalledAppEntity> installedApps) {
        this.installedApps = installedApps;
    }

    public void setParentProfileappRunningBlackList(ItemList<AppEntity> parentProfileappRunningBlackList) {
        this.parentProfileappRunningBlackList = parentProfileappRunningBlackList;
    }

    public void setPreloadApps(ItemList<AppEntity> preloadApps) {
        this.preloadApps = preloadApps;
    }

    public void setUsbDeviceDefaultAccessApps(ItemList<AppEntity> usbDeviceDefaultAccessApps) {
        this.usbDeviceDefaultAccessApps = usbDeviceDefaultAccessApps;
    }

    /**
     * Getters return the stored list itself, so adding to or clearing the result changes this
     * entity directly.
     */
    public ItemList<AppEntity> getAppBatteryOptimizationWhiteList() {
        return appBatteryOptimizationWhiteList;
    }

    public ArrayList<AppComponentEntity> getAppComponentBlockList() {
        return appComponentBlockList;
    }

    public ItemList<AppEntity> getAppDeletionBlackList() {
        return appDeletionBlackList;
    }

    public ItemList<AppEntity> getAppExemptionList() {
        return appExemptionList;
    }

    public ItemList<AppEntity> getAppForceStopBlackList() {
        return appForceStopBlackList;
    }

    public ItemList<AppEntity> getAppInstallationBlackList() {
        return appInstallationBlackList;
    }

    public ItemList<AppEntity> getAppInstallationBlackListWildcardApps() {
        return appInstallationBlackListWildcardApps;
    }

    public ItemList<AppEntity> getAppInstallationWhiteList() {
        return appInstallationWhiteList;
    }

    public ItemList<AppEntity> getAppInstallationWhiteListWildcardApps() {
        return appInstallationWhiteListWildcardApps;
    }

    public ItemList<AppEntity> getAppRunningBlackList() {
        return appRunningBlackList;
    }

    /**
     * May return null until setAppRunningWhiteList has been called.
     */
    public ItemList<AppEntity> getAppRunningWhiteList() {
        return appRunningWhiteList;
    }

    public ItemList<String> getAppSuspendList() {
        return appSuspendList;
    }

    /**
     * May return null until setApplyRuntimePermissionPackageList has been called.
     */
    public ItemList<AppEntity> getApplyRuntimePermissionPackageList() {
        return applyRuntimePermissionPackageList;
    }

    public ItemList<DelegationScopeEntity> getDelegationScopeList() {
        return delegationScopeList;
    }

    public ItemList<AppEntity> getDexAppRunningBlackList() {
        return dexAppRunningBlackList;
    }

    /**
     * Deprecated, but still returns the live list, which starts empty.
     */
    @Deprecated
    public ItemList<String> getHiddenAppListinWorkProfile() {
        return hiddenAppListinWorkProfile;
    }

    public ItemList<String> getInstallAppListFromGeneralAreaFailedList() {
        return installAppListFromGeneralAreaFailedList;
    }

    public ItemList<String> getInstalledAppListByEmm() {
        return installedAppListByEmm;
    }

    public ItemList<String> getInstalledKnoxAppListByCaching() {
        return installedKnoxAppListByCaching;
    }

    public ItemList<AppEntity> getModifiedApps() {
        return modifiedApps;
    }

    public ItemList<AppEntity> getParentProfileappRunningBlackList() {
        return parentProfileappRunningBlackList;
    }

    public ItemList<AppEntity> getPreloadApps() {
        return preloadApps;
    }

    public ItemList<AppEntity> getUsbDeviceDefaultAccessApps() {
        return usbDeviceDefaultAccessApps;
    }

    public ItemList<AppEntity> getVerifyPendingApps() {
        return verifyPendingApps;
    }

    /**
     * Replaces the administrationWhitelist reference, which is null until this is called.
     */
    public void setAdministrationWhitelist(ItemList<AppEntity> administrationWhitelist) {
        this.administrationWhitelist = administrationWhitelist;
    }

    public void setAppBatteryOptimizationWhiteList(ItemList<AppEntity> appBatteryOptimizationWhiteList) {
        this.appBatteryOptimizationWhiteList = appBatteryOptimizationWhiteList;
    }

    public void setAppComponentBlockList(ArrayList<AppComponentEntity> appComponentBlockList) {
        this.appComponentBlockList = appComponentBlockList;
    }

    public void setAppDeletionBlackList(ItemList<AppEntity> appDeletionBlackList) {
        this.appDeletionBlackList = appDeletionBlackList;
    }

    public void setAppExemptionList(ItemList<AppEntity> appExemptionList) {
        this.appExemptionList = appExemptionList;
    }

    public void setAppForceStopBlackList(ItemList<AppEntity> appForceStopBlackList) {
        this.appForceStopBlackList = appForceStopBlackList;
    }

    public void setAppInstallationBlackList(ItemList<AppEntity> appInstallationBlackList) {
        this.appInstallationBlackList = appInstallationBlackList;
    }

    public void setAppInstallationBlackListWildcardApps(ItemList<AppEntity> appInstallationBlackListWildcardApps) {
        this.appInstallationBlackListWildcardApps = appInstallationBlackListWildcardApps;
    }

    /**
     * Replaces the appInstallationPermissionWhiteList reference, which is null until this is
     * called.
     */
    public void setAppInstallationPermissionWhiteList(ItemList<AppEntity> appInstallationPermissionWhiteList) {
        this.appInstallationPermissionWhiteList = appInstallationPermissionWhiteList;
    }

    public void setAppInstallationWhiteList(ItemList<AppEntity> appInstallationWhiteList) {
        this.appInstallationWhiteList = appInstallationWhiteList;
    }

    public void setAppInstallationWhiteListWildcardApps(ItemList<AppEntity> appInstallationWhiteListWildcardApps) {
        this.appInstallationWhiteListWildcardApps = appInstallationWhiteListWildcardApps;
    }

    public void setAppRunningBlackList(ItemList<AppEntity> appRunningBlackList) {
        this.appRunningBlackList = appRunningBlackList;
    }

    /**
     * Once this has run, getAppRunningWhiteList returns the caller's list object.
     */
    public void setAppRunningWhiteList(ItemList<AppEntity> appRunningWhiteList) {
        this.appRunningWhiteList = appRunningWhiteList;
    }

    public void setAppSuspendList(ItemList<String> appSuspendList) {
        this.appSuspendList = appSuspendList;
    }

    public void setApplyRuntimePermissionPackageList(ItemList<AppEntity> applyRuntimePermissionPackageList) {
        this.applyRuntimePermissionPackageList = applyRuntimePermissionPackageList;
    }

    public void setDelegationScopeList(ItemList<DelegationScopeEntity> delegationScopeList) {
        this.delegationScopeList = delegationScopeList;
    }

    public void setDexAppInstallationBlackList(ItemList<AppEntity> dexAppInstallationBlackList) {
        this.dexAppInstallationBlackList = dexAppInstallationBlackList;
    }

    public void setDexAppInstallationWhiteList(ItemList<AppEntity> dexAppInstallationWhiteList) {
        this.dexAppInstallationWhiteList = dexAppInstallationWhiteList;
    }

    public void setDexAppRunningBlackList(ItemList<AppEntity> dexAppRunningBlackList) {
        this.dexAppRunningBlackList = dexAppRunningBlackList;
    }

    /**
     * Deprecated setter; like the others it stores the reference without copying.
     */
    @Deprecated
    public void setHiddenAppListinWorkProfile(ItemList<String> hiddenAppListinWorkProfile) {
        this.hiddenAppListinWorkProfile = hiddenAppListinWorkProfile;
    }
}
