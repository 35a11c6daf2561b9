/*
 * Builds the one report command entity used for many kinds of events: app install, modification
 * and removal, Knox containers, configurations, licenses, triggers, unenrollment, bug reports,
 * FOTA results and profile updates. The class is a flat set of optional @FieldType fields. Each
 * static factory creates a new instance, sets reportType to one ReportType constant, and fills
 * only the fields that kind needs, leaving every other field null. reportType is therefore the
 * discriminator, and a reader has to check it before relying on any other field. No setters are
 * declared, so the factories are the only code here that writes the fields.
 */
package com.lansabex.emm.emmagent.service.general.command.gdc;

import AGENT.common.EnabledState;
import AGENT.trigger.AppEventDirection;
import AGENT.trigger.TriggerKind;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.OppositeFieldValues;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.SystemAppOption;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.general.command.app.InstallAppByUrlCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.app.InstallAppCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.app.AppInstallType;
import com.lansabex.emm.emmagent.service.general.command.enroll.UnenrollCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.inv.UpdateBugReportCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.license.ExchangeLicenseCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.license.UpdateLicenseCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.profile.TriggerCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCertificateCommandEntity;
import com.lansabex.emm.emmagent.service.general.command.profile.UpdateProfileCommandEntity;
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause;
import com.lansabex.emm.emmagent.service.general.function.root.IntegrityState;
import com.lansabex.emm.emmagent.service.general.inventory.app.InstalledAppEntity;
import com.lansabex.emm.emmagent.service.general.inventory.app.PreloadAppType;
import com.lansabex.emm.emmagent.service.general.inventory.app.ProcessState;
import com.lansabex.emm.emmagent.service.general.inventory.efota.EnterpriseFotaState;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;
import com.lansabex.emm.emmagent.service.general.inventory.phone.SimPinResult;
import com.lansabex.emm.emmagent.service.general.policy.app.AppModificationMeasure;
import com.lansabex.emm.emmagent.service.knox.command.app.InstallKnoxAppCommandEntity;
import com.lansabex.emm.emmagent.service.knox.command.knox.RemoveKnoxContainerCommandEntity;

/**
 * At class level the entity uses code "Report" in all areas, inventory category NONE and report
 * type REQUEST_THEN_NO_REPORT; the per-instance reportType field carries the actual kind.
 * previousCommandCls names eleven command classes, covering trigger, profile, app install, Knox,
 * license, unenroll, certificate and bug report commands. oppositeCommandCls points back at this
 * class. The entity is also flagged to run before enrollment and in the locked state, without
 * applying policy.
 */
@CommandEntityType(code = "Report",
                   areaAE = AreaType.ALL,
                   areaLegacy = AreaType.ALL,
                   inventoryCategory = InventoryCategory.NONE,
                   previousCommandCls = {TriggerCommandEntity.class,
                                         UpdateProfileCommandEntity.class,
                                         InstallAppCommandEntity.class,
                                         InstallAppByUrlCommandEntity.class,
                                         InstallKnoxAppCommandEntity.class,
                                         RemoveKnoxContainerCommandEntity.class,
                                         UpdateLicenseCommandEntity.class,
                                         ExchangeLicenseCommandEntity.class,
                                         UnenrollCommandEntity.class,
                                         UpdateProfileCertificateCommandEntity.class,
                                         UpdateBugReportCommandEntity.class},
                   oppositeCommandCls = ReportCommandEntity.class,
                   report = ReportType.REQUEST_THEN_NO_REPORT,
                   canExecuteBeforeEnrolled = true,
                   applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
                   supportOnLockedState = true)
public class ReportCommandEntity extends AbstractCommandEntity {
    // Apart from packageName and installType, which come from parameters, the app detail fields
    // from here down to system are copied straight from InstalledAppEntity by the three install
    // factories. Sizes, CRC, date and launch count keep whatever string form that entity returns.
    @FieldType(value = "BinarySize")
    private String binarySize;

    // Every app factory sets this field: install, install by URL, modification, uninstall and
    // their Knox forms. It is the one app field present even when no InstalledAppEntity is passed.
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    // Install factories read this from InstalledAppEntity, whereas createAppModification takes it
    // as an explicit parameter.
    @FieldType(value = "VersionCode", showAbbr = true)
    private String versionCode;

