/*
 * Describes one Knox container configuration, registered under code KnoxContainer with install
 * priority 99 and KnoxContainerInventoryEntity as its inventory class. It pairs container status
 * values, such as client ID, state, creation date, lock cause and managed profile type, with the
 * policy map and configuration list applied inside the container. Every field is tagged
 * DoNotCompareViewRule, and the two collections also carry DoNotSaveViewRule and
 * DoNotSendToClientViewRule. Each instance is named "Work" when constructed, and it reports a
 * non-silent install case whatever its field values are.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;
import com.lansabex.emm.emmagent.service.general.configuration.knox.ContainerState;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.knox.KnoxContainerInventoryEntity;
import AGENT.exists.AgentExists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ConfigurationEntityType(code = "KnoxContainer", installPriority = 99, inventoryCls = KnoxContainerInventoryEntity.class)
public class KnoxAreaProfileEntity extends AbstractConfigurationEntity {

    /**
     * The agent check result is written only through setAgentExists in this class; it starts null.
     */
    @FieldType("AgentExists")
    @DoNotCompareViewRule
    private AgentExists agentExists;

    @FieldType("Alias")
    @DoNotCompareViewRule
    private String alias;

    @FieldType("ClientId")
    @DoNotCompareViewRule
    private String clientId;

    @FieldType("ContainerState")
    @DoNotCompareViewRule
    private ContainerState containerState;

    @FieldType("CreatedDate")
    @DoNotCompareViewRule
    private String createdDate;

    /**
     * isComp() turns this string into a boolean, so any text other than a case-insensitive "true",
     * and also null, counts as false.
     */
    @FieldType("IsComp")
    @DoNotCompareViewRule
    private String isComp; /* "true" / "false" の文字列 */

    @FieldType("DualDarClientPackageName")
    @DoNotCompareViewRule
    private String dualDarClientPackageName;

    @FieldType("DualDarClientSignature")
    @DoNotCompareViewRule
    private String dualDarClientSignature;

    /* LockContainer実行要因 */
    @FieldType("LockContainerCause")
    @DoNotCompareViewRule
    private LockCause lockContainerCause;

    @FieldType("ManagedProfileType")
    @DoNotCompareViewRule
    private ManagedProfileType managedProfileType;

    @Deprecated
    @FieldType("KnoxConfigurationType")
    @DoNotCompareViewRule
    private KnoxConfigurationType knoxConfigurationType;

    /**
     * Holds the container's Knox policies by string key; unlike the map in
     * InitialKnoxPolicyEntity, this one is also tagged DoNotSaveViewRule.
     */
    @FieldType("Policy")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private Map<String, KnoxPolicyEntity> policyMap = new HashMap<String, KnoxPolicyEntity>();

    /**
     * Each list element is a separate key-to-KnoxConfigurationEntity map, so the same key can
     * appear in more than one element.
     */
    @FieldType("Configuration")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private List<Map<String, KnoxConfigurationEntity>> configurationMapList = new ArrayList<>();

    /**
     * コンテナのロック解除後にトークンを更新するかどうかのフラグです。
     */
    @FieldType("TokenRefreshAfterContainerUnlocked")
    @DoNotCompareViewRule
    private boolean tokenRefreshAfterContainerUnlocked;

    /** 名前を "Work" に設定します。 **/
    public KnoxAreaProfileEntity() {
        // setName is inherited, and this call runs before any setter can be used, so every new
        // instance starts with the name "Work".
        this.setName("Work");
    }

    /**
     * @return Compかどうか
     **/
    public boolean isComp() {
        // Boolean.parseBoolean returns true only for "true" in any letter case. For example,
        // "TRUE" gives true, while "yes", "1" or a null field give false.
        return Boolean.parseBoolean(this.isComp);
    }

    /**
     * @return コンテナのロック解除後にトークンを更新するかどうか
     **/
    public boolean isTokenRefreshAfterContainerUnlocked() {
        // A primitive boolean, so it reads false until setTokenRefreshAfterContainerUnlocked(true)
        // is called.
        return tokenRefreshAfterContainerUnlocked;
    }

    /**
     * @param agentExists Agent存在チェック結果
     **/
    public void setAgentExists(final AgentExists agentExists) {
        this.agentExists = agentExists;
    }

    /**
     * @param clientId セキュリティコンテナクライアントのID
     **/
    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    /**
     * @param containerState セキュリティコンテナクライアントの状態
     **/
    public void setContainerState(final ContainerState containerState) {
        this.containerState = containerState;
    }

    /**
     * @param createdDate セキュリティコンテナクライアント作成日
     **/
    public void setCreatedDate(final String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * コンテナのロック実行要因を設定します。
     *
     * @param lockContainerCause コンテナのロック実行要因
     **/
    public void setLockContainerCause(final LockCause lockContainerCause) {
        // Replaces any earlier cause; passing null clears it.
        this.lockContainerCause = lockContainerCause;
    }

    /**
     * @param managedProfileType 管理プロファイルの種別
     **/
    public void setManagedProfileType(final ManagedProfileType managedProfileType) {
        this.managedProfileType = managedProfileType;
    }

    /**
     * @param tokenRefreshAfterContainerUnlocked コンテナのロック解除後にトークンを更新するかどうか
     **/
    public void setTokenRefreshAfterContainerUnlocked(final boolean tokenRefreshAfterContainerUnlocked) {
        this.tokenRefreshAfterContainerUnlocked = tokenRefreshAfterContainerUnlocked;
    }

    //非Getter

    /**
     * {@inheritDoc}<br>
     * {@link AbstractConfigurationEntity#getInstallCase()}
     */
    @Override
    public InstallCase getInstallCase() {
        // Returns NON_SILENT for every instance, regardless of container state or any other field.
        return InstallCase.NON_SILENT;
    }

    //Getter

    /**
     * @return client id
     */
    public String getClientId() {
        return this.clientId;
    }

    /**
     * ConfigurationクラスMapを取得します。
     *
     * @return ConfigurationクラスMap
     */
    public List<Map<String, KnoxConfigurationEntity>> getConfigurationMapList() {
        // Returns the live list, not a copy, so additions or removals by callers change this
        // entity.
        return this.configurationMapList;
    }

    /**
     * @return KnoxConfigurationType
     **/
    public KnoxConfigurationType getKnoxConfigurationType() {
        return this.knoxConfigurationType;
    }

    /**
     * @return 管理プロファイルの種別
     **/
    public ManagedProfileType getManagedProfileType() {
        return this.managedProfileType;
    }

    /**
     * Policyが格納されたMapを取得します。
     *
     * @return Policyクラス
     */
    public Map<String, KnoxPolicyEntity> getPolicyMap() {
        // Returns the live map, so policies put in by callers are held by this entity.
        return this.policyMap;
    }

}
