/*
 * Stores device provisioning settings as a flat set of mostly string fields. These cover endpoints
 * and connection settings for the EMM, log, TMS, push and certificate servers, device keys, tenant
 * and user identity, and provisioning progress. Each field carries a FieldType name, all but one
 * carry a Gson SerializedName, and nearly all also carry DoNotSendToServerViewRule. Ports and
 * timeouts stay strings until needed; getEmmServerUrl and getDeviceCertificateServerUrl combine
 * protocol, host, port and context into URL strings and return null after logging any failure.
 * getEnrollmentType and hasUpdateFlag interpret the raw enroller string and the updateFlags bit
 * set on each call, storing nothing derived.
 */
package com.lansabex.emm.emmagent.service.general.inventory.preprovision;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.profile.entity.ManagedProfileType;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import AGENT.util.IntParser;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Registered as the inventory entity "PreProvision" in the primary area under the device-only
 * category, with hasBackupFile set.
 */
@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_ONLY, code = "PreProvision",
                     hasBackupFile = true)
public class PreProvisionInventoryEntity extends AbstractInventoryEntity {

    /**
     * One of the two fields, together with enroller, that lack DoNotSendToServerViewRule.
     */
    @SerializedName(value = "AppDeployType")
    @FieldType(value = "AppDeployType")
    private AppDeployType appDeployType;

    /**
     * Host and port are separate strings; unlike the EMM and certificate servers, no method here
     * combines them into a URL.
     */
    @SerializedName(value = "AtsHost")
    @FieldType(value = "AtsHost")
    @DoNotSendToServerViewRule
    private String atsHost;

    @SerializedName(value = "AtsPort")
    @FieldType(value = "AtsPort")
    @DoNotSendToServerViewRule
    private String atsPort;

    /**
     * The size limit is held as text, and nothing in this class converts it to a number.
     */
    @SerializedName(value = "AuditMaxFileSizeLimit")
    @FieldType(value = "AuditMaxFileSizeLimit")
    @DoNotSendToServerViewRule
    private String auditMaxFileSizeLimit;

    @SerializedName(value = "DeviceCertificateAlias")
    @FieldType(value = "DeviceCertificateAlias")
    @DoNotSendToServerViewRule
    private String deviceCertificateAlias;

    /**
     * Within this class, context, IP, port and protocol of the certificate server are read only
     * through the private getters, which feed getDeviceCertificateServerUrl. The port must parse
     * as an integer there.
     */
    @SerializedName(value = "DeviceCertificateServerContext")
    @FieldType(value = "DeviceCertificateServerContext")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerContext;

    @SerializedName(value = "DeviceCertificateServerIp")
    @FieldType(value = "DeviceCertificateServerIp")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerIp;

    @SerializedName(value = "DeviceCertificateServerPort")
    @FieldType(value = "DeviceCertificateServerPort")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerPort;

    @SerializedName(value = "DeviceCertificateServerProtocol")
    @FieldType(value = "DeviceCertificateServerProtocol")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerProtocol;

    /**
     * The only field that also carries DoNotLogViewRule.
     */
    @SerializedName(value = "DevicePrivateKey")
    @FieldType(value = "DevicePrivateKey")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String devicePrivateKey;

    @SerializedName(value = "DevicePublicKey")
    @FieldType(value = "DevicePublicKey")
    @DoNotSendToServerViewRule
    private String devicePublicKey;

    @SerializedName(value = "EmmClientInstallUrl")
    @FieldType(value = "EmmClientInstallUrl")
    @DoNotSendToServerViewRule
    private String emmClientInstallUrl;

    @SerializedName(value = "EmmCompress")
    @FieldType(value = "EmmCompress")
    @DoNotSendToServerViewRule
    private String emmCompress;

    /**
     * Used as the URL protocol in getEmmServerUrl, so it has to be a scheme java.net.URL accepts,
     * such as "http" or "https". Otherwise getEmmServerUrl logs the failure and returns null.
     */
    @SerializedName(value = "EmmConnectionType")
    @FieldType(value = "EmmConnectionType")
    @DoNotSendToServerViewRule
    private String emmConnectionType;

    /**
     * Becomes the file part of the URL that getEmmServerUrl builds, placed after the port.
     */
    @SerializedName(value = "EmmContextUrl")
    @FieldType(value = "EmmContextUrl")
    @DoNotSendToServerViewRule
    private String emmContextUrl;