    @FieldType("VersionName")
    private String versionName;

    @FieldType(value = "Label")
    private String label;

    @FieldType(value = "SharedUserId")
    private String sharedUserId;

    @FieldType(value = "Enabled")
    private EnabledState enabled;

    @FieldType(value = "DataSize")
    private String dataSize;

    @FieldType(value = "Crc")
    private String crc;

    @FieldType(value = "InstalledDate")
    private String installedDate;

    @FieldType(value = "Mandatory")
    private AppIntegrityMandatory mandatory;

    // The install factories fill this field from getIntegrity. The separate integrityState field
    // below has the same type but is written only by createAppModification, so the two never both
    // hold a value in one factory-built instance.
    @FieldType(value = "Integrity")
    private IntegrityState integrity;

    @FieldType(value = "PreloadApp")
    private PreloadAppType preloadApp;

    @FieldType(value = "InstalledBy")
    private String installedBy;

    @FieldType(value = "LaunchCountPerMonth")
    private String launchCountPerMonth;

    @FieldType(value = "ProcessState")
    private ProcessState processState;

    @FieldType(value = "InstallType", showAbbr = true)
    private AppInstallType installType;

    @FieldType(value = "System")
    private SystemAppOption system;

    // Set by createAppInstallation, createKnoxAppInstallation and createAppModification;
    // createAppInstallationByUrl leaves it null.
    @FieldType(value = "AppId", showAbbr = true)
    private String appId;

    // Shared by Knox app install and uninstall, Knox container, configuration and app modification
    // reports; reportType decides which of these meanings applies.
    @FieldType(value = "KnoxContainerId", showAbbr = true)
    private String knoxContainerId;

    // Written by every factory. This is the per-report kind, distinct from the
    // REQUEST_THEN_NO_REPORT value the class annotation declares with the same enum.
    @FieldType(value = "ReportType", showAbbr = true)
    private ReportType reportType;

    @FieldType("EventLog")
    private String eventLog;

    @FieldType(value = "ScanLog")
    private String scanLog;

    @FieldType(value = "RequestCode")
    private String requestCode;

    // Shared by createConfiguration and createKnoxContainer; reportType tells which of the two set
    // it.
    @FieldType(value = "ConfigurationAction", showAbbr = true)
    private ConfigurationActionType configurationActionType;

    @FieldType(value = "ConfigurationId", showAbbr = true)
    private String configurationId;

    // Only createBugReport writes this, bugreportFailureCode and detailErrorMessage.
    @FieldType(value = "BugReportHash")
    private String bugreportHash;

    @FieldType(value = "BugReportFailureCode")
    private String bugreportFailureCode;

    @FieldType(value = "ConfigurationType", showAbbr = true)
    private String configurationType;

    @FieldType(value = "DetailErrorMessage")
    private String detailErrorMessage;

    @FieldType(value = "TriggerType", showAbbr = true)
    private TriggerKind triggerType;

    // @OppositeFieldValues pairs the values "In" and "Out" on this field, which createTrigger
    // fills from its AppEventDirection argument.
    @FieldType(value = "TriggerState", showAbbr = true)
    @OppositeFieldValues(
            value1 = "In",
            value2 = "Out"
    )
    private AppEventDirection triggerState;

    @FieldType(value = "TriggerId", showAbbr = true)
    private String triggerId;

    @FieldType(value = "EngineVersion")
    private String engineVersion;

    @FieldType(value = "AppModificationMeasure", showAbbr = true)
    private AppModificationMeasure appModificationMeasure;

    // Filled only by createAppModification; install reports use the integrity field above instead.
    @FieldType(value = "IntegrityState", showAbbr = true)
    private IntegrityState integrityState;

    // Unlike the other trigger fields, this one carries @DoNotCompareViewRule. It has no getter,
    // so it is reachable here only through the annotated field.
    @FieldType(value = "TriggerCondition", showAbbr = true)
    @DoNotCompareViewRule
    private String triggerCondition;

    @FieldType(value = "UnenrollCause", showAbbr = true)
    private UnenrollCause unenrollCause;

    // createExchangeLicense and createUpdateLicense write the same six license fields, from here
    // through imeiSerial, in the same way; only reportType tells the two reports apart.
    @FieldType(value = "PreviousKnoxLicenseId", showAbbr = true)
    private String previousKnoxLicenseId;

