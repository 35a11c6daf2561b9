package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

/**
 * <p>
 * App inventory.
 * </p>
 */
@InventoryEntityType(code = "App", category = InventoryCategory.APP, area = AreaType.EITHER)
public class AppInventoryEntity extends AbstractInventoryEntity {
    /**
     * Starts null, unlike most lists in this class, which start empty. It carries both send rules,
     * and within this class only setAdministrationWhitelist writes it.
     */
    @FieldType("AdministrationAppWhiteList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> administrationWhitelist;

    /**
     * Like most lists here, this starts as an empty DeltaList, so its getter returns non-null
     * until a setter stores null.
     */
    @FieldType("AppBatteryOptimizationWhiteList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> appBatteryOptimizationWhiteList = new DeltaList<AppEntity>();

    @FieldType("AppDeletionBlackList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> appDeletionBlackList = new DeltaList<AppEntity>();

    /**
     * The exemption and force-stop lists carry both send rules. The deletion and battery lists
     * above carry only the client rule.
     */
    @FieldType("AppExemptionList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> appExemptionList = new DeltaList<AppEntity>();

    @FieldType("AppForceStopBlackList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> appForceStopBlackList = new DeltaList<AppEntity>();

    /**
     * Application Install permission white list.
     */
    @FieldType("AppInstallationPermissionWhiteList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> appInstallationPermissionWhiteList;

    @FieldType("AppInstallationBlackList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> appInstallationBlackList = new DeltaList<AppEntity>();

    @FieldType("AppInstallationBlackListWildcardApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> appInstallationBlackListWildcardApps = new DeltaList<AppEntity>();

    @FieldType("AppInstallationWhiteList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> appInstallationWhiteList = new DeltaList<AppEntity>();

    @FieldType("AppInstallationWhiteListWildcardApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> appInstallationWhiteListWildcardApps = new DeltaList<AppEntity>();

    @FieldType("AppRunningBlackList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> appRunningBlackList = new DeltaList<AppEntity>();

    /**
     * Has no initializer, so it stays null until setAppRunningWhiteList is called.
     * appRunningBlackList above starts empty instead.
     */
    @FieldType("AppRunningWhiteList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> appRunningWhiteList;

    /**
     * Also has no initializer and stays null until its setter runs.
     */
    @FieldType("ApplyRuntimePermissionPackageList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> applyRuntimePermissionPackageList;

    @FieldType("DexAppInstallationBlackList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> dexAppInstallationBlackList = new DeltaList<AppEntity>();

    @FieldType("DexAppInstallationWhiteList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> dexAppInstallationWhiteList = new DeltaList<AppEntity>();

    @FieldType("DexAppRunningBlackList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> dexAppRunningBlackList = new DeltaList<AppEntity>();

    /**
     * The next three lists hold plain package-name Strings rather than AppEntity, so their entries
     * carry no container ID or cause list.
     */
    @FieldType("HiddenAppListinWorkProfile")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<String> hiddenAppListinWorkProfile = new DeltaList<String>();

    @FieldType("InstallAppListFromGeneralAreaFailedList")
    @DoNotSendToClientViewRule
    private DeltaList<String> installAppListFromGeneralAreaFailedList = new DeltaList<String>();

    @FieldType("InstalledAppListByEmm")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<String> installedAppListByEmm = new DeltaList<String>();

    @FieldType("InstalledApps")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    private DeltaList<InstalledAppEntity> installedApps = new DeltaList<InstalledAppEntity>();

    @FieldType("ModifiedApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> modifiedApps = new DeltaList<AppEntity>();

    @FieldType("ParentProfileappRunningBlackList")
    @DoNotSendToClientViewRule
    private DeltaList<AppEntity> parentProfileappRunningBlackList = new DeltaList<AppEntity>();

    @FieldType("PreloadApps")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> preloadApps = new DeltaList<AppEntity>();

    @FieldType("UsbDeviceDefaultAccessApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> usbDeviceDefaultAccessApps = new DeltaList<AppEntity>();

    @FieldType("VerifyPendingApps")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DeltaList<AppEntity> verifyPendingApps = new DeltaList<AppEntity>();

    /**
     * <p>
     * Get the packages in the installation black list.
     * </p>
     * 
     * @return The packages in the installation black list.
     */
    public DeltaList<AppEntity> getAppInstallationBlackList() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // inventory. The same holds for every getter below.
        return appInstallationBlackList;
    }

    /**
     * <p>
     * Get the packages in the installation black list (Wildcard apps).
     * </p>
     * 
     * @return The packages in the installation black list (Wildcard apps).
     */
    public DeltaList<AppEntity> getAppInstallationBlackListWildcardApps() {
        return appInstallationBlackListWildcardApps;
    }

    /**
     * <p>
     * Get the packages in the installation white list.
     * </p>
     * 
     * @return The packages in the installation white list.
     */
    public DeltaList<AppEntity> getAppInstallationWhiteList() {
        return appInstallationWhiteList;
    }

    /**
     * <p>
     * Get the packages in the installation white list (Wildcard apps).
     * </p>
     * 
     * @return The packages in the installation white list (Wildcard apps).
     */
    public DeltaList<AppEntity> getAppInstallationWhiteListWildcardApps() {
        return appInstallationWhiteListWildcardApps;
    }

    /**
     * <p>
     * Get the applications in the running black list.
     * </p>
     * 
     * @return A list of application packages in the running black list.
     */
    public DeltaList<AppEntity> getAppRunningBlackList() {
        return appRunningBlackList;
    }

    /**
     * <p>
     * Get the applications in the running white list.
     * </p>
     * 
     * @return A list of application packages in the running white list.
     */
    public DeltaList<AppEntity> getAppRunningWhiteList() {
        // May return null, since appRunningWhiteList has no initializer.
        return appRunningWhiteList;
    }

    /**
     * <p>
     * Get the application package names in to which runtime permission will be applied.
     * </p>
     * 
     * @return A list of application package names that will be applied runtime permission.
     */
    public DeltaList<AppEntity> getApplyRuntimePermissionPackageList() {
        // May return null until setApplyRuntimePermissionPackageList has been called.
        return applyRuntimePermissionPackageList;
    }

    /**
     * <p>
     * Get the packages in the running black list (DEX).
     * </p>
     * 
     * @return The packages in the running black list (DEX).
     */
    public DeltaList<AppEntity> getDexAppRunningBlackList() {
        return dexAppRunningBlackList;
    }

    /**
     * <p>
     * Get the package names of apps in the Work Profile that will be hidden.
     * </p>
     * 
     * @return A list of app package names in the Work Profile that will be hidden.
     */
    public DeltaList<String> getHiddenAppListinWorkProfile() {
        // Entries are package-name Strings, not AppEntity, so no container ID accompanies them.
        return hiddenAppListinWorkProfile;
    }

    /**
     * <p>
     * Get the app list that failed to install from the general area.
     * </p>
     * 
     * @return An app list that failed to install from the general area.
     */
    public DeltaList<String> getInstallAppListFromGeneralAreaFailedList() {
        // Within this class this list is never reassigned. It starts empty and changes only
        // through the returned reference.
        return installAppListFromGeneralAreaFailedList;
    }

    /**
     * <p>
     * Get the List of app (package name) installed by EMM.
     * </p>
     * 
     * @return A List of package names that have been installed by the EMM.
     */
    public DeltaList<String> getInstalledAppListByEmm() {
        // Never reassigned within this class, so the returned list is the one created at
        // construction.
        return installedAppListByEmm;
    }

    /**
     * <p>
     * Get the list of modified application packages.
     * </p>
     * 
     * @return A list of packages of modified applications.
     */
    public DeltaList<AppEntity> getModifiedApps() {
        // No setter replaces this list in this class, so callers update it through the returned
        // reference.
        return modifiedApps;
    }

    /**
     * <p>
     * Get the packages in the running black list of the Parent Profile.
     * </p>
     * 
     * @return The packages in the running black list of the Parent Profile.
     */
    public DeltaList<AppEntity> getParentProfileappRunningBlackList() {
        return parentProfileappRunningBlackList;
    }

    /**
     * <p>
     * Get the preloads app list.
     * </p>
     * 
     * @return A list of pre-loaded applications.
     */
    public DeltaList<AppEntity> getPreloadApps() {
        return preloadApps;
    }

    /**
     * <p>
     * Get the applications with default access to USB devices.
     * </p>
     * 
     * @return A list of application package names with default access to USB devices.
     */
    public DeltaList<AppEntity> getUsbDeviceDefaultAccessApps() {
        return usbDeviceDefaultAccessApps;
    }

    /**
     * <p>
     * Get the applications pending verification.
     * </p>
     * 
     * @return A list of application packages pending verification.
     */
    public DeltaList<AppEntity> getVerifyPendingApps() {
        // Never reassigned within this class, so it is never null here.
        return verifyPendingApps;
    }

    /**
     * <p>
     * Set the administration white list.
     * </p>
     * 
     * @param administrationWhitelist
     *            A list of administration white packages.
     */
    public void setAdministrationWhitelist(final DeltaList<AppEntity> administrationWhitelist) {
        // Stores the given reference as is, with no copy or null check. The same holds for every
        // setter below.
        this.administrationWhitelist = administrationWhitelist;
    }

    /**
     * <p>
     * Set the battery optimization white list.
     * </p>
     * 
     * @param appBatteryOptimizationWhiteList
     *            The application packages in the battery optimization white list.
     */
    public void setAppBatteryOptimizationWhiteList(
            final DeltaList<AppEntity> appBatteryOptimizationWhiteList) {
        // Passing null here makes getAppBatteryOptimizationWhiteList return null instead of the
        // initial empty list.
        this.appBatteryOptimizationWhiteList = appBatteryOptimizationWhiteList;
    }

    /**
     * <p>
     * Set the list of applications that cannot be deleted.
     * </p>
     * 
     * @param appDeletionBlackList
     *            The list of applications that cannot be deleted.
     */
    public void setAppDeletionBlackList(final DeltaList<AppEntity> appDeletionBlackList) {
        this.appDeletionBlackList = appDeletionBlackList;
    }

    /**
     * <p>
     * Set the application exemption list.
     * </p>
     * 
     * @param appExemptionList
     *            The package list of applications to be exempted.
     */
    public void setAppExemptionList(final DeltaList<AppEntity> appExemptionList) {
        this.appExemptionList = appExemptionList;
    }

    /**
     * <p>
     * Set the packages in the force stop black list.
     * </p>
     * 
     * @param appForceStopBlackList
     *            The packages in the force stop black list.
     */
    public void setAppForceStopBlackList(final DeltaList<AppEntity> appForceStopBlackList) {
        this.appForceStopBlackList = appForceStopBlackList;
    }

    /**
     * <p>
     * Set the application installation black list.
     * </p>
     * 
     * @param appInstallationBlackList
     *            The application installation black list.
     */
    public void setAppInstallationBlackList(final DeltaList<AppEntity> appInstallationBlackList) {
        this.appInstallationBlackList = appInstallationBlackList;
    }

    /**
     * <p>
     * Set the application installation black list (Wildcard apps).
     * </p>
     * 
     * @param appInstallationBlackListWildcardApps
     *            The application installation black list (Wildcard apps).
     */
    public void setAppInstallationBlackListWildcardApps(
            final DeltaList<AppEntity> appInstallationBlackListWildcardApps) {
        this.appInstallationBlackListWildcardApps = appInstallationBlackListWildcardApps;
    }

    /**
     * <p>
     * Set the application installation permission white list.
     * </p>
     * 
     * @param appInstallationPermissionWhiteList
     *            The application packages in the installation permission white list.
     */
    public void setAppInstallationPermissionWhiteList(
            final DeltaList<AppEntity> appInstallationPermissionWhiteList) {
        // Within this class, this is the only write to the field, which otherwise stays null.
        this.appInstallationPermissionWhiteList = appInstallationPermissionWhiteList;
    }

    /**
     * <p>
     * Set the application installation white list.
     * </p>
     * 
     * @param appInstallationWhiteList
     *            The application installation white list.
     */
    public void setAppInstallationWhiteList(final DeltaList<AppEntity> appInstallationWhiteList) {
        this.appInstallationWhiteList = appInstallationWhiteList;
    }

    /**
     * <p>
     * Set the application installation white list (Wildcard apps).
     * </p>
     * 
     * @param appInstallationWhiteListWildcardApps
     *            The application installation white list (Wildcard apps).
     */
    public void setAppInstallationWhiteListWildcardApps(
            final DeltaList<AppEntity> appInstallationWhiteListWildcardApps) {
        this.appInstallationWhiteListWildcardApps = appInstallationWhiteListWildcardApps;
    }

    /**
     * <p>
     * Set the application running black list.
     * </p>
     * 
     * @param appRunningBlackList
     *            A list of application packages in the running black list.
     */
    public void setAppRunningBlackList(final DeltaList<AppEntity> appRunningBlackList) {
        this.appRunningBlackList = appRunningBlackList;
    }

    /**
     * <p>
     * Set the application running white list.
     * </p>
     * 
     * @param appRunningWhiteList
     *            A list of application packages in the running white list.
     */
    public void setAppRunningWhiteList(final DeltaList<AppEntity> appRunningWhiteList) {
        // Until this runs, getAppRunningWhiteList returns null.
        this.appRunningWhiteList = appRunningWhiteList;
    }

    /**
     * <p>
     * Set the package names to be applied with the runtime permission.
     * </p>
     * 
     * @param applyRuntimePermissionPackageList
     *            The package names to be applied with the runtime permission.
     */
    public void setApplyRuntimePermissionPackageList(
            final DeltaList<AppEntity> applyRuntimePermissionPackageList) {
        this.applyRuntimePermissionPackageList = applyRuntimePermissionPackageList;
    }

    /**
     * <p>
     * Set the application installation black list (DEX).
     * </p>
     * 
     * @param dexAppInstallationBlackList
     *            The application installation black list (DEX).
     */
    public void setDexAppInstallationBlackList(final DeltaList<AppEntity> dexAppInstallationBlackList) {
        this.dexAppInstallationBlackList = dexAppInstallationBlackList;
    }

    /**
     * <p>
     * Set the application installation white list (DEX).
     * </p>
     * 
     * @param dexAppInstallationWhiteList
     *            The application installation white list (DEX).
     */
    public void setDexAppInstallationWhiteList(final DeltaList<AppEntity> dexAppInstallationWhiteList) {
        this.dexAppInstallationWhiteList = dexAppInstallationWhiteList;
    }

    /**
     * <p>
     * Set the packages in the running black list (DEX).
     * </p>
     * 
     * @param dexAppRunningBlackList
     *            The packages in the running black list (DEX).
     */
    public void setDexAppRunningBlackList(final DeltaList<AppEntity> dexAppRunningBlackList) {
        this.dexAppRunningBlackList = dexAppRunningBlackList;
    }

    /**
     * <p>
     * Set the package names of the applications hidden in the Work Profile.
     * </p>
     * 
     * @param hiddenAppListinWorkProfile
     *            A list of package names of applications hidden in the Work Profile.
     */
    public void setHiddenAppListinWorkProfile(final DeltaList<String> hiddenAppListinWorkProfile) {
        this.hiddenAppListinWorkProfile = hiddenAppListinWorkProfile;
    }

    /**
     * <p>
     * Set the list of applications installed on the device.
     * </p>
     * 
     * @param installedApps
     *            A list of packages of applications installed on the device.
     */
    public void setInstalledApps(final DeltaList<InstalledAppEntity> installedApps) {
        // Replaces the initial empty list with the given reference, which may be null.
        this.installedApps = installedApps;
    }

    /**
     * <p>
     * Set the packages in the running black list of the Parent Profile.
     * </p>
     * 
     * @param parentProfileappRunningBlackList
     *            The packages in the running black list of the Parent Profile.
     */
    public void setParentProfileappRunningBlackList(
            final DeltaList<AppEntity> parentProfileappRunningBlackList) {
        this.parentProfileappRunningBlackList = parentProfileappRunningBlackList;
    }

    /**
     * <p>
     * Set the preloaded application list.
     * </p>
     * 
     * @param preloadApps
     *            The preloaded app list.
     */
    public void setPreloadApps(final DeltaList<AppEntity> preloadApps) {
        this.preloadApps = preloadApps;
    }

    /**
     * <p>
     * Set the applications with default access to USB devices.
     * </p>
     * 
     * @param usbDeviceDefaultAccessApps
     *            A list of application packages with default access to USB devices.
     */
    public void setUsbDeviceDefaultAccessApps(final DeltaList<AppEntity> usbDeviceDefaultAccessApps) {
        this.usbDeviceDefaultAccessApps = usbDeviceDefaultAccessApps;
    }

    /**
     * Get the battery optimization white list.
     *
     * @return DeltaList&lt;AppEntity&gt;
     */
    public DeltaList<AppEntity> getAppBatteryOptimizationWhiteList() {
        return appBatteryOptimizationWhiteList;
    }

    /**
     * Get the application deletion black list.
     *
     * @return DeltaList&lt;AppEntity&gt;
     */
    public DeltaList<AppEntity> getAppDeletionBlackList() {
        return appDeletionBlackList;
    }

    /**
     * Get the application exemption list.
     *
     * @return DeltaList&lt;AppEntity&gt;
     */
    public DeltaList<AppEntity> getAppExemptionList() {
        return appExemptionList;
    }

    /**
     * Get the application force stop black list.
     *
     * @return DeltaList&lt;AppEntity&gt;
     */
    public DeltaList<AppEntity> getAppForceStopBlackList() {
        return appForceStopBlackList;
    }

}
