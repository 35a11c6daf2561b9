/*
 * Holds the agent's device-level inventory record: certificate status, encryption settings,
 * transmission and provisioning times, profile certificate data, counters and several lists, each
 * field tagged with the FieldType key it is exposed under. Most members are plain accessors that
 * read or replace one field with no checks. Two groups carry logic. The satisfied-condition list
 * is kept free of duplicates by addSatisfiedCondition and queried by
 * containsAllSatisfiedConditions. The pending app-feedback queue has add, peek and remove methods
 * that lock on the entity, so concurrent callers see whole batches in arrival order.
 */
package com.lansabex.emm.emmagent.service.general.inventory.agent;

import AGENT.encryption.EncryptionCipherSuite;
import AGENT.encryption.EncryptionCompressionMethod;
import AGENT.encryption.EncryptionProtocolVersion;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.profile.afw.CrossProfileMessageEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

import java.util.ArrayList;
import java.util.List;

@InventoryEntityType(code = "Agent", category = InventoryCategory.DEVICE_ONLY, area = AreaType.ALL, updateAtInit = true)
public class AgentInventoryEntity extends AbstractInventoryEntity {
    /**
     * The exposed key LastReportTime differs from the Java field name, so anything looking this
     * value up by key must use LastReportTime.
     */
    @FieldType("LastReportTime")
    private String lastInventorySchedulerDateTime;
    @FieldType("BuildNumber")
    private String buildNumber;
    @FieldType("DeviceCertificateExpired")
    private boolean deviceCertificateExpired;
    @FieldType("DeviceCertificateRemainedDay")
    private int deviceCertificateRemainedDay = 100000; //기본값 100000일
    /**
     * Starts as an empty ArrayList, so the condition methods below can call contains and add
     * before any setter runs. setSatisfiedConditions swaps in whatever list it is given. If that
     * list is fixed-size or unmodifiable, addSatisfiedCondition's add call will throw.
     */
    @FieldType("SatisfiedConditions")
    @DoNotSendToClientViewRule
    private List<FieldType.FieldCondition> satisfiedConditions = new ArrayList<>();
    @FieldType("DeviceCertificateRevoked")
    private boolean deviceCertificateRevoked;
    /**
     * Has no initializer, so it stays null until setAppPermissionList runs; this class has no
     * getter for it.
     */
    @FieldType("AppPermissionList")
    private List<AppPermissionEntity> appPermissionList;
    @FieldType("KmeAppSecret")
    private String kmeAppSecret;
    @FieldType("KnoxContainerInitialized")
    private boolean knoxContainerInitialized;

    /* encryption protocol properties */
    @FieldType("EncryptionProtocolVersion")
    private EncryptionProtocolVersion encryptionProtocolVersion;
    @FieldType("EncryptionCipherSuite")
    private EncryptionCipherSuite encryptionCipherSuite;
    @FieldType("EncryptionCompressionMethod")
    private EncryptionCompressionMethod encryptionCompressionMethod;
    /**
     * Starts as the string "0" rather than null, and this class has no accessor for it.
     */
    @FieldType("LastDeviceBootTime")
    @DoNotSaveViewRule
    private String lastDeviceBootTime = "0";
    @FieldType("LastSucceededTransmissionTime")
    private String lastSucceededTransmissionTime;
    @FieldType("LastRequestGetDeviceCommandTime")
    private String lastRequestGetDeviceCommandTime;
    @FieldType("NewProvisionCompleteDate")
    private String newProvisionCompleteDate;
    /**
     * Created once here and never replaced, since there is no setter. getCrossProfileMessage hands
     * out this same instance, so callers change it in place.
     */
    @FieldType("CrossProfileMessage")
    private DeltaList<CrossProfileMessageEntity> crossProfileMessage = new DeltaList<>();
    /**
     * Stays null until setActivatedAdministrationApps runs. The setter stores the caller's list
     * reference, so later changes to that list show here.
     */
    @FieldType("ActivatedAdministrationApps")
    private List<String> activatedAdministrationApps;
    @FieldType("BootCount")
    private int bootCount;

