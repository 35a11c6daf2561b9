/*
 * Describes one Knox container area of a profile as a configuration entity registered under the
 * code KnoxContainer, with install priority 99 and KnoxContainerInventoryEntity as its inventory
 * class. It mixes container identity data (client id, alias, created date, DualDar client package
 * name and signature), container status (state, lock cause, managed profile type, agent presence)
 * and the container's policy map and configuration map list. Most members are plain accessors that
 * pass references through unchanged. The exceptions are the constructor, which sets the inherited
 * name to Work, the comp flag, which is stored as a String but read and written as a boolean, and
 * getInstallCase, which is fixed to NON_SILENT.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import AGENT.profile.ContainerState;
import AGENT.configuration.InstallCase;
import AGENT.knox.KnoxConfigurationType;
import AGENT.knox.LockContainerCause;
import AGENT.knox.ManagedProfileType;
import AGENT.agent.AgentExists;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.KnoxContainerInventoryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * KnoxArea configuration profile entity.
 */
@ConfigurationEntityType(code = "KnoxContainer",
                         installPriority = 99,
                         inventoryCls = KnoxContainerInventoryEntity.class)
public class KnoxAreaProfileEntity extends AbstractConfigurationEntity {
    /**************************************************************************/
    /* Constants                                                              */
    /**************************************************************************/

    public static final String DEFAULT_NAME = "Work";

    /**
     * Matches the FieldType code of the containerState field below.
     */
    public static final String CONTAINER_STATE_CODE = "ContainerState";

    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/

    @FieldType("CreatedDate")
    @DoNotCompareViewRule
    private String createdDate;

    /**
     * Every field declared in this class carries DoNotCompareViewRule, including this one.
     */
    @FieldType("ClientId")
    @DoNotCompareViewRule
    private String clientId;

    @FieldType("Alias")
    @DoNotCompareViewRule
    private String alias;

    @FieldType("DualDarClientSignature")
    @DoNotCompareViewRule
    private String dualDarClientSignature;

    @FieldType("DualDarClientPackageName")
    @DoNotCompareViewRule
    private String dualDarClientPackageName;

    @FieldType("AgentExists")
    @DoNotCompareViewRule
    private AgentExists agentExists;

    /**
     * Stored as text: setComp writes "true" or "false", and isComp parses it, so a null value or
     * any other text reads back as false.
     */
    @FieldType("IsComp")
    @DoNotCompareViewRule
    private String isComp;

    @Deprecated
    @FieldType("KnoxConfigurationType")
    @DoNotCompareViewRule
    private KnoxConfigurationType knoxConfigurationType;

    @FieldType("ContainerState")
    @DoNotCompareViewRule
    private ContainerState containerState;

    @FieldType("LockContainerCause")
    @DoNotCompareViewRule
    private LockContainerCause lockContainerCause;

    /**
     * Starts as an empty HashMap, but setPolicyMap can replace it with any map, null included, in
     * which case getPolicyMap returns null. Only this field and configurationMapList also carry
     * DoNotSendToClientViewRule and DoNotSaveViewRule.
     */
    @FieldType("Policy")
    @DoNotCompareViewRule
    @DoNotSendToClientViewRule
    @DoNotSaveViewRule
    private Map<String, KnoxPolicyEntity> policyMap = new HashMap<>();

    /**
     * As with policyMap, it starts as an empty ArrayList and is replaced wholesale by
     * setConfigurationMapList.
     */
    @FieldType("Configuration")
    @DoNotCompareViewRule
    @DoNotSendToClientViewRule
    @DoNotSaveViewRule
    private List<Map<String, KnoxConfigurationEntity>> configurationMapList = new ArrayList<>();

    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the enum-typed
     * status fields.
     */
    @FieldType("TokenRefreshAfterContainerUnlocked")
    @DoNotCompareViewRule
    private boolean tokenRefreshAfterContainerUnlocked;

    @FieldType("ManagedProfileType")
    @DoNotCompareViewRule
    private ManagedProfileType managedProfileType;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public KnoxAreaProfileEntity() {
        // setName comes from a superclass; the name starts as DEFAULT_NAME, that is Work, and
        // stays so until a caller sets another.
        setName(KnoxAreaProfileEntity.DEFAULT_NAME);
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public String getAlias() {
        // The plain accessors that follow return the stored references, and the setters replace
        // them without checks, so null passes through in both directions.
        return this.alias;
    }

    public String getClientId() {
        return this.clientId;
    }

    public List<Map<String, KnoxConfigurationEntity>> getConfigurationMapList() {
        return this.configurationMapList;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getDualDarClientPackageName() {
        return this.dualDarClientPackageName;
    }

    public String getDualDarClientSignature() {
        return this.dualDarClientSignature;
    }

    public Map<String, KnoxPolicyEntity> getPolicyMap() {
        return this.policyMap;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Keeps the caller's list by reference, so the caller and this entity share one list and later
     * changes made by either side are seen by both; the same holds for setPolicyMap.
     */
    public void setConfigurationMapList(List<Map<String, KnoxConfigurationEntity>> configurationMapList) {
        this.configurationMapList = configurationMapList;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDualDarClientPackageName(String dualDarClientPackageName) {
        this.dualDarClientPackageName = dualDarClientPackageName;
    }

    public void setDualDarClientSignature(String dualDarClientSignature) {
        this.dualDarClientSignature = dualDarClientSignature;
    }

    public void setPolicyMap(Map<String, KnoxPolicyEntity> policyMap) {
        this.policyMap = policyMap;
    }

    public void setAgentExists(AgentExists agentExists) {
        this.agentExists = agentExists;
    }

    public AgentExists getAgentExists() {
        return this.agentExists;
    }

    /**
     * Stores the flag as its string form.
     * @param isComp
     */
    public void setComp(boolean isComp) {
        // Example: setComp(true) stores "true" and setComp(false) stores "false".
        this.isComp = String.valueOf(isComp);
    }

    /**
     * @return the stored flag parsed as a boolean
     */
    public boolean isComp() {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so a never-set
        // field (null) or text such as "1" or "yes" yields false.
        return Boolean.parseBoolean(this.isComp);
    }

    public KnoxConfigurationType getKnoxConfigurationType() {
        return this.knoxConfigurationType;
    }

    public void setKnoxConfigurationType(KnoxConfigurationType knoxConfigurationType) {
        this.knoxConfigurationType = knoxConfigurationType;
    }

    public void setContainerState(ContainerState containerState) {
        this.containerState = containerState;
    }

    public ContainerState getContainerState() {
        return this.containerState;
    }

    public LockContainerCause getLockContainerCause() {
        return this.lockContainerCause;
    }

    public void setLockContainerCause(LockContainerCause lockContainerCause) {
        this.lockContainerCause = lockContainerCause;
    }

    public boolean isTokenRefreshAfterContainerUnlocked() {
        return this.tokenRefreshAfterContainerUnlocked;
    }

    public void setTokenRefreshAfterContainerUnlocked(boolean tokenRefreshAfterContainerUnlocked) {
        this.tokenRefreshAfterContainerUnlocked = tokenRefreshAfterContainerUnlocked;
    }
  
    
    public void setManagedProfileType(ManagedProfileType type) {
        managedProfileType = type;
    }
    
    public ManagedProfileType getManagedProfileType() {
        return managedProfileType;
    }

    /**
     * @see AbstractConfigurationEntity#getInstallCase()
     */
    @Override
    public InstallCase getInstallCase() {
        // Always NON_SILENT for a Knox area; no field of this entity affects the install case.
        return InstallCase.NON_SILENT;
    }
}