    @FieldType(value = "PreviousKnoxLicenseType", showAbbr = true)
    private KnoxLicenseType previousKnoxLicenseType;

    @FieldType(value = "NewKnoxLicenseId", showAbbr = true)
    private String newKnoxLicenseId;

    @FieldType(value = "NewKnoxLicenseType", showAbbr = true)
    private KnoxLicenseType newKnoxLicenseType;

    @FieldType(value = "KnoxLicenseSupport", showAbbr = true)
    private String knoxLicenseSupport;

    @FieldType(value = "ImeiSerial", showAbbr = true)
    private String imeiSerial;

    @FieldType(value = "SimPinResult")
    private SimPinResult simPinResult;

    @FieldType(value = "EnterpriseFotaState", showAbbr = true)
    private EnterpriseFotaState enterpriseFotaState;

    @FieldType(value = "ProfileId", showAbbr = true)
    private String profileId;

    @FieldType(value = "WorkProfileId", showAbbr = true)
    private String workProfileId;

    // Parameters are stored as given, nulls included. An explicit id wins over the entity's. With
    // appIdOrNull "a1" and an entity whose getAppId is "a2", appId stays "a1"; with appIdOrNull
    // null it becomes "a2". When appEntityOrNull is null, only appId, packageName, installType and
    // reportType are set.
    public static ReportCommandEntity createAppInstallation(String appIdOrNull, String packageName, AppInstallType installType,
            InstalledAppEntity appEntityOrNull) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.appId = appIdOrNull;
        entity.packageName = packageName;
        entity.installType = installType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION;
        if (appEntityOrNull != null) {
            if (appIdOrNull == null) {
                entity.appId = appEntityOrNull.getAppId();
            }
            entity.versionCode = appEntityOrNull.getVersionCode();
            entity.versionName = appEntityOrNull.getVersionName();
            entity.label = appEntityOrNull.getLabel();
            entity.sharedUserId = appEntityOrNull.getSharedUserId();
            entity.enabled = appEntityOrNull.getEnabled();
            entity.binarySize = appEntityOrNull.getBinarySize();
            entity.dataSize = appEntityOrNull.getDataSize();
            entity.crc = appEntityOrNull.getCrc();
            entity.installedDate = appEntityOrNull.getInstalledDate();
            entity.mandatory = appEntityOrNull.getMandatory();
            entity.integrity = appEntityOrNull.getIntegrity();
            entity.preloadApp = appEntityOrNull.getPreloadApp();
            entity.installedBy = appEntityOrNull.getInstalledBy();
            entity.processState = appEntityOrNull.getProcessState();
            entity.system = appEntityOrNull.getSystem();
            entity.launchCountPerMonth = appEntityOrNull.getLaunchCountPerMonth();
        }