    @FieldType("AgentGetDeviceCommandRequested")
    private boolean agentGetDeviceRequested;

    /**
     * Unlike the other Last...Time fields, which are strings, this one is a long, and its getter
     * and setter use long as well.
     */
    @FieldType("LastRequestGetContentListTime")
    private long lastRequestGetContentListTime;

    /**
     * Starts as a fresh instance, so getUnfinishedProvisioningExtraBundle returns non-null until
     * the setter replaces it. The setter does not check its argument, so it can also store null.
     */
    @FieldType("UnfinishedProvisioningExtraBundle")
    private ProvisioningExtraBundleEntity unfinishedProvisioningExtraBundle = new ProvisioningExtraBundleEntity();

    @FieldType("PrimaryAgentOnPOModeTime")
    private String primaryAgentOnPOModeTime;

    @FieldType("ProfileCertificate")
    private String profileCertificate;
    @FieldType("ProfileCertificateId")
    private String profileCertificateId;
    /**
     * The capitalised field name is used as it stands; setTempProfileCertificateId and
     * getTempProfileCertificateId read and write this field.
     */
    @FieldType("TempProfileCertificateId")
    private String TempProfileCertificateId;
    @FieldType("TempProfileSign")
    private String tempProfileSign;
    @FieldType("ProfileUpdateCount")
    private int profileUpdateCount;
    @FieldType("EnrollCompleteEventSent")
    private boolean enrollCompleteEventSent;

    /**
     * Starts at -1 instead of Java's default 0, so getMaxMessageQueueNo returns -1 until
     * setMaxMessageQueueNo stores a value.
     */
    @FieldType("MaxMessageQueueNo")
    private int maxMessageQueueNo = -1;
    @FieldType("AgentInContainerLaunchedBefore")
    private boolean agentInContainerLaunchedBefore;

    /**
     * Has no initializer, so getAgentUpdateHistory returns null until setAgentUpdateHistory
     * supplies a list; callers must check for null before iterating.
     */
    @FieldType("AgentVersionHistory")
    private List<AgentUpdateHistoryEntity> agentUpdateHistory;
    
    @FieldType("MgpAccountAdded")
    private boolean mgpAccountAdded;
    
    @FieldType("SqliteBlobTooBigExceptionResolved")
    private boolean sqliteBlobTooBigExceptionResolved;

    /**
     * The exposed key AllowDmMonitor differs from the field name, and this class has no accessor
     * for the field.
     */
    @FieldType("AllowDmMonitor")
    private String lastAllowDmMonitor;
    
    /**
     * Works as a first-in, first-out queue of feedback batches. Each element wraps one list passed
     * to addAppFeedbacks, and index 0 is the oldest batch. Every access in this class happens
     * inside a synchronized block on this entity.
     */
    @FieldType("AppFeedbackPendingList")
    private List<AppFeedbackListEntity> appFeedbackPendingList = new ArrayList<>();

	@FieldType("ExecutionCount")
	private int executionCount;
	
    @FieldType("AuthorizedImsi")
    private String authorizedImsi;
    
    public int getBootCount() {
        return this.bootCount;
    }

    public void setKmeAppSecret(String kmeAppSecret) {
        this.kmeAppSecret = kmeAppSecret;
    }

    public String getBuildNumber() {
        return this.buildNumber;
    }

    public void setKnoxContainerInitialized(boolean knoxContainerInitialized) {
        this.knoxContainerInitialized = knoxContainerInitialized;
    }
    
    public DeltaList<CrossProfileMessageEntity> getCrossProfileMessage() {
        return crossProfileMessage;
    }

    public void setLastInventorySchedulerDateTime(String lastInventorySchedulerDateTime) {
        this.lastInventorySchedulerDateTime = lastInventorySchedulerDateTime;
    }

    public int getDeviceCertificateRemainedDay() {
        return this.deviceCertificateRemainedDay;
    }

