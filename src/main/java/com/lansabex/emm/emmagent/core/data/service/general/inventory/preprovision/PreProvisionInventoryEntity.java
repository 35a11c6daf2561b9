/*
 * Holds the settings and status that pre-provisioning records for the device, as one inventory
 * entity whose fields Gson reads and writes under the key in each @SerializedName. Most members
 * are plain accessors that store values exactly as given, with no parsing or checks, so ports,
 * sizes and timeouts stay as text. getEmmUrl and getDeviceCertificateUrl each assemble a URL from
 * four text fields (protocol, host, port and context). Each logs any failure and returns null.
 * hasUpdateFlags tests bits in the stored flag mask, and getEnrollerType turns the stored enroller
 * text into an enum on each call. Field initialisers set the starting values, which a new instance
 * keeps until a setter or an input key replaces them.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.preprovision;

import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.lookup.DefaultValueLoader;
import AGENT.parser.IntegerParser;
import AGENT.profile.ManagedProfileType;
import AGENT.provision.AppDeployType;
import AGENT.provision.DedicatedUserType;
import AGENT.provision.EnrollerType;
import AGENT.provision.ServiceMode;
import AGENT.provision.UserType;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * {@link AbstractInventoryEntity} for pre-provision information.
 */
@InventoryEntityType(code = "PreProvision", category = InventoryCategory.DEVICE_ONLY, area = AreaType.PRIMARY, hasBackupFile = true)
public class PreProvisionInventoryEntity extends AbstractInventoryEntity {

    /**
     * Starts false. It has a setter but no getter in this class, and like nearly every field it
     * carries DoNotSendToServerViewRule.
     */
    @SerializedName("DoNotApplyPolicyBeforeLogin")
    @FieldType("DoNotApplyPolicyBeforeLogin")
    @DoNotSendToServerViewRule
    private boolean doNotApplyPolicyBeforeLogin = false;

    /**
     * The ATS endpoint is kept as separate host and port text. Unlike the EMM and certificate
     * server fields, no URL is assembled from it here.
     */
    @SerializedName("AtsHost")
    @FieldType("AtsHost")
    @DoNotSendToServerViewRule
    private String atsHost;

    @SerializedName("AtsPort")
    @FieldType("AtsPort")
    @DoNotSendToServerViewRule
    private String atsPort;

    /**
     * A size limit held as text. getAuditMaxFileSizeLimit returns it unparsed, so the reader must
     * handle its number format and any unit.
     */
    @SerializedName("AuditMaxFileSizeLimit")
    @FieldType("AuditMaxFileSizeLimit")
    @DoNotSendToServerViewRule
    private String auditMaxFileSizeLimit;

    /**
     * A bit mask that holds 0 until setUpdateFlags or the UpdateFlags key sets it. getUpdateFlags
     * returns the whole mask, and hasUpdateFlags tests a subset of it.
     */
    @SerializedName("UpdateFlags")
    @FieldType("UpdateFlags")
    @DoNotSendToServerViewRule
    private int updateFlags;

    public void setAtsPort(String atsPort) {
        this.atsPort = atsPort;
    }

    /**
     * Stored as given, with no check that the text is numeric. Port values throughout this entity
     * are text and are converted only where a URL is built.
     */
    public void setTmsServerPort(String tmsServerPort) {
        this.tmsServerPort = tmsServerPort;
    }

    public void setAuditMaxFileSizeLimit(String auditMaxFileSizeLimit) {
        this.auditMaxFileSizeLimit = auditMaxFileSizeLimit;
    }

    public void setUpdateFlags(int updateFlags) {
        this.updateFlags = updateFlags;
    }

    /**
     * Marked deprecated, but it is still serialized under its CompanyOwnedWorkProfile key and
     * still reachable through its setter and isCompanyOwnedWorkProfile.
     */
    @SerializedName("CompanyOwnedWorkProfile")
    @FieldType("CompanyOwnedWorkProfile")
    @DoNotSendToServerViewRule
    @Deprecated
    private boolean companyOwnedWorkProfile;

