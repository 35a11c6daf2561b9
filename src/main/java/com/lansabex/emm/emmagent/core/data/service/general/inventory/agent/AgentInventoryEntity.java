/*
 * Holds the agent's own persisted state as one inventory entity: counters, certificate status,
 * profile certificate data, pending push messages, timestamps, encryption settings and a list of
 * satisfied conditions. Every method except the three condition methods is a one-statement getter
 * or setter over a FieldType-labelled field. addSatisfiedCondition adds to satisfiedConditions
 * without duplicates, hasSatisfiedConditions checks a caller-given set of conditions, and
 * hasAllSatisfiedConditions checks every Condition except NONE and ENROLLMENT. All three work on
 * the same list, which setSatisfiedConditions can replace outright. Several fields start with
 * non-default values, so a fresh instance is not all zeros and nulls.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.encryption.CipherSuite;
import AGENT.encryption.CompressionType;
import AGENT.encryption.ProtocolVersion;
import AGENT.collection.EntityCollection;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.profile.afw.CrossProfileMessageEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.appfeedback.AppFeedbackListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Agent Inventory Entity
 *
 *
 */
@InventoryEntityType(category = InventoryCategory.DEVICE_ONLY,
        area = AreaType.ALL,
        code = "Agent", updateAtInit = true)
public class AgentInventoryEntity extends AbstractInventoryEntity {
    @FieldType(value = "BuildNumber")
    private String buildNumber;

    @FieldType(value = "BootCount")
    private int bootCount;

    @FieldType(value = "ExecutionCount")
    private int executionCount;

    /**
     * The label AgentVersionHistory differs from the Java name, so search by both when tracing
     * stored data.
     */
    @FieldType(value = "AgentVersionHistory")
    private List<AgentUpdateHistoryEntity> agentUpdateHistory;

    @FieldType(value = "ActivatedAdministrationApps")
    private List<String> activatedAdministrationApps;

    @FieldType(value = "CurrentSimInfo")
    private String currentSimInfo;

    @FieldType(value = "EncryptionProtocolVersion")
    private ProtocolVersion encryptionProtocolVersion;

    @FieldType(value = "EncryptionCipherSuite")
    private CipherSuite encryptionCipherSuite;

    @FieldType(value = "EncryptionCompressionMethod")
    private CompressionType encryptionCompressionMethod;

    @FieldType(value = "AllowDmMonitor")
    private String lastAllowDmMonitor;

    /**
     * Labelled LastReportTime while the Java name and its accessors speak of the inventory
     * scheduler.
     */
    @FieldType(value = "LastReportTime")
    private String lastInventorySchedulerDateTime;

    @FieldType(value = "LastPendingClientPushMessage")
    private PushMessageEntity lastPendingClientPushMessage;

    /**
     * Labelled LastRemoteSupportPushMessage, without the Pending that appears in the field name
     * and its accessors.
     */
    @FieldType(value = "LastRemoteSupportPushMessage")
    private PushMessageEntity lastPendingRemoteSupportPushMessage;

    @FieldType(value = "LastRequestGetDeviceCommandTime")
    private String lastRequestGetDeviceCommandTime;

    @FieldType(value = "LastSucceededTransmissionTime")
    private String lastSucceededTransmissionTime;

    /**
     * Unlike the other time fields, which are strings, this one is a long, so it starts at 0
     * rather than null.
     */
    @FieldType(value = "LastRequestGetContentListTime")
    private long lastRequestGetContentListTime;

    @FieldType(value = "KnoxContainerInitialized")
    private boolean knoxContainerInitialized;

    @FieldType(value = "MgpAccountAdded")
    private boolean mgpAccountAdded;

    @FieldType(value = "KmeAppSecret")
    private String kmeAppSecret;

    @FieldType(value = "EnrollCompleteEventSent")
    private boolean enrollCompleteEventSent;