        return entity;
    }

    // Copies the same detail fields as createAppInstallation but has no appId parameter and never
    // calls getAppId. As a result, appId stays null in these reports even when appEntityOrNull is
    // given.
    public static ReportCommandEntity createAppInstallationByUrl(String packageName, AppInstallType installType,
            InstalledAppEntity appEntityOrNull) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.packageName = packageName;
        entity.installType = installType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION_BY_URL;
        if (appEntityOrNull != null) {
            entity.versionCode = appEntityOrNull.getVersionCode();
            entity.versionName = appEntityOrNull.getVersionName();
            entity.label = appEntityOrNull.getLabel();
            entity.sharedUserId = appEntityOrNull.getSharedUserId();
            entity.enabled = appEntityOrNull.getEnabled();
            entity.binarySize = appEntityOrNull.getBinarySize();
            entity.dataSize = appEntityOrNull.getDataSize();
            entity.crc = appEntityOrNull.getCrc();
            entity.installedDate = appEntityOrNull.getInstalledDate();
            entity.mandatory = appEntityOrNull.getMandatory();
            entity.integrity = appEntityOrNull.getIntegrity();
            entity.preloadApp = appEntityOrNull.getPreloadApp();
            entity.installedBy = appEntityOrNull.getInstalledBy();
            entity.processState = appEntityOrNull.getProcessState();
            entity.system = appEntityOrNull.getSystem();
            entity.launchCountPerMonth = appEntityOrNull.getLaunchCountPerMonth();
        }

        return entity;
    }

    // Every value is taken as a parameter rather than read from InstalledAppEntity. The state goes
    // into integrityState, not into the integrity field that the install factories fill.
    public static ReportCommandEntity createAppModification(String appId, String knoxContainerId, String packageName, String versionCode,
            AppModificationMeasure appModificationMeasure, IntegrityState integrityState) {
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

    // Carries only packageName and reportType; the Knox variant below adds knoxContainerId.
    public static ReportCommandEntity createAppUninstallation(String packageName) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_APP_UNINSTALLATION;
        entity.packageName = packageName;
        return entity;
    }

    // Attestation, keep-alive and location reports set reportType alone, so their payload is the
    // report kind itself.
    public static ReportCommandEntity createAttestation() {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_ATTESTATION;
        return entity;
    }

    // All three values are stored unchecked; whichever of hash, failure code or message the caller
    // passes as null stays null.
    public static ReportCommandEntity createBugReport(String bugreportHash, String bugreportFailureCode, String detailErrorMessage) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_BUGREPORT;
        entity.bugreportHash = bugreportHash;
        entity.bugreportFailureCode = bugreportFailureCode;
        entity.detailErrorMessage = detailErrorMessage;
        return entity;
    }

    // knoxContainerId is stored as given, so passing null produces a configuration report with no
    // container.
    public static ReportCommandEntity createConfiguration(String configurationId, String configurationType,
            ConfigurationActionType configurationActionType, String knoxContainerId) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.configurationId = configurationId;
        entity.configurationType = configurationType;
        entity.configurationActionType = configurationActionType;
        entity.knoxContainerId = knoxContainerId;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_CONFIGURATION;
        return entity;
    }

    // Mirrors createUpdateLicense field for field; only the REQUEST_THEN_REPORT_EXCHANGE_LICENSE
    // constant differs.
    public static ReportCommandEntity createExchangeLicense(String previousKnoxLicenseId, KnoxLicenseType previousKnoxLicenseType,
            String newKnoxLicenseId, KnoxLicenseType newKnoxLicenseType, String knoxLicenseSupport, String imeiSerial) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_EXCHANGE_LICENSE;
        entity.previousKnoxLicenseId = previousKnoxLicenseId;
        entity.previousKnoxLicenseType = previousKnoxLicenseType;
        entity.newKnoxLicenseId = newKnoxLicenseId;
        entity.newKnoxLicenseType = newKnoxLicenseType;
        entity.knoxLicenseSupport = knoxLicenseSupport;
        entity.imeiSerial = imeiSerial;
        return entity;
    }

    // Like createAttestation, nothing but reportType is set.
    public static ReportCommandEntity createKeepAlive() {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KEEP_ALIVE;
        return entity;
    }

    // Same steps as createAppInstallation, including the fallback to the entity's app id when
    // appIdOrNull is null, plus knoxContainerId and the Knox installation report type.
    public static ReportCommandEntity createKnoxAppInstallation(String knoxContainerId, String appIdOrNull, String packageName,
            AppInstallType installType, InstalledAppEntity appEntityOrNull) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.appId = appIdOrNull;
        entity.knoxContainerId = knoxContainerId;
        entity.packageName = packageName;
        entity.installType = installType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_APP_INSTALLATION;
        if (appEntityOrNull != null) {
            if (appIdOrNull == null) {
                entity.appId = appEntityOrNull.getAppId();
            }
            entity.versionCode = appEntityOrNull.getVersionCode();
            entity.versionName = appEntityOrNull.getVersionName();
            entity.label = appEntityOrNull.getLabel();
            entity.sharedUserId = appEntityOrNull.getSharedUserId();
            entity.enabled = appEntityOrNull.getEnabled();
            entity.binarySize = appEntityOrNull.getBinarySize();
            entity.dataSize = appEntityOrNull.getDataSize();
            entity.crc = appEntityOrNull.getCrc();
            entity.installedDate = appEntityOrNull.getInstalledDate();
            entity.mandatory = appEntityOrNull.getMandatory();
            entity.integrity = appEntityOrNull.getIntegrity();
            entity.preloadApp = appEntityOrNull.getPreloadApp();
            entity.installedBy = appEntityOrNull.getInstalledBy();
            entity.processState = appEntityOrNull.getProcessState();
            entity.system = appEntityOrNull.getSystem();
            entity.launchCountPerMonth = appEntityOrNull.getLaunchCountPerMonth();
        }
        return entity;
    }

    // Knox counterpart of createAppUninstallation: the same packageName plus the container id.
    public static ReportCommandEntity createKnoxAppUninstallation(String knoxContainerId, String packageName) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_APP_UNINSTALLATION;
        entity.packageName = packageName;
        entity.knoxContainerId = knoxContainerId;
        return entity;
    }

    // Reuses configurationActionType, the field createConfiguration also writes, to describe the
    // container action. configurationId and configurationType stay null here.
    public static ReportCommandEntity createKnoxContainer(String knoxContainerId, ConfigurationActionType configurationActionType) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.knoxContainerId = knoxContainerId;
        entity.configurationActionType = configurationActionType;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_KNOX_CONTAINER;
        return entity;
    }

    // Same six license fields as createExchangeLicense, distinguished only by
    // REQUEST_THEN_REPORT_UPDATE_LICENSE.
    public static ReportCommandEntity createUpdateLicense(String previousKnoxLicenseId, KnoxLicenseType previousKnoxLicenseType,
            String newKnoxLicenseId, KnoxLicenseType newKnoxLicenseType, String knoxLicenseSupport, String imeiSerial) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_UPDATE_LICENSE;
        entity.previousKnoxLicenseId = previousKnoxLicenseId;
        entity.previousKnoxLicenseType = previousKnoxLicenseType;
        entity.newKnoxLicenseId = newKnoxLicenseId;
        entity.newKnoxLicenseType = newKnoxLicenseType;
        entity.knoxLicenseSupport = knoxLicenseSupport;
        entity.imeiSerial = imeiSerial;
        return entity;
    }

    // As with attestation and keep-alive, the report kind is the only value set.
    public static ReportCommandEntity createLocation() {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_LOCATION;
        return entity;
    }

    // Stores all four trigger values as given. getTriggerType, getTriggerState and getTriggerId
    // read three of them back.
    public static ReportCommandEntity createTrigger(TriggerKind triggerType, AppEventDirection triggerState, String triggerId,
            String triggerCondition) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.triggerType = triggerType;
        entity.triggerCondition = triggerCondition;
        entity.triggerState = triggerState;
        entity.triggerId = triggerId;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_TRIGGER;
        return entity;
    }

    // Sets unenrollCause alongside reportType and nothing else.
    public static ReportCommandEntity createUnenrollment(UnenrollCause unenrollCause) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_UNENROLLMENT;
        entity.unenrollCause = unenrollCause;
        return entity;
    }

    // Carries only the FOTA state beside reportType.
    public static ReportCommandEntity createEnterpriseFotaResult(EnterpriseFotaState enterpriseFotaState) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.reportType = ReportType.REQUEST_THEN_REPORT_UPDATE_ENTERPRISE_FOTA_RESULT;
        entity.enterpriseFotaState = enterpriseFotaState;
        return entity;
    }
    
    // Carries only profileId beside reportType; createStateReport below returns exactly this
    // result.
    public static ReportCommandEntity createUpdateProfile(String profileId) {
        ReportCommandEntity entity = new ReportCommandEntity();
        entity.profileId = profileId;
        entity.reportType = ReportType.REQUEST_THEN_REPORT_UPDATE_PROFILE;
        return entity;
    }

    // The profile state report that follows a profile update: the profile version in force.
    public static ReportCommandEntity createStateReport(String profileId) {
        // Delegates with no changes, so the returned entity has the same reportType and fields as
        // one from createUpdateProfile.
        return createUpdateProfile(profileId);
    }

    // Like the other getters below, returns the field as stored, which is null whenever the
    // factory that built the instance did not set it.
    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public ConfigurationActionType getConfigurationActionType() {
        return configurationActionType;
    }

    // Null only for an instance not built by one of the factories, because each factory sets it.
    public ReportType getReportType() {
        return reportType;
    }

    // The trigger getters return values only for instances built by createTrigger; for any other
    // report kind they return null.
    public String getTriggerId() {
        return triggerId;
    }

    public AppEventDirection getTriggerState() {
        return triggerState;
    }

    public TriggerKind getTriggerType() {
        return triggerType;
    }
    
}