    @SerializedName(value = "EmmDataType")
    @FieldType(value = "EmmDataType")
    @DoNotSendToServerViewRule
    private String emmDataType;

    @SerializedName(value = "EmmEncryption")
    @FieldType(value = "EmmEncryption")
    @DoNotSendToServerViewRule
    private String emmEncryption;

    @SerializedName(value = "EmmServerIp")
    @FieldType(value = "EmmServerIp")
    @DoNotSendToServerViewRule
    private String emmServerIp;

    /**
     * Kept as text and parsed by IntParser only when the EMM URL is built.
     */
    @SerializedName(value = "EmmServerPort")
    @FieldType(value = "EmmServerPort")
    @DoNotSendToServerViewRule
    private String emmServerPort;

    @SerializedName(value = "EmmTimeoutms")
    @FieldType(value = "EmmTimeoutms")
    @DoNotSendToServerViewRule
    private String emmTimeoutms;

    /**
     * Starts as MANUAL's readable name, so a fresh entity has an enroller even if none is set.
     * getEnrollmentType turns this string back into the enum.
     */
    @SerializedName(value = "Enroller")
    @FieldType(value = "Enroller")
    private String enroller = EnrollmentType.MANUAL.getReadableName();

    @SerializedName(value = "InstallerPackageName")
    @FieldType(value = "InstallerPackageName")
    @DoNotSendToServerViewRule
    private String installerPackageName;

    @SerializedName(value = "InstallerSignature")
    @FieldType(value = "InstallerSignature")
    @DoNotSendToServerViewRule
    private String installerSignature;

    @SerializedName(value = "License")
    @FieldType(value = "License")
    @DoNotSendToServerViewRule
    private String license;

    /**
     * The log server settings parallel the EMM group (connection type, context, IP, port,
     * timeout), but no URL builder exists for them here; their getters return the raw strings.
     */
    @SerializedName(value = "LogConnectionType")
    @FieldType(value = "LogConnectionType")
    @DoNotSendToServerViewRule
    private String logConnectionType;

    @SerializedName(value = "LogContextUrl")
    @FieldType(value = "LogContextUrl")
    @DoNotSendToServerViewRule
    private String logContextUrl;

    @SerializedName(value = "LogMaxFileSizeLimit")
    @FieldType(value = "LogMaxFileSizeLimit")
    @DoNotSendToServerViewRule
    private String logMaxFileSizeLimit;

    @SerializedName(value = "LogMaxHistory")
    @FieldType(value = "LogMaxHistory")
    @DoNotSendToServerViewRule
    private String logMaxHistory;

    @SerializedName(value = "LogServerIp")
    @FieldType(value = "LogServerIp")
    @DoNotSendToServerViewRule
    private String logServerIp;

    @SerializedName(value = "LogServerPort")
    @FieldType(value = "LogServerPort")
    @DoNotSendToServerViewRule
    private String logServerPort;

    @SerializedName(value = "LogTimeoutms")
    @FieldType(value = "LogTimeoutms")
    @DoNotSendToServerViewRule
    private String logTimeoutms;

    /**
     * Marked deprecated but still stored, serialized and exposed through its getter and setter.
     */
    @SerializedName(value = "CompanyOwnedWorkProfile")
    @FieldType(value = "CompanyOwnedWorkProfile")
    @Deprecated
    @DoNotSendToServerViewRule
    private boolean companyOwnedWorkProfile;

    /**
     * Has no SerializedName, so Gson uses the Java field name "managedProfileType" as its key,
     * while the other fields use capitalized names.
     */
    @FieldType(value = "ManagedProfileType")
    @DoNotSendToServerViewRule
    private ManagedProfileType managedProfileType;

    @SerializedName(value = "MobileId")
    @FieldType(value = "MobileId")
    @DoNotSendToServerViewRule
    private String mobileId;

    @SerializedName(value = "NewProvisioningTool")
    @FieldType(value = "NewProvisioningTool")
    @DoNotSendToServerViewRule
    private boolean newProvisioningTool;

    /**
     * Error code and detail message are independent strings, each set on its own; nothing here
     * keeps them consistent with provisionStage or provisionSucceeded.
     */
    @SerializedName(value = "ProvisionErrorCode")
    @FieldType(value = "ProvisionErrorCode")
    @DoNotSendToServerViewRule
    private String provisionErrorCode;