    public void setCompanyOwnedWorkProfile(boolean companyOwnedWorkProfile) {
        this.companyOwnedWorkProfile = companyOwnedWorkProfile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDedicatedUserSwitched(boolean dedicatedUserSwitched) {
        this.dedicatedUserSwitched = dedicatedUserSwitched;
    }

    public void setDedicatedUserType(DedicatedUserType dedicatedUserType) {
        this.dedicatedUserType = dedicatedUserType;
    }

    /**
     * This field is one of only six that lack DoNotSendToServerViewRule. The other five are
     * dedicatedUserSwitched, appDeployType, enroller, sharedUserType and stagingDeviceId. It has
     * no initialiser, so getDedicatedUserType returns null until it is set.
     */
    @SerializedName("DedicatedUserType")
    @FieldType("DedicatedUserType")
    private DedicatedUserType dedicatedUserType;

    @SerializedName("DedicatedUserSwitched")
    @FieldType("DedicatedUserSwitched")
    private boolean dedicatedUserSwitched;

    public void setDeviceCertificateAlias(String deviceCertificateAlias) {
        this.deviceCertificateAlias = deviceCertificateAlias;
    }

    public void setDeviceCertificateServerContext(String deviceCertificateServerContext) {
        this.deviceCertificateServerContext = deviceCertificateServerContext;
    }

    public void setDeviceCertificateServerIp(String deviceCertificateServerIp) {
        this.deviceCertificateServerIp = deviceCertificateServerIp;
    }

    // True only if every bit of the given flags is set
    public boolean hasUpdateFlags(int updateFlags) {
        // With updateFlags 6 (binary 110), a mask of 2 gives 6 & 2 = 2, so the result is true. A
        // mask of 3 gives 6 & 3 = 2, which is not 3, so the result is false. A mask of 0 is true
        // for any stored value. While the field still holds its starting 0, any non-zero mask is
        // false.
        return (this.updateFlags & updateFlags) == updateFlags;
    }

    @SerializedName("DeviceCertificateAlias")
    @FieldType("DeviceCertificateAlias")
    @DoNotSendToServerViewRule
    private String deviceCertificateAlias;

    public void setDeviceCertificateServerPort(String deviceCertificateServerPort) {
        this.deviceCertificateServerPort = deviceCertificateServerPort;
    }

    public EnrollerType getEnrollerType() {
        // Looks up the raw enroller text with DefaultValueLoader.findEnum on every call, so the
        // result follows whatever setEnroller or the Enroller key last stored. A new instance
        // starts from EnrollerType.MANUAL's readable name.
        return DefaultValueLoader.findEnum(EnrollerType.class, this.enroller);
    }

    public void setDeviceCertificateServerProtocol(String protocol) {
        this.deviceCertificateServerProtocol = protocol;
    }

    public AppDeployType getAppDeployType() {
        return appDeployType;
    }

    @SerializedName("DeviceCertificateServerContext")
    @FieldType("DeviceCertificateServerContext")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerContext;

    @SerializedName("DeviceCertificateServerIp")
    @FieldType("DeviceCertificateServerIp")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerIp;

    @SerializedName("DeviceCertificateServerPort")
    @FieldType("DeviceCertificateServerPort")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerPort;

    @SerializedName("DeviceCertificateServerProtocol")
    @FieldType("DeviceCertificateServerProtocol")
    @DoNotSendToServerViewRule
    private String deviceCertificateServerProtocol;

    public void setDevicePrivateKey(String devicePrivateKey) {
        this.devicePrivateKey = devicePrivateKey;
    }

    /**
     * Only the two device key fields carry DoNotLogViewRule alongside DoNotSendToServerViewRule.
     * The key text is kept and returned as a plain string.
     */
    @SerializedName("DevicePrivateKey")
    @FieldType("DevicePrivateKey")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String devicePrivateKey;

    public String getAuditMaxFileSizeLimit() {
        return auditMaxFileSizeLimit;
    }

    public void setDevicePublicKey(String devicePublicKey) {
        this.devicePublicKey = devicePublicKey;
    }

    /**
     * Same pair of view rules as devicePrivateKey. getDevicePublicKey returns the stored text
     * unchanged.
     */
    @SerializedName("DevicePublicKey")
    @FieldType("DevicePublicKey")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String devicePublicKey;

    // Builds the device certificate server URL; null if it cannot be built
    public String getDeviceCertificateUrl() {
        try {
            return new URL(this.getDeviceCertificateServerProtocol(),
                    this.getDeviceCertificateServerIp(),
                    IntegerParser.parseInt(this.getDeviceCertificateServerPort()),
                    this.getDeviceCertificateServerContext()).toString();
        } catch (MalformedURLException e) {
            // Reached when the URL constructor rejects its input, such as an unknown protocol
            // name. The error is logged and null is returned instead of a partial URL.
            ErrorLogger.log(e);
            return null;
        } catch (Throwable t) {
            // Catches anything else thrown while building, including whatever IntegerParser throws
            // for the port text. The result is null here as well, so callers must check for null
            // rather than catch an exception.
            ErrorLogger.log(t);
            return null;
        }
    }

    /**
     * Stores the flag behind the DoNotApplyPolicyBeforeLogin key. No getter exists in this class.
     */
    public void setDoNotApplyPolicyBeforeLogin(boolean isDoNotApplyPolicyBeforeLogin) {
        this.doNotApplyPolicyBeforeLogin = isDoNotApplyPolicyBeforeLogin;
    }

    public DedicatedUserType getDedicatedUserType() {
        return dedicatedUserType;
    }

    public void setEmmClientInstallUrl(String emmClientInstallUrl) {
        this.emmClientInstallUrl = emmClientInstallUrl;
    }

    public String getDevicePrivateKey() {
        return devicePrivateKey;
    }

    public void setEmmCompress(String emmCompress) {
        this.emmCompress = emmCompress;
    }

    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    public void setEmmConnectionType(String emmConnectionType) {
        this.emmConnectionType = emmConnectionType;
    }

    public String getEmmClientInstallUrl() {
        return emmClientInstallUrl;
    }

    public void setEmmContextUrl(String emmContextUrl) {
        this.emmContextUrl = emmContextUrl;
    }

    public String getEmmConnectionType() {
        return emmConnectionType;
    }

    public void setEmmDataType(String emmDataType) {
        this.emmDataType = emmDataType;
    }

    public String getEmmContextUrl() {
        return emmContextUrl;
    }

    public void setEmmServerIp(String emmServerIp) {
        this.emmServerIp = emmServerIp;
    }

    public String getEmmServerIp() {
        return emmServerIp;
    }

    public void setEmmServerPort(String emmServerPort) {
        this.emmServerPort = emmServerPort;
    }

    public String getEmmServerPort() {
        return emmServerPort;
    }

    public void setEmmTimeoutms(String emmTimeoutms) {
        this.emmTimeoutms = emmTimeoutms;
    }

    public String getEmmTimeoutms() {
        return emmTimeoutms;
    }

    /**
     * Stores raw text with no check against EnrollerType. getEnrollerType does the conversion
     * later, each time it is called.
     */
    public void setEnroller(String enroller) {
        this.enroller = enroller;
    }

    public String getEnroller() {
        return enroller;
    }

    public void setInstallerPackageName(String installerPackageName) {
        this.installerPackageName = installerPackageName;
    }

    public String getLicense() {
        return license;
    }

    public void setInstallerSignature(String installerSignature) {
        this.installerSignature = installerSignature;
    }

    public String getLogConnectionType() {
        return logConnectionType;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLogContextUrl() {
        return logContextUrl;
    }

    public void setLogConnectionType(String logConnectionType) {
        this.logConnectionType = logConnectionType;
    }

    public String getLogMaxFileSizeLimit() {
        return logMaxFileSizeLimit;
    }

    public void setLogContextUrl(String logContextUrl) {
        this.logContextUrl = logContextUrl;
    }

    public String getLogMaxHistory() {
        return logMaxHistory;
    }

    public void setLogMaxFileSizeLimit(String logMaxFileSizeLimit) {
        this.logMaxFileSizeLimit = logMaxFileSizeLimit;
    }

    public String getLogServerIp() {
        return logServerIp;
    }

    public void setLogMaxHistory(String logMaxHistory) {
        this.logMaxHistory = logMaxHistory;
    }

    public String getLogServerPort() {
        return logServerPort;
    }

    public void setLogServerIp(String logServerIp) {
        this.logServerIp = logServerIp;
    }

    public String getLogTimeoutms() {
        return logTimeoutms;
    }

    public void setLogServerPort(String logServerPort) {
        this.logServerPort = logServerPort;
    }

    public String getMobileId() {
        return mobileId;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public String getProvisionErrorCode() {
        return provisionErrorCode;
    }

    public void setLogTimeoutms(String logTimeoutms) {
        this.logTimeoutms = logTimeoutms;
    }

    public ManagedProfileType getManagedProfileType() {
        return managedProfileType;
    }

    public String getProvisionErrorDetailMessage() {
        return provisionErrorDetailMessage;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public String getProvisionStage() {
        return provisionStage;
    }

    public void setNewProvisioningTool(boolean newProvisioningTool) {
        this.newProvisioningTool = newProvisioningTool;
    }

    public ServiceMode getServiceMode() {
        return serviceMode;
    }

    public void setProvisionErrorCode(String provisionErrorCode) {
        this.provisionErrorCode = provisionErrorCode;
    }

    public UserType getSharedUserType () {
        return sharedUserType;
    }

    public void setProvisionErrorDetailMessage(String provisionErrorDetailMessage) {
        this.provisionErrorDetailMessage = provisionErrorDetailMessage;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setProvisionStage(String provisionStage) {
        this.provisionStage = provisionStage;
    }

    public String getTenantType() {
        return tenantType;
    }

    public void setProvisionSucceeded(boolean provisionSucceeded) {
        this.provisionSucceeded = provisionSucceeded;
    }

    public String getTmsServerIp() {
        return tmsServerIp;
    }

    public void setPushMpsHost(String pushMpsHost) {
        this.pushMpsHost = pushMpsHost;
    }

    public String getTmsServerPort() {
        return tmsServerPort;
    }

    public void setPushMpsPort(String pushMpsPort) {
        this.pushMpsPort = pushMpsPort;
    }

    /**
     * Returns the full mask. Use hasUpdateFlags to ask whether particular bits are all set.
     */
    public int getUpdateFlags() {
        return updateFlags;
    }

    public void setPushRegionId(String pushRegionId) {
        this.pushRegionId = pushRegionId;
    }

    // Builds the EMM server URL; null if it cannot be built
    public String getEmmUrl() {
        try {
            return new URL(this.getEmmConnectionType(), this.getEmmServerIp(),
                    IntegerParser.parseInt(this.getEmmServerPort()),
                    this.getEmmContextUrl()).toString();
        } catch (MalformedURLException e) {
            ErrorLogger.log(e);
            return null;
        } catch (Throwable t) {
            // Any other throwable, such as one raised while converting the port text, is logged
            // and also becomes null.
            ErrorLogger.log(t);
            return null;
        }
    }

    public void setPushSpsHost(String pushSpsHost) {
        this.pushSpsHost = pushSpsHost;
    }

    public String getUserId() {
        return userId;
    }

    public void setPushSpsPort(String pushSpsPort) {
        this.pushSpsPort = pushSpsPort;
    }

    public boolean isCompanyOwnedWorkProfile() {
        return companyOwnedWorkProfile;
    }

    public void setServiceMode(ServiceMode serviceMode) {
        this.serviceMode = serviceMode;
    }

    /**
     * The managed profile type has no initialiser, so getManagedProfileType returns null until
     * this setter or deserialization fills it.
     */
    public void setManagedProfileType(ManagedProfileType mManagedProfileType) {
        this.managedProfileType = mManagedProfileType;
    }

    public boolean isDedicatedUserSwitched() {
        return dedicatedUserSwitched;
    }

    public void setSharedUserType(UserType sharedUserType) {
        this.sharedUserType = sharedUserType;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public void setShowEmptyProfileNotification(boolean showEmptyProfileNotification) {
        this.showEmptyProfileNotification = showEmptyProfileNotification;
    }

    public boolean isNewProvisioningTool() {
        return newProvisioningTool;
    }

    public void setStagingDeviceId(String stagingDeviceId) {
        this.stagingDeviceId = stagingDeviceId;
    }

    public boolean isProvisionSucceeded() {
        return provisionSucceeded;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isShowEmptyProfileNotification() {
        return showEmptyProfileNotification;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public void setAppDeployType(AppDeployType appDeployType) {
        this.appDeployType = appDeployType;
    }

    public void setTmsConnectionType(String tmsConnectionType) {
        this.tmsConnectionType = tmsConnectionType;
    }

    public void setAtsHost(String atsHost) {
        this.atsHost = atsHost;
    }

    public void setTmsServerIp(String tmsServerIp) {
        this.tmsServerIp = tmsServerIp;
    }

    /**
     * These four private getters feed getDeviceCertificateUrl. The certificate server parts have
     * public setters but can be read back only as the assembled URL.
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
     * No initialiser, so getAppDeployType returns null until the field is set. Like enroller, it
     * carries no DoNotSendToServerViewRule.
     */
    @SerializedName("AppDeployType")
    @FieldType("AppDeployType")
    private AppDeployType appDeployType;

    @SerializedName("EmmClientInstallUrl")
    @FieldType("EmmClientInstallUrl")
    @DoNotSendToServerViewRule
    private String emmClientInstallUrl;

    @SerializedName("EmmCompress")
    @FieldType("EmmCompress")
    @DoNotSendToServerViewRule
    private String emmCompress;

    @SerializedName("EmmConnectionType")
    @FieldType("EmmConnectionType")
    @DoNotSendToServerViewRule
    private String emmConnectionType;

    @SerializedName("EmmContextUrl")
    @FieldType("EmmContextUrl")
    @DoNotSendToServerViewRule
    private String emmContextUrl;

    @SerializedName("EmmDataType")
    @FieldType("EmmDataType")
    @DoNotSendToServerViewRule
    private String emmDataType;

    /**
     * Has neither setter nor getter in this class, so its value is filled and exposed only through
     * the EmmEncryption key.
     */
    @SerializedName("EmmEncryption")
    @FieldType("EmmEncryption")
    @DoNotSendToServerViewRule
    private String emmEncryption;

    @SerializedName("EmmServerIp")
    @FieldType("EmmServerIp")
    @DoNotSendToServerViewRule
    private String emmServerIp;

    @SerializedName("EmmServerPort")
    @FieldType("EmmServerPort")
    @DoNotSendToServerViewRule
    private String emmServerPort;

    /**
     * The timeout is held as text. Unlike the EMM port, it is not converted anywhere in this
     * class, so the unit and format are up to the code that reads it.
     */
    @SerializedName("EmmTimeoutms")
    @FieldType("EmmTimeoutms")
    @DoNotSendToServerViewRule
    private String emmTimeoutms;

    /**
     * The default is the readable name of EnrollerType.MANUAL rather than the enum itself. This
     * keeps the stored value in the same text form that setEnroller accepts and getEnrollerType
     * converts.
     */
    @SerializedName("Enroller")
    @FieldType("Enroller")
    private String enroller = EnrollerType.MANUAL.getReadableName();

    @SerializedName("InstallerPackageName")
    @FieldType("InstallerPackageName")
    @DoNotSendToServerViewRule
    private String installerPackageName;

    @SerializedName("InstallerSignature")
    @FieldType("InstallerSignature")
    @DoNotSendToServerViewRule
    private String installerSignature;

    @SerializedName("License")
    @FieldType("License")
    @DoNotSendToServerViewRule
    private String license;

    @SerializedName("LogConnectionType")
    @FieldType("LogConnectionType")
    @DoNotSendToServerViewRule
    private String logConnectionType;

    @SerializedName("LogContextUrl")
    @FieldType("LogContextUrl")
    @DoNotSendToServerViewRule
    private String logContextUrl;

    @SerializedName("LogMaxFileSizeLimit")
    @FieldType("LogMaxFileSizeLimit")
    @DoNotSendToServerViewRule
    private String logMaxFileSizeLimit;

    @SerializedName("LogMaxHistory")
    @FieldType("LogMaxHistory")
    @DoNotSendToServerViewRule
    private String logMaxHistory;

    @SerializedName("LogServerIp")
    @FieldType("LogServerIp")
    @DoNotSendToServerViewRule
    private String logServerIp;

    @SerializedName("LogServerPort")
    @FieldType("LogServerPort")
    @DoNotSendToServerViewRule
    private String logServerPort;

    @SerializedName("LogTimeoutms")
    @FieldType("LogTimeoutms")
    @DoNotSendToServerViewRule
    private String logTimeoutms;

    /**
     * The Java name differs from its key, LogShowOnLogcat. It starts true, so isShowLog reports
     * true until the field is set false.
     */
    @SerializedName("LogShowOnLogcat")
    @FieldType("LogShowOnLogcat")
    @DoNotSendToServerViewRule
    private boolean showLog = true;

    @SerializedName("MobileId")
    @FieldType("MobileId")
    @DoNotSendToServerViewRule
    private String mobileId;

    @SerializedName("NewProvisioningTool")
    @FieldType("NewProvisioningTool")
    @DoNotSendToServerViewRule
    private boolean newProvisioningTool;

    /**
     * Starts true, so isProvisionSucceeded reports success until the field is set false. The error
     * code, detail message and stage fields below have no defaults and stay null unless set.
     */
    @SerializedName("ProvisionSucceeded")
    @FieldType("ProvisionSucceeded")
    @DoNotSendToServerViewRule
    private boolean provisionSucceeded = true;

    @SerializedName("ProvisionErrorCode")
    @FieldType("ProvisionErrorCode")
    @DoNotSendToServerViewRule
    private String provisionErrorCode;

    @SerializedName("ProvisionErrorDetailMessage")
    @FieldType("ProvisionErrorDetailMessage")
    @DoNotSendToServerViewRule
    private String provisionErrorDetailMessage;

    @SerializedName("ProvisionStage")
    @FieldType("ProvisionStage")
    @DoNotSendToServerViewRule
    private String provisionStage;

    @SerializedName("PushMpsHost")
    @FieldType("PushMpsHost")
    @DoNotSendToServerViewRule
    private String pushMpsHost;

    @SerializedName("PushMpsPort")
    @FieldType("PushMpsPort")
    @DoNotSendToServerViewRule
    private String pushMpsPort;

    @SerializedName("PushRegionId")
    @FieldType("PushRegionId")
    @DoNotSendToServerViewRule
    private String pushRegionId;

    @SerializedName("PushSpsHost")
    @FieldType("PushSpsHost")
    @DoNotSendToServerViewRule
    private String pushSpsHost;

    @SerializedName("PushSpsPort")
    @FieldType("PushSpsPort")
    @DoNotSendToServerViewRule
    private String pushSpsPort;

    @SerializedName("UserId")
    @FieldType("UserId")
    @DoNotSendToServerViewRule
    private String userId;

    @SerializedName("TenantId")
    @FieldType("TenantId")
    @DoNotSendToServerViewRule
    private String tenantId;

    @SerializedName("TenantType")
    @FieldType("TenantType")
    @DoNotSendToServerViewRule
    private String tenantType;

    @SerializedName("SharedUserType")
    @FieldType("SharedUserType")
    private UserType sharedUserType;

    /**
     * Starts as ServiceMode.LEGACY, so getServiceMode returns that rather than null for a new
     * instance.
     */
    @SerializedName("ServiceMode")
    @FieldType("ServiceMode")
    @DoNotSendToServerViewRule
    private ServiceMode serviceMode = ServiceMode.LEGACY;

    @SerializedName("TmsConnectionType")
    @FieldType("TmsConnectionType")
    @DoNotSendToServerViewRule
    private String tmsConnectionType;

    @SerializedName("TmsServerIp")
    @FieldType("TmsServerIp")
    @DoNotSendToServerViewRule
    private String tmsServerIp;

    @SerializedName("TmsServerPort")
    @FieldType("TmsServerPort")
    @DoNotSendToServerViewRule
    private String tmsServerPort;

    @FieldType("ManagedProfileType")
    @DoNotSendToServerViewRule
    private ManagedProfileType managedProfileType;

    /**
     * Starts false, matching the boolean default. isShowEmptyProfileNotification reads it.
     */
    @SerializedName("ShowEmptyProfileNotification")
    @FieldType("ShowEmptyProfileNotification")
    @DoNotSendToServerViewRule
    private boolean showEmptyProfileNotification = false;

    /**
     * Has a setter but no getter in this class, and is one of the few fields without
     * DoNotSendToServerViewRule.
     */
    @SerializedName("StagingDeviceId")
    @FieldType("StagingDeviceId")
    private String stagingDeviceId;
}
