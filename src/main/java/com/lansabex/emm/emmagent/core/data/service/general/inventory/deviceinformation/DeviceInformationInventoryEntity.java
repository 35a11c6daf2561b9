/*
 * Collects the device's identity, build, hardware and lock-state facts as one inventory record,
 * registered under DeviceInformation in the device-information category and primary area, with
 * each @FieldType string naming the key a field is carried under. Scalar facts such as maker,
 * model, serial number and build are plain fields written by individual setters. Nested data lives
 * in objects created at construction and reached through getters: platform version, RAM, SDK
 * entries, lock causes and the lock/unlock history. No method replaces those objects, so callers
 * change the instances this entity already owns.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import AGENT.deviceinformation.AgentMode;
import AGENT.deviceinformation.AndroidMode;
import AGENT.deviceinformation.DeviceLockedState;
import AGENT.deviceinformation.RootedState;
import AGENT.deviceinformation.UnlockModeType;
import AGENT.holder.LockCauseHolder;
import AGENT.location.LocationUpdatingState;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.lock.LockCause;
import AGENT.mgp.MgpAccountExistState;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.util.ArrayList;
import java.util.List;

@InventoryEntityType(code = "DeviceInformation", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class DeviceInformationInventoryEntity extends AbstractInventoryEntity {
    @FieldType("AdminPhoneNumber")
    private String adminPhoneNumber;

    @FieldType("AgentMode")
    private AgentMode agentMode;

    @FieldType("AndroidMode")
    private AndroidMode androidMode;

    @FieldType("BuildNumber")
    private String buildNumber;

    @FieldType("BuildType")
    private String buildType;

    /**
     * Starts as NONE, so the state reads as NONE until setCollectLocationAgreementState runs;
     * passing null to that setter replaces the default with null.
     */
    @FieldType("CollectLocationAgreementState")
    private LocationUpdatingState collectLocationAgreementState = LocationUpdatingState.NONE;

    /**
     * The keys DeviceLocked, Rooted, UnlockMode and DeviceLockCause also appear on
     * LockInventoryEntity. There the lock cause is a plain List of LockCause, while here it is a
     * holder.
     */
    @FieldType("DeviceLocked")
    private DeviceLockedState deviceLocked;

    /**
     * No setter exists for this field. The holder is created here and getDeviceLockCause returns
     * that same instance, so callers record lock causes by changing it in place.
     */
    @FieldType("DeviceLockCause")
    private LockCauseHolder<LockCause> deviceLockCause = new LockCauseHolder<>();

    /**
     * Starts as an empty list and has no setter. Callers append DeviceLockUnlockEntity records
     * through getDeviceLockUnlockHistory, which returns this field itself, so additions land
     * directly in the entity.
     */
    @FieldType("DeviceLockUnlockHistory")
    private List<DeviceLockUnlockEntity> deviceLockUnlockHistory = new ArrayList<>();

    @FieldType("DeviceMaker")
    private String deviceMaker;

    @FieldType("DevicePlatform")
    private String devicePlatform;

    @FieldType("EnrollmentSpecificId")
    private String enrollmentSpecificId;

    @FieldType("LockMessage")
    private String lockMessage;

    @FieldType("MgpAccountExist")
    private MgpAccountExistState mgpAccountExist;

    @FieldType("MgpAccountResult")
    private PolicyConditionType mgpAccountResult;

    @FieldType("ModelNumber")
    private String modelNumber;

    @FieldType("ModemFirmware")
    private String modemFirmware;

    /**
     * The PlatformVersion and RAMMemory sub-entities are created with this entity and have no
     * setters here. They are filled through the objects their getters return, so
     * getPlatformVersion and getRamMemory do not return null.
     */
    @FieldType("PlatformVersion")
    private PlatformVersionEntity platformVersion = new PlatformVersionEntity();

    @FieldType("ProcessSpeed")
    private String processSpeed;

    @FieldType("ProcessType")
    private String processType;

    @FieldType("ProductVersion")
    private String productVersion;

    @FieldType("RAMMemory")
    private RAMMemoryEntity ramMemory = new RAMMemoryEntity();

    @FieldType("Rooted")
    private RootedState rooted;

    /**
     * Carries only the client-view rule, while unlockCode carries both rules. The list has no
     * setter and is filled through getSdkVersion. SdkVersionEntity.equals matches entries by type
     * alone, so contains, indexOf or remove on this list treat two entries of the same type as the
     * same entry.
     */
    @FieldType("SdkVersion")
    @DoNotSendToClientViewRule
    private List<SdkVersionEntity> sdkVersion = new ArrayList<>();

    @FieldType("SerialNumber")
    private String serialNumber;

    @FieldType("UnlockCode")
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String unlockCode;

    /**
     * Defaults to NORMAL, so getUnlockMode returns NORMAL until setUnlockMode is called.
     */
    @FieldType("UnlockMode")
    private UnlockModeType unlockMode = UnlockModeType.NORMAL;

    /**
     * Getters exist only for some fields. agentMode, androidMode, buildNumber, serialNumber and
     * the other setter-only fields are written by this class but never returned by it.
     */
    public String getAdminPhoneNumber() {
        return adminPhoneNumber;
    }

    public LocationUpdatingState getCollectLocationAgreementState() {
        return collectLocationAgreementState;
    }

    public LockCauseHolder<LockCause> getDeviceLockCause() {
        return deviceLockCause;
    }

    public List<DeviceLockUnlockEntity> getDeviceLockUnlockHistory() {
        return deviceLockUnlockHistory;
    }

    public DeviceLockedState getDeviceLocked() {
        return deviceLocked;
    }

    public String getLockMessage() {
        return lockMessage;
    }

    public MgpAccountExistState getMgpAccountExist() {
        return mgpAccountExist;
    }

    public PolicyConditionType getMgpAccountResult() {
        return mgpAccountResult;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public PlatformVersionEntity getPlatformVersion() {
        return platformVersion;
    }

    public RAMMemoryEntity getRamMemory() {
        return ramMemory;
    }

    public RootedState getRooted() {
        return rooted;
    }

    public List<SdkVersionEntity> getSdkVersion() {
        return sdkVersion;
    }

    public String getUnlockCode() {
        return unlockCode;
    }

    public UnlockModeType getUnlockMode() {
        return unlockMode;
    }

    /**
     * Setters store the value exactly as given, without validation. Null is accepted and
     * overwrites any default assigned at declaration.
     */
    public void setAdminPhoneNumber(String adminPhoneNumber) {
        this.adminPhoneNumber = adminPhoneNumber;
    }

    public void setAgentMode(AgentMode agentMode) {
        this.agentMode = agentMode;
    }

    public void setAndroidMode(AndroidMode androidMode) {
        this.androidMode = androidMode;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setCollectLocationAgreementState(LocationUpdatingState collectLocationAgreementState) {
        this.collectLocationAgreementState = collectLocationAgreementState;
    }

    public void setDeviceLocked(DeviceLockedState deviceLocked) {
        this.deviceLocked = deviceLocked;
    }

    public void setDeviceMaker(String deviceMaker) {
        this.deviceMaker = deviceMaker;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setEnrollmentSpecificId(String enrollmentSpecificId) {
        this.enrollmentSpecificId = enrollmentSpecificId;
    }

    public void setLockMessage(String lockMessage) {
        this.lockMessage = lockMessage;
    }

    public void setMgpAccountExist(MgpAccountExistState mgpAccountExist) {
        this.mgpAccountExist = mgpAccountExist;
    }

    public void setMgpAccountResult(PolicyConditionType mgpAccountResult) {
        this.mgpAccountResult = mgpAccountResult;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setModemFirmware(String modemFirmware) {
        this.modemFirmware = modemFirmware;
    }

    public void setProcessSpeed(String processSpeed) {
        this.processSpeed = processSpeed;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setRooted(RootedState rooted) {
        this.rooted = rooted;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUnlockCode(String unlockCode) {
        this.unlockCode = unlockCode;
    }

    /**
     * Passing null discards the NORMAL default, after which getUnlockMode returns null.
     */
    public void setUnlockMode(UnlockModeType unlockMode) {
        this.unlockMode = unlockMode;
    }
}