    @SerializedName(value = "ProvisionErrorDetailMessage")
    @FieldType(value = "ProvisionErrorDetailMessage")
    @DoNotSendToServerViewRule
    private String provisionErrorDetailMessage;

    @SerializedName(value = "ProvisionStage")
    @FieldType(value = "ProvisionStage")
    @DoNotSendToServerViewRule
    private String provisionStage;

    @SerializedName(value = "PushMpsHost")
    @FieldType(value = "PushMpsHost")
    @DoNotSendToServerViewRule
    private String pushMpsHost;

    @SerializedName(value = "PushMpsPort")
    @FieldType(value = "PushMpsPort")
    @DoNotSendToServerViewRule
    private String pushMpsPort;

    @SerializedName(value = "PushRegionId")
    @FieldType(value = "PushRegionId")
    @DoNotSendToServerViewRule
    private String pushRegionId;

    @SerializedName(value = "PushSpsHost")
    @FieldType(value = "PushSpsHost")
    @DoNotSendToServerViewRule
    private String pushSpsHost;

    @SerializedName(value = "PushSpsPort")
    @FieldType(value = "PushSpsPort")
    @DoNotSendToServerViewRule
    private String pushSpsPort;

    /**
     * Defaults to LEGACY until setServiceMode replaces it.
     */
    @SerializedName(value = "ServiceMode")
    @FieldType(value = "ServiceMode")
    @DoNotSendToServerViewRule
    private ServiceMode serviceMode = ServiceMode.LEGACY;

    /**
     * The explicit false equals Java's boolean default; the value is read through
     * isDoNotApplyPolicyBeforeLogin rather than a get-prefixed getter.
     */
    @SerializedName(value = "DoNotApplyPolicyBeforeLogin")
    @FieldType(value = "DoNotApplyPolicyBeforeLogin")
    @DoNotSendToServerViewRule
    private boolean doNotApplyPolicyBeforeLogin = false;

    @SerializedName(value = "ShowEmptyProfileNotification")
    @FieldType(value = "ShowEmptyProfileNotification")
    @DoNotSendToServerViewRule
    private boolean showEmptyProfileNotification = false;

    @SerializedName(value = "TenantId")
    @FieldType(value = "TenantId")
    @DoNotSendToServerViewRule
    private String tenantId;

    @SerializedName(value = "TenantType")
    @FieldType(value = "TenantType")
    @DoNotSendToServerViewRule
    private String tenantType;

    @SerializedName(value = "TmsConnectionType")
    @FieldType(value = "TmsConnectionType")
    @DoNotSendToServerViewRule
    private String tmsConnectionType;

    @SerializedName(value = "TmsServerIp")
    @FieldType(value = "TmsServerIp")
    @DoNotSendToServerViewRule
    private String tmsServerIp;

    @SerializedName(value = "TmsServerPort")
    @FieldType(value = "TmsServerPort")
    @DoNotSendToServerViewRule
    private String tmsServerPort;

    /**
     * The serialized key LogShowOnLogcat differs from the field name; defaults to true.
     */
    @SerializedName(value = "LogShowOnLogcat")
    @FieldType(value = "LogShowOnLogcat")
    @DoNotSendToServerViewRule
    private boolean showLog = true;

    /**
     * Defaults to true, so a new entity reports success until setProvisionSucceeded(false) is
     * called.
     */
    @SerializedName(value = "ProvisionSucceeded")
    @FieldType(value = "ProvisionSucceeded")
    @DoNotSendToServerViewRule
    private boolean provisionSucceeded = true;

    /**
     * A bit set; hasUpdateFlag tests bits against it, and setUpdateFlags replaces the whole value
     * rather than adding bits.
     */
    @SerializedName(value = "UpdateFlags")
    @FieldType(value = "UpdateFlags")
    @DoNotSendToServerViewRule
    private int updateFlags;

    @SerializedName(value = "UserId")
    @FieldType(value = "UserId")
    @DoNotSendToServerViewRule
    private String userId;

    /**
     * 
     * @return LogServerPort
     */
    public String getLogServerPort() {
        // Returns the port as text; callers parse it themselves.
        return logServerPort;
    }

    /**
     * Within this class, these four private getters are read only by
     * getDeviceCertificateServerUrl.
     */
    private String getDeviceCertificateServerContext() {
        return deviceCertificateServerContext;
    }

    private String getDeviceCertificateServerIp() {
        return deviceCertificateServerIp;
    }