    /**
     * Assigns a field declared further down the class; a method body may refer to a field declared
     * after it.
     */
    public void setLastPendingClientPushMessage(PushMessageEntity lastPendingClientPushMessage) {
        this.lastPendingClientPushMessage = lastPendingClientPushMessage;
    }

    public EncryptionCipherSuite getEncryptionCipherSuite() {
        return this.encryptionCipherSuite;
    }

    /**
     * Stores into lastPendingRemoteSupportPushMessage, whose exposed key is
     * LastRemoteSupportPushMessage, not a name matching this setter.
     */
    public void setLastPendingRemoteSupportPushMessage(PushMessageEntity lastPendingRemoteSupportPushMessage) {
        this.lastPendingRemoteSupportPushMessage = lastPendingRemoteSupportPushMessage;
    }

    public EncryptionCompressionMethod getEncryptionCompressionMethod() {
        return this.encryptionCompressionMethod;
    }

    public void setLastRequestGetContentListTime(long lastRequestGetContentListTime) {
        this.lastRequestGetContentListTime = lastRequestGetContentListTime;
    }

    public EncryptionProtocolVersion getEncryptionProtocolVersion() {
        return this.encryptionProtocolVersion;
    }

    public void setLastRequestGetDeviceCommandTime(String lastRequestGetDeviceCommandTime) {
        this.lastRequestGetDeviceCommandTime = lastRequestGetDeviceCommandTime;
    }

    public int getExecutionCount() {
        return this.executionCount;
    }

    public void setLastSucceededTransmissionTime(String lastSucceededTransmissionTime) {
        this.lastSucceededTransmissionTime = lastSucceededTransmissionTime;
    }

    public String getKmeAppSecret() {
        return this.kmeAppSecret;
    }

    public void setMaxMessageQueueNo(int maxMessageQueueNo) {
        this.maxMessageQueueNo = maxMessageQueueNo;
    }

    public String getLastInventorySchedulerDateTime() {
        return this.lastInventorySchedulerDateTime;
    }

    public void setMgpAccountAdded(boolean mgpAccountAdded) {
        this.mgpAccountAdded = mgpAccountAdded;
    }

    public PushMessageEntity getLastPendingClientPushMessage() {
        return this.lastPendingClientPushMessage;
    }

    public void setNewProvisionCompleteDate(String newProvisionCompleteDate) {
        this.newProvisionCompleteDate = newProvisionCompleteDate;
    }

    /**
     * Declared between methods but is an ordinary instance field; it is null until
     * setLastPendingClientPushMessage runs.
     */
    @FieldType("LastPendingClientPushMessage")
    private PushMessageEntity lastPendingClientPushMessage;

    public PushMessageEntity getLastPendingRemoteSupportPushMessage() {
        return this.lastPendingRemoteSupportPushMessage;
    }

    public void setPrimaryAgentOnPOModeTime(String primaryAgentOnPOModeTime) {
        this.primaryAgentOnPOModeTime = primaryAgentOnPOModeTime;
    }

    public long getLastRequestGetContentListTime() {
        return this.lastRequestGetContentListTime;
    }

    public void setProfileCertificate(String profileCertificate) {
        this.profileCertificate = profileCertificate;
    }

    public String getLastRequestGetDeviceCommandTime() {
        return this.lastRequestGetDeviceCommandTime;
    }

    public void setProfileCertificateId(String profileCertificateId) {
        this.profileCertificateId = profileCertificateId;
    }

    public String getLastSucceededTransmissionTime() {
        return this.lastSucceededTransmissionTime;
    }

    public void setProfileUpdateCount(int profileUpdateCount) {
        this.profileUpdateCount = profileUpdateCount;
    }

    public int getMaxMessageQueueNo() {
        return this.maxMessageQueueNo;
    }

    /**
     * Stores the reference as given, with no copy. Later addSatisfiedCondition calls therefore
     * change the caller's list too.
     */
    public void setSatisfiedConditions(List<FieldType.FieldCondition> satisfiedConditions) {
        this.satisfiedConditions = satisfiedConditions;
    }

