/*
 * Builds report command entities for individual device events such as app installs, uninstalls,
 * license changes, triggers, attestation and keep-alive. Each static factory creates a fresh
 * instance, stamps it with one specific ReportType constant and fills only the fields that kind of
 * report uses. Every other field stays null, so two reports of the same kind can still differ in
 * which fields are filled. The fields carry FieldType annotations giving each a name and, for
 * some, a showAbbr flag. A few getters expose the report type, the trigger data, the configuration
 * action and the Knox container id.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.report;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.license.LicenseType;
import AGENT.inventory.InventoryCategory;
import AGENT.app.MandatoryAppType;
import AGENT.app.SystemAppType;
import AGENT.modification.AppModificationMeasure;
import AGENT.unenroll.UnenrollCause;
import AGENT.area.AreaType;
import AGENT.trigger.TriggerProfileType;
import AGENT.trigger.TriggerState;
import AGENT.trigger.TriggerType;
import AGENT.token.TokenEnabledState;
import AGENT.configuration.ConfigurationActionType;
import AGENT.fota.EnterpriseFotaState;
import AGENT.install.InstallType;
import AGENT.integrity.IntegrityStatus;
import AGENT.result.ResultCode;
import AGENT.appstate.PreloadApp;
import AGENT.appstate.ProcessState;
import AGENT.simpin.SimPinResult;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;
import com.lansabex.emm.emmagent.core.data.devicecommand.OppositeFieldValues;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.app.InstalledAppEntity;

import java.util.List;

/**
 * The annotation's report value, REQUEST_THEN_NO_REPORT, is separate from the reportType instance
 * field that every factory below sets to a more specific constant. oppositeCommandCls names this
 * same class. The entity is declared usable in the locked state and before enrollment, with no
 * policy applied and no inventory category.
 */
@CommandEntityType(
        code = "Report",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        supportOnLockedState = true,
        areaLegacy = AreaType.ALL,
        areaAE = AreaType.ALL,
        canExecuteBeforeEnrolled = true,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        oppositeCommandCls = ReportCommandEntity.class
)
public class ReportCommandEntity extends AbstractCommandEntity {