    private String getDeviceCertificateServerPort() {
        return deviceCertificateServerPort;
    }

    private String getDeviceCertificateServerProtocol() {
        return deviceCertificateServerProtocol;
    }

    /**
     * 
     * @return AppDeployType
     */
    public AppDeployType getAppDeployType() {
        return appDeployType;
    }

    /**
     * 
     * @return auditMaxFileSizeLimit
     */
    public String getAuditMaxFileSizeLimit() {
        return auditMaxFileSizeLimit;
    }

    /**
     * 
     * @return DeviceCertificateAlias
     */
    public String getDeviceCertificateAlias() {
        return deviceCertificateAlias;
    }

    /**
     * 
     * @return DeviceCertificate server url
     */
    public String getDeviceCertificateServerUrl() {
        try {
            return new URL(getDeviceCertificateServerProtocol(), getDeviceCertificateServerIp(),
                           IntParser.parse(getDeviceCertificateServerPort()), getDeviceCertificateServerContext()).toString();

        } catch (Throwable e) {
            // Any Throwable, whether from port parsing or from the URL constructor (such as
            // MalformedURLException for an unknown protocol), is logged, and the method falls
            // through to return null. Callers must handle null.
            ErrorLogger.logThrowable(e);
        }
        return null;
    }

    /**
     * 
     * @return DevicePrivateKey
     */
    public String getDevicePrivateKey() {
        return devicePrivateKey;
    }

    /**
     * 
     * @return DevicePublicKey
     */
    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    /**
     * 
     * @return EmmClientInstallUrl
     */
    public String getEmmClientInstallUrl() {
        return emmClientInstallUrl;
    }

    /**
     * 
     * @return EmmConnectionType
     */
    public String getEmmConnectionType() {
        return emmConnectionType;
    }

    /**
     * 
     * @return EmmContextUrl
     */
    public String getEmmContextUrl() {
        return emmContextUrl;
    }

    /**
     * 
     * @return EmmServerIp
     */
    public String getEmmServerIp() {
        return emmServerIp;
    }

    /**
     * 
     * @return EmmServerPort
     */
    public String getEmmServerPort() {
        return emmServerPort;
    }

    /**
     * 
     * @return EmmTimeoutms
     */
    public String getEmmTimeoutms() {
        return emmTimeoutms;
    }

    /**
     * 
     * @return String
     */
    public String getEnroller() {
        // Returns the string exactly as stored, which may not name any EnrollmentType;
        // getEnrollmentType gives the resolved form.
        return enroller;
    }

    /**
     * 
     * @return EnrollmentType
     */
    public EnrollmentType getEnrollmentType() {
        // Resolved on every call from the current enroller string, so a later setEnroller changes
        // the result; nothing is cached.
        return EnumResolver.resolve(EnrollmentType.class, enroller);
    }

    /**
     * 
     * @return license
     */
    public String getLicense() {
        return license;
    }

    /**
     * 
     * @return LogConnectionType
     */
    public String getLogConnectionType() {
        return logConnectionType;
    }

    /**
     * 
     * @return LogContextUrl
     */
    public String getLogContextUrl() {
        return logContextUrl;
    }

    /**
     * 
     * @return logMaxFileSizeLimit
     */
    public String getLogMaxFileSizeLimit() {
        return logMaxFileSizeLimit;
    }

    /**
     * 
     * @return LogMaxHistory
     */
    public String getLogMaxHistory() {
        return logMaxHistory;
    }

    /**
     * 
     * @return LogServerIp
     */
    public String getLogServerIp() {
        return logServerIp;
    }

    /**
     * 
     * @return LogTimeoutms
     */
    public String getLogTimeoutms() {
        return logTimeoutms;
    }

    /**
     * 
     * @return ManagedProfileType
     */
    public ManagedProfileType getManagedProfileType() {
        return managedProfileType;
    }

    /**
     * 
     * @return MobileId
     */
    public String getMobileId() {
        return mobileId;
    }

    /**
     * 
     * @return provisionErrorCode
     */
    public String getProvisionErrorCode() {
        return provisionErrorCode;
    }

    /**
     * 
     * @return provisionErrorDetailMessage
     */
    public String getProvisionErrorDetailMessage() {
        return provisionErrorDetailMessage;
    }

    /**
     * 
     * @return provisionStage
     */
    public String getProvisionStage() {
        return provisionStage;
    }

