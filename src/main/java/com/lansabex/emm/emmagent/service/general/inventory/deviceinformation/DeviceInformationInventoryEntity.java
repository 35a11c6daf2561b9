/*
 * Collects the device's identity, build, lock and SDK data into one inventory entity in the
 * device-information category of the primary area. Scalar fields start null and are filled through
 * setters. The nested PlatformVersion and RAMMemory entities, the lock-cause list, the SDK list
 * and the lock/unlock history are created with the object and have no setters. Callers fill those
 * by taking them from their getters and changing them in place.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import AGENT.common.MgpAccountExist;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;
import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the code DeviceInformation. The category it shares with DateTimeInventoryEntity
 * is DEVICE_INFORMATION, so the two entities differ only by code.
 */
@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "DeviceInformation")
public class DeviceInformationInventoryEntity extends AbstractInventoryEntity
{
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

    @FieldType("CollectLocationAgreementState")
    private CollectLocationAgreementState collectLocationAgreementState;

    @FieldType("DeviceLocked")
    private LockState deviceLocked;

    @FieldType("DeviceMaker")
    private String deviceMaker;

    @FieldType("DevicePlatform")
    private String devicePlatform;

    @FieldType("LockMessage")
    private String lockMessage;

    @FieldType("MgpAccountExist")
    private MgpAccountExist mgpAccountExist;

    @FieldType("MgpAccountResult")
    private EmmErrorCode mgpAccountResult;

    @FieldType("ModelNumber")
    private String modelNumber;

    @FieldType("ModemFirmware")
    private String modemFirmware;

    @FieldType("ProcessSpeed")
    private String processSpeed;

    @FieldType("ProcessType")
    private String processType;

    @FieldType("ProductVersion")
    private String productVersion;

    @FieldType("Rooted")
    private ApiErrorCode rooted;

    @FieldType("SerialNumber")
    private String serialNumber;

    /**
     * Only the unlock code carries both DoNotSendToClientViewRule and DoNotLogViewRule. SdkVersion
     * carries just the first, so a new field that must be kept out of both should copy this pair
     * of annotations.
     */
    @FieldType("UnlockCode")
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String unlockCode;

    /**
     * Created eagerly, and no method in this class replaces it, so getPlatformVersion never
     * returns null. Callers set its values through the returned object.
     */
    @FieldType("PlatformVersion")
    private PlatformVersionEntity platformVersion= new PlatformVersionEntity();

    @FieldType("RAMMemory")
    private RAMMemoryEntity ramMemory= new RAMMemoryEntity();

    /**
     * Held as a DeltaList, unlike the other lists here, which are plain ArrayLists.
     * getDeviceLockCause hands out this same instance.
     */
    @FieldType("DeviceLockCause")
    private DeltaList<LockCause> deviceLockCause = new DeltaList<LockCause>();

    /**
     * Because SdkVersionEntity.equals compares only the type field, contains, indexOf and remove
     * on this list match an entry by type alone. For example, an entry of type A with version 2
     * matches a stored entry of type A with version 1.
     */
    @FieldType("SdkVersion")
    @DoNotSendToClientViewRule
    private List<SdkVersionEntity> sdkVersion= new ArrayList<SdkVersionEntity>();

    /**
     * This is the only scalar field with a default. It reads NORMAL until setUnlockMode is called,
     * and a later setUnlockMode(null) clears it.
     */
    @FieldType("UnlockMode")
    private UnlockMode unlockMode=UnlockMode.NORMAL;

    /**
     * Starts as an empty list and has no setter, so each history record is added through the list
     * that getDeviceLockUnlockHistory returns.
     */
    @FieldType("DeviceLockUnlockHistory")
    private List<DeviceLockUnlockEntity> deviceLockUnlockHistory = new ArrayList<DeviceLockUnlockEntity>();


    /**
     * The one-line getters return the stored references as they are. Fields such as deviceLocked
     * or rooted stay null until their setters run.
     */
    public LockState getDeviceLocked(){ return this.deviceLocked;}