    /**
     * An explicit appId argument wins over the installed app's id; for example, "A" with an
     * installed app whose id is "B" yields "A", while null with that app yields "B". With a null
     * installedApp, only appId, packageName, installType and reportType are set.
     */
    public static ReportCommandEntity forAppInstallation(String appId, String packageName, InstallType installType, InstalledAppEntity installedApp) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.appId = appId;
        entity.packageName = packageName;
        entity.installType = installType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION;
        // Without an installed-app snapshot, every detail field (version, sizes, crc, dates,
        // flags) stays null, and appId keeps whatever the caller passed, possibly null.
        if (installedApp != null) {
            if (appId == null) {
                entity.appId = installedApp.getAppId();
            }
            // These copies take the installed app's values as they are at call time; this entity
            // keeps its own references to them.
            entity.versionCode = installedApp.getVersionCode();
            entity.versionName = installedApp.getVersionName();
            entity.label = installedApp.getLabel();
            entity.sharedUserId = installedApp.getSharedUserId();
            entity.enabled = installedApp.getEnabled();
            entity.binarySize = installedApp.getBinarySize();
            entity.dataSize = installedApp.getDataSize();
            entity.crc = installedApp.getCrc();
            entity.installedDate = installedApp.getInstalledDate();
            entity.mandatory = installedApp.getMandatory();
            entity.integrity = installedApp.getIntegrity();
            entity.preloadApp = installedApp.getPreloadApp();
            entity.installedBy = installedApp.getInstalledBy();
            entity.processState = installedApp.getProcessState();
            entity.system = installedApp.getSystem();
            entity.launchCountPerMonth = installedApp.getLaunchCountPerMonth();
        }
        return entity;
    }

    /**
     * Unlike forAppInstallation, this takes no appId and never reads one from installedApp, so
     * appId is always null on the result. Only the report type and the detail copies below differ.
     */
    public static ReportCommandEntity forAppInstallationByUrl(String packageName, InstallType installType, InstalledAppEntity installedApp) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.packageName = packageName;
        entity.installType = installType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION_BY_URL;
        if (installedApp != null) {
            entity.versionCode = installedApp.getVersionCode();
            entity.versionName = installedApp.getVersionName();
            entity.label = installedApp.getLabel();
            entity.sharedUserId = installedApp.getSharedUserId();
            entity.enabled = installedApp.getEnabled();
            entity.binarySize = installedApp.getBinarySize();
            entity.dataSize = installedApp.getDataSize();
            entity.crc = installedApp.getCrc();
            entity.installedDate = installedApp.getInstalledDate();
            entity.mandatory = installedApp.getMandatory();
            entity.integrity = installedApp.getIntegrity();
            entity.preloadApp = installedApp.getPreloadApp();
            entity.installedBy = installedApp.getInstalledBy();
            entity.processState = installedApp.getProcessState();
            entity.system = installedApp.getSystem();
            entity.launchCountPerMonth = installedApp.getLaunchCountPerMonth();
        }
        return entity;
    }

    /**
     * integrityState is filled here, a separate field from integrity, which only the installation
     * factories fill. versionCode comes from the argument rather than from an installed-app
     * snapshot.
     */
    public static ReportCommandEntity forAppModification(String appId, String knoxContainerId, String packageName, String versionCode, AppModificationMeasure appModificationMeasure, IntegrityStatus integrityState) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_MODIFICATION;
        entity.appId = appId;
        entity.knoxContainerId = knoxContainerId;
        entity.packageName = packageName;
        entity.versionCode = versionCode;
        entity.appModificationMeasure = appModificationMeasure;
        entity.integrityState = integrityState;
        return entity;
    }

    /**
     * Single-package uninstall report: only packageName is set. forAppUninstallationResult uses
     * the same report type but fills packageNameList and resultCode instead, so a reader must
     * check which fields are non-null to tell the two apart.
     */
    public static ReportCommandEntity forAppUninstallation(String packageName) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_UNINSTALLATION;
        entity.packageName = packageName;
        return entity;
    }

    /**
     * Carries only the report type; any attestation payload is not attached by this factory.
     */
    public static ReportCommandEntity forAttestation() {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_ATTESTATION;
        return entity;
    }

    /**
     * The third argument lands in detailErrorMessage, a field whose name does not include the
     * bugreport prefix.
     */
    public static ReportCommandEntity forBugReport(String bugreportHash, String bugreportFailureCode, String bugreportDetailErrorMessage) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_BUGREPORT;
        entity.bugreportHash = bugreportHash;
        entity.bugreportFailureCode = bugreportFailureCode;
        entity.detailErrorMessage = bugreportDetailErrorMessage;
        return entity;
    }

    /**
     * configurationActionType is shared with forKnoxContainer. Only reportType distinguishes a
     * configuration report from a container report.
     */
    public static ReportCommandEntity forConfiguration(String configurationId, String configurationType, ConfigurationActionType configurationAction, String knoxContainerId) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.configurationId = configurationId;
        entity.configurationType = configurationType;
        entity.configurationActionType = configurationAction;
        entity.knoxContainerId = knoxContainerId;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_CONFIGURATION;
        return entity;
    }

    /**
     * Fills exactly the same seven fields as forUpdateLicense. The two differ only in the
     * ReportType constant, so changes to one usually belong in both.
     */
    public static ReportCommandEntity forExchangeLicense(LicenseType elmLicenseType, String previousKnoxLicenseId, LicenseType previousKnoxLicenseType,
                                                         String newKnoxLicenseId, LicenseType newKnoxLicenseType,
                                                         String knoxLicenseSupport, String imeiSerial) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_EXCHANGE_LICENSE;
        entity.elmLicenseType = elmLicenseType;
        entity.previousKnoxLicenseId = previousKnoxLicenseId;
        entity.previousKnoxLicenseType = previousKnoxLicenseType;
        entity.newKnoxLicenseId = newKnoxLicenseId;
        entity.newKnoxLicenseType = newKnoxLicenseType;
        entity.knoxLicenseSupport = knoxLicenseSupport;
        entity.imeiSerial = imeiSerial;
        return entity;
    }

    /**
     * Carries nothing but the report type.
     */
    public static ReportCommandEntity forKeepAlive() {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KEEP_ALIVE;
        return entity;
    }

    /**
     * Same appId fallback and snapshot copy as forAppInstallation, with knoxContainerId added and
     * a Knox-specific report type.
     */
    public static ReportCommandEntity forKnoxAppInstallation(String knoxContainerId, String appId, String packageName, InstallType installType, InstalledAppEntity installedApp) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.appId = appId;
        entity.knoxContainerId = knoxContainerId;
        entity.packageName = packageName;
        entity.installType = installType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_APP_INSTALLATION;
        if (installedApp != null) {
            if (appId == null) {
                entity.appId = installedApp.getAppId();
            }
            entity.versionCode = installedApp.getVersionCode();
            entity.versionName = installedApp.getVersionName();
            entity.label = installedApp.getLabel();
            entity.sharedUserId = installedApp.getSharedUserId();
            entity.enabled = installedApp.getEnabled();
            entity.binarySize = installedApp.getBinarySize();
            entity.dataSize = installedApp.getDataSize();
            entity.crc = installedApp.getCrc();
            entity.installedDate = installedApp.getInstalledDate();
            entity.mandatory = installedApp.getMandatory();
            entity.integrity = installedApp.getIntegrity();
            entity.preloadApp = installedApp.getPreloadApp();
            entity.installedBy = installedApp.getInstalledBy();
            entity.processState = installedApp.getProcessState();
            entity.system = installedApp.getSystem();
            entity.launchCountPerMonth = installedApp.getLaunchCountPerMonth();
        }
        return entity;
    }

    /**
     * Sets packageName for a single package; the list-based variant forKnoxAppUninstallationResult
     * shares this report type.
     */
    public static ReportCommandEntity forKnoxAppUninstallation(String knoxContainerId, String packageName) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_APP_UNINSTALLATION;
        entity.packageName = packageName;
        entity.knoxContainerId = knoxContainerId;
        return entity;
    }

    /**
     * Reuses configurationActionType and knoxContainerId. No configurationId or configurationType
     * is set, so both stay null.
     */
    public static ReportCommandEntity forKnoxContainer(String knoxContainerId, ConfigurationActionType configurationAction) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.knoxContainerId = knoxContainerId;
        entity.configurationActionType = configurationAction;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_CONTAINER;
        return entity;
    }

    /**
     * Same report type as forKnoxAppUninstallation, but it fills packageNameList and resultCode
     * and leaves packageName null.
     */
    public static ReportCommandEntity forKnoxAppUninstallationResult(String knoxContainerId, List<String> packageNameList, ResultCode resultCode) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_APP_UNINSTALLATION;
        entity.knoxContainerId = knoxContainerId;
        // Stores the caller's list reference, so later changes to that list are visible through
        // this entity.
        entity.packageNameList = packageNameList;
        entity.resultCode = resultCode;
        return entity;
    }

    /**
     * Same field set as forExchangeLicense; only the report type differs.
     */
    public static ReportCommandEntity forUpdateLicense(LicenseType elmLicenseType, String previousKnoxLicenseId, LicenseType previousKnoxLicenseType,
                                                       String newKnoxLicenseId, LicenseType newKnoxLicenseType,
                                                       String knoxLicenseSupport, String imeiSerial) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_UPDATE_LICENSE;
        entity.elmLicenseType = elmLicenseType;
        entity.previousKnoxLicenseId = previousKnoxLicenseId;
        entity.previousKnoxLicenseType = previousKnoxLicenseType;
        entity.newKnoxLicenseId = newKnoxLicenseId;
        entity.newKnoxLicenseType = newKnoxLicenseType;
        entity.knoxLicenseSupport = knoxLicenseSupport;
        entity.imeiSerial = imeiSerial;
        return entity;
    }

    /**
     * Carries only the report type; location data is not attached here.
     */
    public static ReportCommandEntity forLocation() {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_LOCATION;
        return entity;
    }

    /**
     * The managed-configuration payload is kept as an opaque String in data, keyed by responseId.
     */
    public static ReportCommandEntity forManagedConfigurations(String responseId, String data) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_MANAGED_CONFIGURATIONS;
        entity.responseId = responseId;
        entity.data = data;
        return entity;
    }

    /**
     * Shares REQUEST_THEN_REPORT_APP_UNINSTALLATION with forAppUninstallation but fills the list
     * and result code rather than a single packageName.
     */
    public static ReportCommandEntity forAppUninstallationResult(List<String> packageNameList, ResultCode resultCode) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_UNINSTALLATION;
        entity.packageNameList = packageNameList;
        entity.resultCode = resultCode;
        return entity;
    }

    /**
     * All five privacy-policy values are stored as given, with no checks for null or format.
     */
    public static ReportCommandEntity forPrivacyPolicy(String countryCode,String tenantId, String deviceId, String regionId, String ppVersion) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_PRIVACY_POLICY;
        entity.countryCode = countryCode;
        entity.tenantId = tenantId;
        entity.deviceId = deviceId;
        entity.regionId = regionId;
        entity.ppVersion = ppVersion;

        return entity;
    }

    /**
     * Delegates with a null profile, so triggerProfileType stays null on the result.
     */
    public static ReportCommandEntity forTrigger(TriggerType triggerType, TriggerState triggerState, String triggerId, String triggerCondition) {
        return forTriggerWithProfile(triggerType, triggerState, triggerId, triggerCondition, null);
    }

    public static ReportCommandEntity forTriggerWithProfile(TriggerType triggerType, TriggerState triggerState, String triggerId, String triggerCondition, TriggerProfileType profileType) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.triggerType = triggerType;
        entity.triggerCondition = triggerCondition;
        entity.triggerState = triggerState;
        entity.triggerId = triggerId;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_TRIGGER;
        // On a freshly built entity the field is already null, so skipping the assignment for a
        // null profile gives the same result as assigning null.
        if (profileType != null) {
            entity.triggerProfileType = profileType;
        }
        return entity;
    }

    /**
     * Sets only the cause; the report type constant here has no REPORT segment in its name, unlike
     * most others.
     */
    public static ReportCommandEntity forUnenrollment(UnenrollCause unenrollCause) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_UNENROLLMENT;
        entity.unenrollCause = unenrollCause;
        return entity;
    }

    /**
     * Carries only the FOTA state enum.
     */
    public static ReportCommandEntity forEnterpriseFotaResult(EnterpriseFotaState enterpriseFotaState) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_UPDATE_ENTERPRISE_FOTA_RESULT;
        entity.enterpriseFotaState = enterpriseFotaState;
        return entity;
    }

    /**
     * Carries only the profile id.
     */
    public static ReportCommandEntity forProfileUpdate(String profileId) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.profileId = profileId;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_UPDATE_PROFILE;
        return entity;
    }

    /**
     * Filled only by the two uninstallation-result factories.
     */
    @FieldType("ResultCode")
    private ResultCode resultCode;

    @FieldType(value = "AppModificationMeasure", showAbbr = true)
    private AppModificationMeasure appModificationMeasure;

    /**
     * Set by every factory, and the value that decides which of the other fields are meaningful.
     * An instance built without a factory leaves it null.
     */
    @FieldType(value = "ReportType", showAbbr = true)
    private ReportType reportType;

    @FieldType(value = "ProfileId", showAbbr = true)
    private String profileId;

    /**
     * Application
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    /**
     * Used only by the result factories, in place of the single packageName.
     */
    @FieldType(value = "PackageNameList", showAbbr = true)
    private List<String> packageNameList;

    @FieldType(value = "VersionName")
    private String versionName;

    /**
     * Held as a String, not a number, whether it comes from an installed-app snapshot or from
     * forAppModification's argument.
     */
    @FieldType(value = "VersionCode", showAbbr = true)
    private String versionCode;

    @FieldType(value = "SharedUserId")
    private String sharedUserId;

    /**
     * Both sizes are Strings copied from the installed-app snapshot, so no unit or numeric range
     * is enforced here.
     */
    @FieldType(value = "BinarySize")
    private String binarySize;

    @FieldType(value = "DataSize")
    private String dataSize;

    @FieldType(value = "Crc")
    private String crc;

    /**
     * Uses TokenEnabledState rather than a boolean, so a null value means "not reported", not
     * "disabled".
     */
    @FieldType(value = "Enabled")
    private TokenEnabledState enabled;

    @FieldType(value = "Mandatory")
    private MandatoryAppType mandatory;

    /**
     * Set from the installed-app snapshot by the installation factories.
     */
    @FieldType(value = "Integrity")
    private IntegrityStatus integrity;

    /**
     * Set only by forAppModification; it shares the IntegrityStatus type with integrity but is a
     * distinct field.
     */
    @FieldType(value = "IntegrityState", showAbbr = true)
    private IntegrityStatus integrityState;

    /**
     * Set by the three installation factories from their installType argument.
     */
    @FieldType(value = "InstallType", showAbbr = true)
    private InstallType installType;

    @FieldType(value = "Label")
    private String label;

    @FieldType(value = "InstalledDate")
    private String installedDate;

    @FieldType(value = "PreloadApp")
    private PreloadApp preloadApp;

    @FieldType(value = "InstalledBy")
    private String installedBy;

    @FieldType(value = "ProcessState")
    private ProcessState processState;

    @FieldType(value = "System")
    private SystemAppType system;

    @FieldType(value = "LaunchCountPerMonth")
    private String launchCountPerMonth;

    /**
     * KNOX container
     */
    @FieldType(value = "KnoxContainerId", showAbbr = true)
    private String knoxContainerId;

    /**
     * Configuration entity
     */
    @FieldType(value = "ConfigurationId", showAbbr = true)
    private String configurationId;

    @FieldType(value = "ConfigurationType", showAbbr = true)
    private String configurationType;

    /**
     * Shared by configuration and Knox container reports.
     */
    @FieldType(value = "ConfigurationAction", showAbbr = true)
    private ConfigurationActionType configurationActionType;

    /**
     * License entity
     */
    @FieldType(value = "ElmLicenseType", showAbbr = true)
    private LicenseType elmLicenseType;

    @FieldType(value = "PreviousKnoxLicenseId", showAbbr = true)
    private String previousKnoxLicenseId;

    @FieldType(value = "PreviousKnoxLicenseType", showAbbr = true)
    private LicenseType previousKnoxLicenseType;

    @FieldType(value = "NewKnoxLicenseId", showAbbr = true)
    private String newKnoxLicenseId;

    @FieldType(value = "NewKnoxLicenseType", showAbbr = true)
    private LicenseType newKnoxLicenseType;

    @FieldType(value = "KnoxLicenseSupport", showAbbr = true)
    private String knoxLicenseSupport;

    @FieldType(value = "ImeiSerial", showAbbr = true)
    private String imeiSerial;

    /**
     * Bugreport entity
     */
    @FieldType(value = "BugReportFailureCode")
    private String bugreportFailureCode;

    @FieldType(value = "DetailErrorMessage")
    private String detailErrorMessage;

    @FieldType(value = "BugReportHash")
    private String bugreportHash;

    /**
     * Set directly or by fallback in the app and Knox installation factories, and directly in
     * forAppModification. The by-URL installation factory leaves it null.
     */
    @FieldType(value = "AppId", showAbbr = true)
    private String appId;

    /**
     * SIM PIN entity
     */
    @FieldType(value = "SimPinResult")
    private SimPinResult simPinResult;

    /**
     * Managed Configurations entity
     */
    @FieldType(value = "ResponseId")
    private String responseId;

    /**
     * Opaque String payload for managed-configuration reports.
     */
    @FieldType(value = "Data")
    private String data;

    /**
     * Trigger entity
     */
    @FieldType(value = "TriggerType", showAbbr = true)
    private TriggerType triggerType;

    /**
     * Besides its FieldType, this field carries DoNotCompareViewRule, unlike the other trigger
     * fields.
     */
    @FieldType(value = "TriggerCondition", showAbbr = true)
    @DoNotCompareViewRule
    private String triggerCondition;

    /**
     * Declares "In" and "Out" as this field's paired values through OppositeFieldValues.
     */
    @OppositeFieldValues(value1 = "In", value2 = "Out")
    @FieldType(value = "TriggerState", showAbbr = true)
    private TriggerState triggerState;

    @FieldType(value = "TriggerId", showAbbr = true)
    private String triggerId;

    /**
     * Null unless forTriggerWithProfile receives a non-null profile.
     */
    @FieldType(value = "TriggerProfileType", showAbbr = true)
    private TriggerProfileType triggerProfileType;

    /**
     * Privacy Policy
     */
    @FieldType(value = "CountryCode")
    private String countryCode;

    @FieldType(value = "TenantId")
    private String tenantId;

    @FieldType(value = "DeviceId")
    private String deviceId;

    @FieldType(value = "RegionId")
    private String regionId;

    @FieldType(value = "PpVersion")
    private String ppVersion;

    /**
     * Enterprise FOTA result
     */
    @FieldType(value = "EnterpriseFotaState", showAbbr = true)
    private EnterpriseFotaState enterpriseFotaState;

    /**
     * Unenroll cause
     */
    @FieldType(value = "UnenrollCause", showAbbr = true)
    private UnenrollCause unenrollCause;

    /**
     * Non-null only for configuration and Knox container reports whose caller passed an action.
     */
    public ConfigurationActionType getConfigurationActionType() {
        return configurationActionType;
    }

    /**
     * Returns the constant set by the factory, or null for an entity not built through one.
     */
    public ReportType getReportType() {
        return reportType;
    }

    /**
     * The three trigger getters return null for any report not built by forTrigger or
     * forTriggerWithProfile, and may return null even then if the caller passed null.
     */
    public String getTriggerId() {
        return triggerId;
    }

    public TriggerState getTriggerState() {
        return triggerState;
    }

    public TriggerType getTriggerType() {
        return triggerType;
    }
    /**
     * Filled by the Knox factories, forConfiguration and forAppModification; every other report
     * returns null here.
     */
    public String getKnoxContainerId() {
        return knoxContainerId;
    }
}