    /**
     * @return ServiceMode
     */
    public ServiceMode getServiceMode() {
        // LEGACY unless setServiceMode stored something else, including null.
        return serviceMode;
    }

    /**
     * 
     * @return TenantType
     */
    public String getTenantType() {
        return tenantType;
    }

    /**
     * 
     * @return TmsServerIp
     */
    public String getTmsServerIp() {
        return tmsServerIp;
    }

    /**
     * 
     * @return TmsServerPort
     */
    public String getTmsServerPort() {
        return tmsServerPort;
    }

    /**
     * @return UpdateFlags
     */
    public int getUpdateFlags() {
        // The raw bit set; hasUpdateFlag tests individual bits.
        return updateFlags;
    }

    /**
     * 
     * @return UserId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 
     * @return companyOwnedWorkProfile
     */
    public boolean getCompanyOwnedWorkProfile() {
        return companyOwnedWorkProfile;
    }

    /**
     * 
     * @return if try to print out logs
     */
    public boolean getShowLog() {
        // Returns the value serialized under LogShowOnLogcat, true unless setShowLog changed it.
        return showLog;
    }

    /**
     * 
     * @return TenantId
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * 
     * @return newProvisioningTool
     */
    public boolean getNewProvisioningTool() {
        return newProvisioningTool;
    }

    /**
     * 
     * @return provisionSucceeded
     */
    public boolean getProvisionSucceeded() {
        return provisionSucceeded;
    }

    /**
     * 
     * @return showEmptyProfileNotification
     */
    public boolean getShowEmptyProfileNotification() {
        return showEmptyProfileNotification;
    }

    /**
     * 
     * @param appDeployType appDeployType
     */
    public void setAppDeployType(AppDeployType appDeployType) {
        this.appDeployType = appDeployType;
    }

    /**
     * 
     * @param atsHost atsHost
     */
    public void setAtsHost(String atsHost) {
        this.atsHost = atsHost;
    }

    /**
     * 
     * @param atsPort atsPort
     */
    public void setAtsPort(String atsPort) {
        this.atsPort = atsPort;
    }

    /**
     * 
     * @param auditMaxFileSizeLimit auditMaxFileSizeLimit
     */
    public void setAuditMaxFileSizeLimit(String auditMaxFileSizeLimit) {
        this.auditMaxFileSizeLimit = auditMaxFileSizeLimit;
    }

    /**
     * @param companyOwnedWorkProfile companyOwnedWorkProfile
     */
    public void setCompanyOwnedWorkProfile(boolean companyOwnedWorkProfile) {
        this.companyOwnedWorkProfile = companyOwnedWorkProfile;
    }

    /**
     * 
     * @param alias deviceCertificateAlias
     */
    public void setDeviceCertificateAlias(String alias) {
        deviceCertificateAlias = alias;
    }

    /**
     * 
     * @param deviceCertificateServerContext deviceCertificateServerContext
     */
    public void setDeviceCertificateServerContext(String deviceCertificateServerContext) {
        this.deviceCertificateServerContext = deviceCertificateServerContext;
    }

    /**
     * 
     * @param deviceCertificateServerIp deviceCertificateServerIp
     */
    public void setDeviceCertificateServerIp(String deviceCertificateServerIp) {
        this.deviceCertificateServerIp = deviceCertificateServerIp;
    }

    /**
     * 
     * @param deviceCertificateServerPort deviceCertificateServerPort
     */
    public void setDeviceCertificateServerPort(String deviceCertificateServerPort) {
        // Stored unchecked; it is parsed only when getDeviceCertificateServerUrl runs.
        this.deviceCertificateServerPort = deviceCertificateServerPort;
    }

    /**
     * 
     * @param tenantId tenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 
     * @param deviceCertificateServerProtocol deviceCertificateServerProtocol
     */
    public void setDeviceCertificateServerProtocol(String deviceCertificateServerProtocol) {
        this.deviceCertificateServerProtocol = deviceCertificateServerProtocol;
    }

    /**
     * 
     * @param devicePrivateKey devicePrivateKey
     */
    public void setDevicePrivateKey(String devicePrivateKey) {
        // No validation or transformation is applied; getDevicePrivateKey returns the same string.
        this.devicePrivateKey = devicePrivateKey;
    }

    /**
     * 
     * @param devicePublicKey devicePublicKey
     */
    public void setDevicePublicKey(String devicePublicKey) {
        this.devicePublicKey = devicePublicKey;
    }