    public String getLockMessage(){ return this.lockMessage;}

    public MgpAccountExist getMgpAccountExist(){ return this.mgpAccountExist;}

    public EmmErrorCode getMgpAccountResult(){ return this.mgpAccountResult;}

    public String getModelNumber(){ return this.modelNumber;}

    /**
     * Returns the same PlatformVersionEntity held by this object, so setting values on the result
     * changes this entity directly.
     */
    public PlatformVersionEntity getPlatformVersion(){ return this.platformVersion;}

    public RAMMemoryEntity getRamMemory(){ return this.ramMemory;}

    public ApiErrorCode getRooted(){return this.rooted;}

    /**
     * The returned list is the field itself, not a copy, and adding to it is how SDK entries reach
     * this entity.
     */
    public List<SdkVersionEntity> getSdkVersion(){ return this.sdkVersion;}

    public String getUnlockCode(){ return this.unlockCode;}

    public UnlockMode getUnlockMode(){return this.unlockMode;}

    /**
     * Several fields, such as agentMode, androidMode, buildNumber and serialNumber, have a setter
     * but no getter in this class.
     */
    public void setAdminPhoneNumber(String adminPhoneNumber)
    {
        this.adminPhoneNumber = adminPhoneNumber;
    }

    public void setAgentMode(AgentMode agentMode)
    {
        this.agentMode = agentMode;
    }

    public void setAndroidMode(AndroidMode androidMode)
    {
        this.androidMode = androidMode;
    }

    public void setBuildNumber(String buildNumber)
    {
        this.buildNumber = buildNumber;
    }

    public void setBuildType(String buildType)
    {
        this.buildType = buildType;
    }

    public void setCollectLocationAgreementState(CollectLocationAgreementState collectLocationAgreementState)
    {
        this.collectLocationAgreementState = collectLocationAgreementState;
    }

    public void setDeviceLocked(LockState deviceLocked)
    {
        this.deviceLocked = deviceLocked;
    }

    public void setDeviceMaker(String deviceMaker)
    {
        this.deviceMaker = deviceMaker;
    }

    public void setDevicePlatform(String devicePlatform)
    {
        this.devicePlatform = devicePlatform;
    }

    public void setLockMessage(String lockMessage)
    {
        this.lockMessage = lockMessage;
    }

    public void setMgpAccountExist(MgpAccountExist mgpAccountExist)
    {
        this.mgpAccountExist = mgpAccountExist;
    }

    public void setMgpAccountResult(EmmErrorCode mgpAccountResult)
    {
        this.mgpAccountResult = mgpAccountResult;
    }

    public void setModelNumber(String modelNumber)
    {
        this.modelNumber = modelNumber;
    }

    public void setModemFirmware(String modemFirmware)
    {
        this.modemFirmware = modemFirmware;
    }

    public void setProcessSpeed(String processSpeed)
    {
        this.processSpeed = processSpeed;
    }

    public void setProcessType(String processType)
    {
        this.processType = processType;
    }

    public void setProductVersion(String productVersion)
    {
        this.productVersion = productVersion;
    }

    public void setRooted(ApiErrorCode rooted)
    {
        this.rooted = rooted;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void setUnlockCode(String unlockCode)
    {
        this.unlockCode = unlockCode;
    }

    public void setUnlockMode(UnlockMode unlockMode)
    {
        this.unlockMode = unlockMode;
    }

    public String getAdminPhoneNumber()
    {
        return adminPhoneNumber;
    }

    public CollectLocationAgreementState getCollectLocationAgreementState()
    {
        return collectLocationAgreementState;
    }

    /**
     * Returns the live DeltaList, so every change a caller makes shows up in this entity.
     */
    public DeltaList<LockCause> getDeviceLockCause()
    {
        return deviceLockCause;
    }

    /**
     * Returns the live history list. Records added through it belong to this entity and to any
     * other holder of the same reference.
     */
    public List<DeviceLockUnlockEntity> getDeviceLockUnlockHistory()
    {
        return deviceLockUnlockHistory;
    }
}