    @FieldType(value = "DeviceCertificateExpired")
    private boolean deviceCertificateExpired;

    /**
     * Defaults to 100000 rather than Java's 0; setDeviceCertificateRemainedDay is the only method
     * in this class that changes it.
     */
    @FieldType(value = "DeviceCertificateRemainedDay")
    private int deviceCertificateRemainedDay = 100000;

    @FieldType(value = "DeviceCertificateRevoked")
    private boolean deviceCertificateRevoked;

    @FieldType(value = "NewProvisionCompleteDate")
    private String newProvisionCompleteDate;

    @FieldType(value = "ProfileCertificate")
    private String profileCertificate;

    @FieldType(value = "ProfileCertificateId")
    private String profileCertificateId;

    @FieldType(value = "TempProfileSign")
    private String tempProfileSign;

    /**
     * The capitalized name is what lets setTempProfileCertificateId assign it without this, since
     * its parameter differs only in case.
     */
    @FieldType(value = "TempProfileCertificateId")
    private String TempProfileCertificateId;

    @FieldType(value = "ProfileUpdateCount")
    private int profileUpdateCount;

    /**
     * Labelled AgentUnlockedGetDeviceCommandRequested, with Command in the label but not in the
     * field or accessor names.
     */
    @FieldType(value = "AgentUnlockedGetDeviceCommandRequested")
    private boolean agentUnlockedGetDeviceRequested;

    @FieldType(value = "AgentGetDeviceCommandRequested")
    private boolean agentGetDeviceRequested;

    @FieldType("AgentInContainerLaunchedBefore")
    private boolean agentInContainerLaunchedBefore;

    @FieldType(value = "PrimaryAgentOnPOModeTime")
    private String primaryAgentOnPOModeTime;

    @FieldType(value = "AuthorizedImsi")
    private String authorizedImsi;

    @FieldType(value = "SqliteBlobTooBigExceptionResolved")
    private boolean sqliteBlobTooBigExceptionResolved;

    @FieldType(value = "AppPermissionList")
    private List<AppPermissionEntity> appPermissionList;

    /**
     * Starts as an empty ArrayList, so addSatisfiedCondition and the two has methods can call
     * contains on a fresh instance without a null check. It also carries
     * DoNotSendToClientViewRule.
     */
    @FieldType(value = "SatisfiedConditions")
    @DoNotSendToClientViewRule
    private List<FieldType.Condition> satisfiedConditions = new ArrayList<>();

    /**
     * Defaults to the string "0" rather than null, and carries DoNotSaveViewRule.
     */
    @FieldType(value = "LastDeviceBootTime")
    @DoNotSaveViewRule
    private String lastDeviceBootTime = "0";

    /**
     * Created at construction, so getCrossProfileMessage returns a usable collection on a fresh
     * instance rather than null.
     */
    @FieldType(value = "CrossProfileMessage")
    private EntityCollection<CrossProfileMessageEntity> crossProfileMessage = new EntityCollection<>();

    /**
     * Also created at construction. setUnfinishedProvisioningExtraBundle replaces it, and if null
     * is passed there the getter returns null from then on.
     */
    @FieldType(value = "UnfinishedProvisioningExtraBundle")
    private ProvisioningExtraBundleEntity unfinishedProvisioningExtraBundle = new ProvisioningExtraBundleEntity();

    /**
     * Defaults to -1 rather than 0; getMaxMessageQueueNo returns -1 until setMaxMessageQueueNo
     * stores another value.
     */
    @FieldType(value = "MaxMessageQueueNo")
    private int maxMessageQueueNo = -1;

    /**
     * No method in this class replaces this list, so getAppFeedbackPendingList returns this same
     * initially empty list every time.
     */
    @Deprecated
    @FieldType(value = "AppFeedbackPendingList")
    private List<AppFeedbackListEntity> appFeedbackPendingList = new ArrayList<>();

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * that list show up in this entity.
     */
    public void setAgentUpdateHistory(List<AgentUpdateHistoryEntity> agentUpdateHistory) {
        this.agentUpdateHistory = agentUpdateHistory;
    }