    /**
     * 
     * @param doNotApplyPolicyBeforeLogin doNotApplyPolicyBeforeLogin
     */
    public void setDoNotApplyPolicyBeforeLogin(boolean doNotApplyPolicyBeforeLogin) {
        this.doNotApplyPolicyBeforeLogin = doNotApplyPolicyBeforeLogin;
    }

    /**
     * 
     * @param emmClientInstallUrl emmClientInstallUrl
     */
    public void setEmmClientInstallUrl(String emmClientInstallUrl) {
        this.emmClientInstallUrl = emmClientInstallUrl;
    }

    /**
     * 
     * @param emmCompress emmCompress
     */
    public void setEmmCompress(String emmCompress) {
        this.emmCompress = emmCompress;
    }

    /**
     * 
     * @param emmConnectionType emmConnectionType
     */
    public void setEmmConnectionType(String emmConnectionType) {
        this.emmConnectionType = emmConnectionType;
    }

    /**
     * setEmmContextUrl.
     * 
     * @param emmContextUrl emmContextUrl
     */
    public void setEmmContextUrl(String emmContextUrl) {
        this.emmContextUrl = emmContextUrl;
    }

    /**
     * 
     * @param emmDataType emmDataType
     */
    public void setEmmDataType(String emmDataType) {
        this.emmDataType = emmDataType;
    }

    /**
     * 
     * @param emmServerIp emmServerIp
     */
    public void setEmmServerIp(String emmServerIp) {
        this.emmServerIp = emmServerIp;
    }

    /**
     * 
     * @param emmServerPort emmServerPort
     */
    public void setEmmServerPort(String emmServerPort) {
        // Stored unchecked; it is parsed only when getEmmServerUrl runs.
        this.emmServerPort = emmServerPort;
    }

    /**
     * 
     * @param emmTimeoutms emmTimeoutms
     */
    public void setEmmTimeoutms(String emmTimeoutms) {
        this.emmTimeoutms = emmTimeoutms;
    }

    /**
     * 
     * @param enroller The enroller
     */
    public void setEnroller(String enroller) {
        // Any string is accepted; it is interpreted only when getEnrollmentType resolves it.
        this.enroller = enroller;
    }

    /**
     * 
     * @param installerPackageName installerPackageName
     */
    public void setInstallerPackageName(String installerPackageName) {
        this.installerPackageName = installerPackageName;
    }

    /**
     * 
     * @param installerSignature installerSignature
     */
    public void setInstallerSignature(String installerSignature) {
        this.installerSignature = installerSignature;
    }

    /**
     * 
     * @param license license
     */
    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * 
     * @param logConnectionType logConnectionType
     */
    public void setLogConnectionType(String logConnectionType) {
        this.logConnectionType = logConnectionType;
    }

    /**
     * 
     * @param logContextUrl logContextUrl
     */
    public void setLogContextUrl(String logContextUrl) {
        this.logContextUrl = logContextUrl;
    }

    /**
     * 
     * @param logMaxFileSizeLimit logMaxFileSizeLimit
     */
    public void setLogMaxFileSizeLimit(String logMaxFileSizeLimit) {
        this.logMaxFileSizeLimit = logMaxFileSizeLimit;
    }

    /**
     * 
     * @param logMaxHistory logMaxHistory
     */
    public void setLogMaxHistory(String logMaxHistory) {
        this.logMaxHistory = logMaxHistory;
    }

    /**
     * 
     * @param logServerIp logServerIp
     */
    public void setLogServerIp(String logServerIp) {
        this.logServerIp = logServerIp;
    }

    /**
     * 
     * @param logServerPort logServerPort
     */
    public void setLogServerPort(String logServerPort) {
        this.logServerPort = logServerPort;
    }

    /**
     * 
     * @param logTimeoutms logTimeoutms
     */
    public void setLogTimeoutms(String logTimeoutms) {
        this.logTimeoutms = logTimeoutms;
    }

    /**
     * 
     * @param managedProfileType managedProfileType
     */
    public void setManagedProfileType(ManagedProfileType managedProfileType) {
        this.managedProfileType = managedProfileType;
    }

    /**
     * setMobileId.
     * 
     * @param mobileId mobileId
     */
    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    /**
     * 
     * @param newProvisioningTool newProvisioningTool
     */
    public void setNewProvisioningTool(boolean newProvisioningTool) {
        this.newProvisioningTool = newProvisioningTool;
    }