    /**
     * The exposed key LastRemoteSupportPushMessage does not match the field name
     * lastPendingRemoteSupportPushMessage.
     */
    @FieldType("LastRemoteSupportPushMessage")
    private PushMessageEntity lastPendingRemoteSupportPushMessage;

    public String getNewProvisionCompleteDate() {
        return this.newProvisionCompleteDate;
    }

    public void setSqliteBlobTooBigExceptionResolved(boolean sqliteBlobTooBigExceptionResolved) {
        this.sqliteBlobTooBigExceptionResolved = sqliteBlobTooBigExceptionResolved;
    }

    public String getPrimaryAgentOnPOModeTime() {
        return this.primaryAgentOnPOModeTime;
    }

    public void setTempProfileCertificateId(String tempProfileCertificateId) {
        this.TempProfileCertificateId = tempProfileCertificateId;
    }

    public String getProfileCertificate() {
        return this.profileCertificate;
    }

    public void setTempProfileSign(String tempProfileSign) {
        this.tempProfileSign = tempProfileSign;
    }

    public String getProfileCertificateId() {
        return this.profileCertificateId;
    }

    public void setUnfinishedProvisioningExtraBundle(ProvisioningExtraBundleEntity unfinishedProvisioningExtraBundle) {
        this.unfinishedProvisioningExtraBundle = unfinishedProvisioningExtraBundle;
    }

    public int getProfileUpdateCount() {
        return this.profileUpdateCount;
    }

    /**
     * Returns the live list, not a copy; changes made through it affect
     * containsAllSatisfiedConditions and addSatisfiedCondition.
     */
    public List<FieldType.FieldCondition> getSatisfiedConditions() {
        return this.satisfiedConditions;
    }

    public String getTempProfileCertificateId() {
        return this.TempProfileCertificateId;
    }

    public String getTempProfileSign() {
        return this.tempProfileSign;
    }

    /**
     * Peeks at the head of the queue without removing it, so repeated calls return the same batch
     * until removeFirstAppFeedbacks runs. For example, after addAppFeedbacks(L1) and
     * addAppFeedbacks(L2), this returns L1's feedbacks. After one removal it returns L2's, and
     * after a second removal it returns null. The lock covers only this call, not a later removal.
     */
    public List<AppFeedbackEntity> getPendingAppFeedbacks() {
        synchronized (this) {
            return !appFeedbackPendingList.isEmpty() ? appFeedbackPendingList.get(0).getAppFeedbackPendingList() : null;
        }
    }

    public ProvisioningExtraBundleEntity getUnfinishedProvisioningExtraBundle() {
        return this.unfinishedProvisioningExtraBundle;
    }

    public boolean isAgentGetDeviceRequested() {
        return this.agentGetDeviceRequested;
    }

    public boolean isAgentInContainerLaunchedBefore() {
        return this.agentInContainerLaunchedBefore;
    }

    /**
     * Treats a null array or an empty argument list as satisfied and returns true. The &= step
     * checks every argument with no early exit. For example, with [A] stored, asking for A and B
     * gives true, then true, then false. The method reads the list through getSatisfiedConditions,
     * so that list must be non-null.
     */
    public boolean containsAllSatisfiedConditions(FieldType.FieldCondition... conditions) {
        boolean containsAll = true;

        if (conditions != null) {
            for (FieldType.FieldCondition condition : conditions) {
                containsAll &= this.getSatisfiedConditions().contains(condition);
            }
        }

        return containsAll;
    }

    public boolean isDeviceCertificateExpired() {
        return this.deviceCertificateExpired;
    }

    public boolean isDeviceCertificateRevoked() {
        return this.deviceCertificateRevoked;
    }

    public boolean isEnrollCompleteEventSent() {
        return this.enrollCompleteEventSent;
    }

    public boolean isKnoxContainerInitialized() {
        return this.knoxContainerInitialized;
    }

    public boolean isMgpAccountAdded() {
        return mgpAccountAdded;
    }
    
    public boolean isSqliteBlobTooBigExceptionResolved() {
        return this.sqliteBlobTooBigExceptionResolved;
    }