    public void setAppPermissionList(List<AppPermissionEntity> appPermissionList) {
        this.appPermissionList = appPermissionList;
    }

    public void setAuthorizedImsi(String authorizedImsi) {
        this.authorizedImsi = authorizedImsi;
    }

    public void setBootCount(int bootCount) {
        this.bootCount = bootCount;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setCurrentSimInfo(String currentSimInfo) {
        this.currentSimInfo = currentSimInfo;
    }

    public void setDeviceCertificateExpired(boolean deviceCertificateExpired) {
        this.deviceCertificateExpired = deviceCertificateExpired;
    }

    public void setDeviceCertificateRemainedDay(int deviceCertificateRemainedDay) {
        this.deviceCertificateRemainedDay = deviceCertificateRemainedDay;
    }

    /**
     * Returns whether the list changed. Example: the first call with a given condition adds it and
     * returns true, leaving one entry; a second call with the same condition finds it through
     * contains, returns false and leaves the list at one entry. The list must not be null, which
     * matters after setSatisfiedConditions.
     */
    public boolean addSatisfiedCondition(FieldType.Condition satisfiedCondition) {
        if (!satisfiedConditions.contains(satisfiedCondition)) {
            satisfiedConditions.add(satisfiedCondition);
            return true;
        }

        return false;
    }

    public void setDeviceCertificateRevoked(boolean deviceCertificateRevoked) {
        this.deviceCertificateRevoked = deviceCertificateRevoked;
    }

    /**
     * Returns the field itself, not a copy, so a caller that edits the returned list edits this
     * entity's history.
     */
    public List<AgentUpdateHistoryEntity> getAgentUpdateHistory() {
        return agentUpdateHistory;
    }

    public void setEncryptionCipherSuite(CipherSuite encryptionCipherSuite) {
        this.encryptionCipherSuite = encryptionCipherSuite;
    }

    public List<AppFeedbackListEntity> getAppFeedbackPendingList() {
        return appFeedbackPendingList;
    }

    public void setEncryptionCompressionMethod(CompressionType encryptionCompressionMethod) {
        this.encryptionCompressionMethod = encryptionCompressionMethod;
    }

    public String getAuthorizedImsi() {
        return authorizedImsi;
    }

    public void setEncryptionProtocolVersion(ProtocolVersion encryptionProtocolVersion) {
        this.encryptionProtocolVersion = encryptionProtocolVersion;
    }

    public int getBootCount() {
        return bootCount;
    }

    public void setEnrollCompleteEventSent(boolean enrollCompleteEventSent) {
        this.enrollCompleteEventSent = enrollCompleteEventSent;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public void setExecutionCount(int executionCount) {
        this.executionCount = executionCount;
    }

    /**
     * Returns the live collection created at declaration, so additions through it are kept in this
     * entity.
     */
    public EntityCollection<CrossProfileMessageEntity> getCrossProfileMessage() {
        return crossProfileMessage;
    }

    public void setKmeAppSecret(String kmeAppSecret) {
        this.kmeAppSecret = kmeAppSecret;
    }

    public String getCurrentSimInfo() {
        return currentSimInfo;
    }

    public void setKnoxContainerInitialized(boolean knoxContainerInitialized) {
        this.knoxContainerInitialized = knoxContainerInitialized;
    }

    public CipherSuite getEncryptionCipherSuite() {
        return encryptionCipherSuite;
    }

    public void setLastInventorySchedulerDateTime(String lastInventorySchedulerDateTime) {
        this.lastInventorySchedulerDateTime = lastInventorySchedulerDateTime;
    }

    public CompressionType getEncryptionCompressionMethod() {
        return encryptionCompressionMethod;
    }

    public void setLastPendingClientPushMessage(PushMessageEntity lastPendingClientPushMessage) {
        this.lastPendingClientPushMessage = lastPendingClientPushMessage;
    }

    public ProtocolVersion getEncryptionProtocolVersion() {
        return encryptionProtocolVersion;
    }

    public void setLastPendingRemoteSupportPushMessage(
            PushMessageEntity lastPendingRemoteSupportPushMessage) {
        this.lastPendingRemoteSupportPushMessage = lastPendingRemoteSupportPushMessage;
    }

    public int getExecutionCount() {
        return executionCount;
    }

    public void setLastRequestGetContentListTime(long lastRequestGetContentListTime) {
        this.lastRequestGetContentListTime = lastRequestGetContentListTime;
    }

    public String getKmeAppSecret() {
        return kmeAppSecret;
    }

    public void setLastRequestGetDeviceCommandTime(String lastRequestGetDeviceCommandTime) {
        this.lastRequestGetDeviceCommandTime = lastRequestGetDeviceCommandTime;
    }

    public String getLastInventorySchedulerDateTime() {
        return lastInventorySchedulerDateTime;
    }

    public void setLastSucceededTransmissionTime(String lastSucceededTransmissionTime) {
        this.lastSucceededTransmissionTime = lastSucceededTransmissionTime;
    }

    public PushMessageEntity getLastPendingClientPushMessage() {
        return lastPendingClientPushMessage;
    }

    public void setMaxMessageQueueNo(int maxMessageQueueNo) {
        this.maxMessageQueueNo = maxMessageQueueNo;
    }

    public PushMessageEntity getLastPendingRemoteSupportPushMessage() {
        return lastPendingRemoteSupportPushMessage;
    }

    public void setMgpAccountAdded(boolean mgpAccountAdded) {
        this.mgpAccountAdded = mgpAccountAdded;
    }

    public long getLastRequestGetContentListTime() {
        return lastRequestGetContentListTime;
    }

    public void setNewProvisionCompleteDate(String newProvisionCompleteDate) {
        this.newProvisionCompleteDate = newProvisionCompleteDate;
    }

    public String getLastRequestGetDeviceCommandTime() {
        return lastRequestGetDeviceCommandTime;
    }

    public void setPrimaryAgentOnPOModeTime(String primaryAgentOnPOModeTime) {
        this.primaryAgentOnPOModeTime = primaryAgentOnPOModeTime;
    }

    public String getLastSucceededTransmissionTime() {
        return lastSucceededTransmissionTime;
    }

    public void setProfileCertificate(String profileCertificate) {
        this.profileCertificate = profileCertificate;
    }

    public int getMaxMessageQueueNo () {
        return maxMessageQueueNo;
    }

    public void setProfileCertificateId(String profileCertificateId) {
        this.profileCertificateId = profileCertificateId;
    }

    public String getNewProvisionCompleteDate() {
        return newProvisionCompleteDate;
    }

    public void setProfileUpdateCount(int profileUpdateCount) {
        this.profileUpdateCount = profileUpdateCount;
    }

    public String getPrimaryAgentOnPOModeTime() {
        return primaryAgentOnPOModeTime;
    }

    /**
     * Replaces the list wholesale; later calls to addSatisfiedCondition add to the list given
     * here. Duplicates already in that list are kept, because only addSatisfiedCondition checks
     * for them, and a null list makes the condition methods fail when they call contains.
     */
    public void setSatisfiedConditions(List<FieldType.Condition> satisfiedConditions) {
        this.satisfiedConditions = satisfiedConditions;
    }

    public String getProfileCertificate() {
        return profileCertificate;
    }

    public void setSqliteBlobTooBigExceptionResolved(boolean sqliteBlobTooBigExceptionResolving) {
        this.sqliteBlobTooBigExceptionResolved = sqliteBlobTooBigExceptionResolving;
    }

    public String getProfileCertificateId() {
        return profileCertificateId;
    }

    /**
     * The bare assignment targets the field because TempProfileCertificateId and the parameter
     * differ in case, so there is no shadowing.
     */
    public void setTempProfileCertificateId(String tempProfileCertificateId) {
        TempProfileCertificateId = tempProfileCertificateId;
    }

    public int getProfileUpdateCount() {
        return profileUpdateCount;
    }

    public void setTempProfileSign(String tempProfileSign) {
        this.tempProfileSign = tempProfileSign;
    }

    /**
     * Returns the live list; both has methods read the conditions through this getter rather than
     * the field directly.
     */
    public List<FieldType.Condition> getSatisfiedConditions() {
        return satisfiedConditions;
    }

    public void setUnfinishedProvisioningExtraBundle(
            ProvisioningExtraBundleEntity unfinishedProvisioningExtraBundle) {
        this.unfinishedProvisioningExtraBundle = unfinishedProvisioningExtraBundle;
    }

    public String getTempProfileCertificateId() {
        return TempProfileCertificateId;
    }

    public String getTempProfileSign() {
        return tempProfileSign;
    }

    public ProvisioningExtraBundleEntity getUnfinishedProvisioningExtraBundle() {
        return unfinishedProvisioningExtraBundle;
    }

    public boolean isAgentGetDeviceRequested() {
        return agentGetDeviceRequested;
    }

    public boolean isAgentInContainerLaunchedBefore() {
        return agentInContainerLaunchedBefore;
    }

    public boolean isAgentUnlockedGetDeviceRequested() {
        return agentUnlockedGetDeviceRequested;
    }

    /**
     * True only if every Condition constant other than NONE and ENROLLMENT is in the list.
     * Example: if the list holds all but one of those counted constants, that one contains check
     * yields false, and &= keeps answer false for the rest of the loop.
     */
    public boolean hasAllSatisfiedConditions() {
        boolean answer = true;

        // Uses &= rather than returning early, so the loop always visits every constant; the
        // result is the same as with a short-circuit.
        for (FieldType.Condition condition : FieldType.Condition.values()) {
            // Because NONE and ENROLLMENT are skipped, having or lacking them in the list never
            // changes the result. If no other constants existed, answer would stay true.
            if (FieldType.Condition.NONE != condition && FieldType.Condition.ENROLLMENT != condition) {
                answer &= getSatisfiedConditions().contains(condition);
            }
        }

        return answer;
    }

    /**
     * True when every condition passed is in the list. Calling it with no arguments gives Java an
     * empty array, which skips the loop and returns true. Example: passing two conditions of which
     * the list holds one returns false.
     */
    public boolean hasSatisfiedConditions(FieldType.Condition... satisfiedConditions) {
        boolean answer = true;

        // An explicit null array is possible when a caller passes (FieldType.Condition[]) null; it
        // is treated like no arguments and yields true.
        if (satisfiedConditions != null) {
            for (FieldType.Condition condition : satisfiedConditions) {
                // A condition passed twice is simply checked twice, with the same outcome.
                answer &= getSatisfiedConditions().contains(condition);
            }
        }

        return answer;
    }

    public boolean isDeviceCertificateExpired() {
        return deviceCertificateExpired;
    }

    public boolean isDeviceCertificateRevoked() {
        return deviceCertificateRevoked;
    }

    public boolean isEnrollCompleteEventSent() {
        return enrollCompleteEventSent;
    }

    public boolean isKnoxContainerInitialized() {
        return knoxContainerInitialized;
    }

    public boolean isMgpAccountAdded() {
        return mgpAccountAdded;
    }

    public boolean isSqliteBlobTooBigExceptionResolved() {
        return sqliteBlobTooBigExceptionResolved;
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

    public void setAgentUnlockedGetDeviceRequested(boolean agentUnlockedGetDeviceRequested) {
        this.agentUnlockedGetDeviceRequested = agentUnlockedGetDeviceRequested;
    }
}