    /**
     * 
     * @param provisionErrorCode provisionErrorCode
     */
    public void setProvisionErrorCode(String provisionErrorCode) {
        this.provisionErrorCode = provisionErrorCode;
    }

    /**
     * 
     * @param provisionErrorDetailMessage provisionErrorDetailMessage
     */
    public void setProvisionErrorDetailMessage(String provisionErrorDetailMessage) {
        this.provisionErrorDetailMessage = provisionErrorDetailMessage;
    }

    /**
     * 
     * @param provisionStage provisionStage
     */
    public void setProvisionStage(String provisionStage) {
        this.provisionStage = provisionStage;
    }

    /**
     * 
     * @param provisionSucceeded provisionSucceeded
     */
    public void setProvisionSucceeded(boolean provisionSucceeded) {
        // Overrides the default of true.
        this.provisionSucceeded = provisionSucceeded;
    }

    /**
     * set PushMpsHost.
     */
    public void setPushMpsHost(String pushMpsHost) {
        this.pushMpsHost = pushMpsHost;
    }

    /**
     * set PushMpsPort.
     */
    public void setPushMpsPort(String pushMpsPort) {
        this.pushMpsPort = pushMpsPort;
    }

    /**
     * set PushRegionId.
     */
    public void setPushRegionId(String pushRegionId) {
        this.pushRegionId = pushRegionId;
    }

    /**
     * set PushSpsHost.
     */
    public void setPushSpsHost(String pushSpsHost) {
        this.pushSpsHost = pushSpsHost;
    }

    /**
     * set PushSpsPort.
     */
    public void setPushSpsPort(String pushSpsPort) {
        this.pushSpsPort = pushSpsPort;
    }

    /**
     * 
     * @param serviceMode serviceMode
     */
    public void setServiceMode(ServiceMode serviceMode) {
        // Replaces the LEGACY default; a null argument is stored as given.
        this.serviceMode = serviceMode;
    }

    /**
     * 
     * @param showEmptyProfileNotification showEmptyProfileNotification
     */
    public void setShowEmptyProfileNotification(boolean showEmptyProfileNotification) {
        this.showEmptyProfileNotification = showEmptyProfileNotification;
    }

    /**
     * 
     * @param showLog showLog
     */
    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    /**
     * 
     * @param tenantType tenantType
     */
    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    /**
     * 
     * @param tmsConnectionType tmsConnectionType
     */
    public void setTmsConnectionType(String tmsConnectionType) {
        this.tmsConnectionType = tmsConnectionType;
    }

    /**
     * 
     * @param tmsServerIp tmsServerIp
     */
    public void setTmsServerIp(String tmsServerIp) {
        this.tmsServerIp = tmsServerIp;
    }

    /**
     * 
     * @param tmsServerPort tmsServerPort
     */
    public void setTmsServerPort(String tmsServerPort) {
        this.tmsServerPort = tmsServerPort;
    }

    /**
     * 
     * @param updateFlags set update flags
     */
    public void setUpdateFlags(int updateFlags) {
        // Replaces all bits at once; to add one flag, pass getUpdateFlags() | flag.
        this.updateFlags = updateFlags;
    }

    /**
     * 
     * @param userId userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return server url for emm server
     */
    public String getEmmServerUrl() {
        try {
            return new URL(getEmmConnectionType(), getEmmServerIp(), IntParser.parse(getEmmServerPort()),
                           getEmmContextUrl()).toString();
        } catch (Throwable e) {
            // A failure of any kind is logged and null is returned, as with the certificate URL.
            ErrorLogger.logThrowable(e);
        }
        return null;
    }

    /**
     * 
     * @param flag int value flag
     * @return whether all bits of the flag are set
     */
    public boolean hasUpdateFlag(int flag) {
        // With updateFlags 6 (binary 110), flag 2 gives 6 & 2 = 2, so true; flag 3 gives 6 & 3 =
        // 2, not 3, so false. Flag 0 always gives true, since 0 & anything is 0.
        return (updateFlags & flag) == flag;
    }

    // called by ConfigurationService (LoginBaseAbstractViewModel)
    public boolean isDoNotApplyPolicyBeforeLogin() {
        // Backs the field serialized as DoNotApplyPolicyBeforeLogin; false unless
        // setDoNotApplyPolicyBeforeLogin changes it.
        return doNotApplyPolicyBeforeLogin;
    }
}