    /**
     * Drops the oldest batch, the one getPendingAppFeedbacks last returned if no other remover ran
     * in between. Calling it on an empty queue does nothing.
     */
    public void removeFirstAppFeedbacks() {
        synchronized (this) {
            if (!appFeedbackPendingList.isEmpty()) {
                appFeedbackPendingList.remove(0);
            }
        }
    }

    public void setActivatedAdministrationApps(List<String> activatedAdministrationApps) {
        this.activatedAdministrationApps = activatedAdministrationApps;
    }

    public void setAgentGetDeviceRequested(boolean agentGetDeviceRequested) {
        this.agentGetDeviceRequested = agentGetDeviceRequested;
    }

    public void setAgentInContainerLaunchedBefore(boolean agentInContainerLaunchedBefore) {
        this.agentInContainerLaunchedBefore = agentInContainerLaunchedBefore;
    }

    public void setAgentUpdateHistory(List<AgentUpdateHistoryEntity> agentUpdateHistory) {
        this.agentUpdateHistory = agentUpdateHistory;
    }

    public void setAppPermissionList(List<AppPermissionEntity> appPermissionList) {
        this.appPermissionList = appPermissionList;
    }

    public void setAuthorizedImsi(String authorizedImsi) {
        this.authorizedImsi = authorizedImsi;
    }

    /**
     * Stores the value exactly as given; this class does no counting, so callers compute the next
     * count themselves.
     */
    public void setBootCount(int bootCount) {
        this.bootCount = bootCount;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setDeviceCertificateExpired(boolean deviceCertificateExpired) {
        this.deviceCertificateExpired = deviceCertificateExpired;
    }

    /**
     * Overwrites the 100000 default with no range check, so zero or negative values are kept
     * as-is.
     */
    public void setDeviceCertificateRemainedDay(int deviceCertificateRemainedDay) {
        this.deviceCertificateRemainedDay = deviceCertificateRemainedDay;
    }

    public void setDeviceCertificateRevoked(boolean deviceCertificateRevoked) {
        this.deviceCertificateRevoked = deviceCertificateRevoked;
    }

    public void setEncryptionCipherSuite(EncryptionCipherSuite encryptionCipherSuite) {
        this.encryptionCipherSuite = encryptionCipherSuite;
    }

    /**
     * Wraps the given list in a new batch and appends it at the tail under the same lock as the
     * peek and remove methods. Nothing here checks the argument, so an empty list still takes a
     * queue slot.
     */
    public void addAppFeedbacks(List<AppFeedbackEntity> appFeedbacks) {
        synchronized (this) {
            appFeedbackPendingList.add(new AppFeedbackListEntity(appFeedbacks));
        }
    }

    public void setEncryptionCompressionMethod(EncryptionCompressionMethod encryptionCompressionMethod) {
        this.encryptionCompressionMethod = encryptionCompressionMethod;
    }

    /**
     * Keeps the list free of duplicates: it adds the condition and returns true only when it is
     * absent, otherwise it returns false. For example, adding A twice returns true, then false,
     * and the list still holds one A. This method takes no lock.
     */
    boolean addSatisfiedCondition(FieldType.FieldCondition condition) {
        if (!satisfiedConditions.contains(condition)) {
            satisfiedConditions.add(condition);
            return true;
        }
        return false;
    }

    public void setEncryptionProtocolVersion(EncryptionProtocolVersion encryptionProtocolVersion) {
        this.encryptionProtocolVersion = encryptionProtocolVersion;
    }

    public List<AgentUpdateHistoryEntity> getAgentUpdateHistory() {
        return agentUpdateHistory;
    }

    public void setEnrollCompleteEventSent(boolean enrollCompleteEventSent) {
        this.enrollCompleteEventSent = enrollCompleteEventSent;
    }

    public String getAuthorizedImsi() {
        return authorizedImsi;
    }

    public void setExecutionCount(int executionCount) {
        this.executionCount = executionCount;
    }
    
}
