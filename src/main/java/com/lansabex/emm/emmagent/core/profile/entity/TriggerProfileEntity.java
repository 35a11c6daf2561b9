/*
 * Describes one trigger configuration, registered under code Trigger with install priority 99 and
 * TriggerInventoryEntity as its inventory class. It gathers the trigger's kind, priority, state
 * and notification setting, a set of condition lists, two command lists (TriggerAction and
 * TriggerOutAction) and per-area policy holders in both legacy and AE forms. getGeneralArea and
 * getKnoxAreaList choose between those forms on every call from
 * AndroidFeatures.sdkFeature.isSupported(), the same way ProfileEntity does. All collections start
 * empty, and the getters hand back the live objects, so callers edit this entity in place.
 */
package com.lansabex.emm.emmagent.core.profile.entity;

import AGENT.ccmode.DownloadProgressbarSetting;
import AGENT.trigger.AppEventDirection;
import AGENT.trigger.TriggerKind;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.command.server.CommandWrapperEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.support.deltalist.KeepValue;
import com.lansabex.emm.emmagent.service.general.configuration.trigger.CellTriggerEntity;
import com.lansabex.emm.emmagent.service.general.configuration.trigger.GeofencingPoint;
import com.lansabex.emm.emmagent.service.general.configuration.trigger.OfflineRunnable;
import com.lansabex.emm.emmagent.service.general.configuration.trigger.TimeTriggerEntity;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.trigger.TriggerInventoryEntity;

import java.util.ArrayList;
import java.util.List;

@ConfigurationEntityType(code = "Trigger", installPriority = 99, inventoryCls = TriggerInventoryEntity.class)
public class TriggerProfileEntity extends AbstractConfigurationEntity {

    /**
     * Tagged DoNotSendToClientViewRule and only read here through getOfflineRunnable, so it stays
     * null on a new instance.
     */
    @FieldType("OfflineRunnable")
    @DoNotSendToClientViewRule
    private OfflineRunnable offlineRunnable;

    /**
     * Kept as a string. toString prints it verbatim, and this class never parses it or orders
     * triggers by it.
     */
    @FieldType("Priority")
    private String priority;

    @FieldType("TriggerNotification")
    private DownloadProgressbarSetting triggerNotification;

    @FieldType("TriggerType")
    private TriggerKind triggerType;

    /**
     * Has a public setter and is tagged DoNotCompareViewRule, unlike priority and
     * triggerNotification, which also have setters but carry no such tag.
     */
    @FieldType("TriggerState")
    @DoNotCompareViewRule
    private AppEventDirection triggerState;

    /**
     * A single string, unlike the user-defined conditions, which are held as a list.
     */
    @FieldType("UserExceptionCondition")
    @DoNotSendToClientViewRule
    private String userExceptionCondition;

    /**
     * Each of the four area holders below carries DoNotSaveViewRule, DoNotSendToClientViewRule and
     * DoNotCompareViewRule; getGeneralArea and getKnoxAreaList decide which pair is active.
     */
    @FieldType("GeneralArea")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private TriggerGeneralAreaProfileEntity legacyGeneralArea = new TriggerGeneralAreaProfileEntity();

    @FieldType("KnoxArea")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private List<TriggerKnoxAreaProfileEntity> legacyKnoxAreaList = new ArrayList<>();

    @FieldType("AEManagedDeviceArea")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private TriggerGeneralAreaProfileEntity managedDeviceArea = new TriggerGeneralAreaProfileEntity();

    /**
     * getKnoxAreaList returns this list only while sdkFeature is supported; getManagedProfileArea
     * returns it in any case.
     */
    @FieldType("AEManagedProfileArea")
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    private List<TriggerKnoxAreaProfileEntity> managedProfileArea = new ArrayList<>();

    @FieldType("UserDefinedCondition")
    @DoNotSendToClientViewRule
    private List<String> userDefinedConditionList = new ArrayList<>();

    @FieldType("TimeCondition")
    private List<TimeTriggerEntity> timeConditionList = new ArrayList<>();

    @FieldType("AppCondition")
    private List<String> appConditionList = new ArrayList<>();

    @FieldType("CircularGeofencingCondition")
    private List<GeofencingPoint> circularGeofencingConditionList = new ArrayList<>();

    @FieldType("RunningAppList")
    @DoNotSendToClientViewRule
    @DoNotCompareViewRule
    @KeepValue
    private DeltaList<AppTriggerRunningAppEntity> runningAppList = new DeltaList<>();

    @FieldType("WiFiSsidConnectedCondition")
    private List<String> wifiSsidConnectedConditionList = new ArrayList<>();

    /**
     * The TriggerAction and TriggerOutAction lists both hold CommandWrapperEntity items, are
     * tagged DoNotSendToClientViewRule and start empty.
     */
    @FieldType("TriggerAction")
    @DoNotSendToClientViewRule
    private List<CommandWrapperEntity> triggerActionList = new ArrayList<>();

    @FieldType("TriggerOutAction")
    @DoNotSendToClientViewRule
    private List<CommandWrapperEntity> triggerOutActionList = new ArrayList<>();

    @FieldType("GateCondition")
    private List<String> gateConditionList = new ArrayList<>();

    @FieldType("CellCondition")
    private List<CellTriggerEntity> cellConditionList = new ArrayList<>();

    /**
     * Knoxエリア情報を取得します。AE時は ManagedProfileArea を返します。
     *
     * @return Knoxエリア情報
     */
    public List<TriggerKnoxAreaProfileEntity> getKnoxAreaList() {
        // The feature check runs on every call. For example, with isSupported() true, an empty
        // managedProfileArea is returned even if legacyKnoxAreaList has entries.
        return AndroidFeatures.sdkFeature.isSupported() ? this.managedProfileArea : this.legacyKnoxAreaList;
    }

    /**
     * 従来のgeneralエリア情報を取得します。
     *
     * @return generalエリア情報
     */
    public TriggerGeneralAreaProfileEntity getLegacyGeneralArea() {
        // Returns the legacy holder whatever the feature check says; getGeneralArea returns
        // whichever holder is currently active.
        return this.legacyGeneralArea;
    }


    /** ManagedDeviceAreaを取得します。
     * @return ManagedDeviceArea
     **/
    public TriggerGeneralAreaProfileEntity getManagedDeviceArea() {
        // Returns the AE device holder whatever the feature check says.
        return this.managedDeviceArea;
    }

    /** ManagedProfileAreaを取得します。
     * @return ManagedProfileArea
     **/
    public List<TriggerKnoxAreaProfileEntity> getManagedProfileArea() {
        return this.managedProfileArea;
    }

    /**
     * オフライン時の実行設定を取得します。
     *
     * @return オフライン時の実行設定
     */
    public OfflineRunnable getOfflineRunnable() {
        return this.offlineRunnable;
    }

    /**
     * トリガの優先順位の設定値を取得します。
     *
     * @return トリガの優先順位
     */
    public String getPriority() {
        return this.priority;
    }

    /**
     * 実行アプリの条件達成状態を格納しています。<br>
     * <ul>
     * <li>PackageName</li>
     * <li>VersionCode</li>
     * <li>TimeLimit</li>
     * </ul>
     *
     * @return  実行アプリ設定の実行状態
     **/
    public DeltaList<AppTriggerRunningAppEntity> getRunningAppList() {
        // Returns the live DeltaList, so running-app state updated through it stays in this
        // entity.
        return this.runningAppList;
    }

    /**
     * 時間トリガーのリストを取得します。
     *
     * @return TimeTriggerエンティティリスト
     */
    public List<TimeTriggerEntity> getTimeConditionList() {
        return this.timeConditionList;
    }

    /**
     * トリガ実行時に発行するコマンドを格納しています。
     *
     * @return トリガ実行時のコマンドリスト
     **/
    public List<CommandWrapperEntity> getTriggerActionList() {
        return this.triggerActionList;
    }

    /**
     * トリガ通知の設定です。
     *
     * @return トリガー通知設定
     **/
    public DownloadProgressbarSetting getTriggerNotification() {
        return this.triggerNotification;
    }

    /**
     * トリガ解除時に発行するコマンドを格納しています。
     *
     * @return トリガ解除時のコマンドリスト
     **/
    public List<CommandWrapperEntity> getTriggerOutActionList() {
        return this.triggerOutActionList;
    }

    /**
     * トリガの状態です。
     *
     * @return トリガの状態
     **/
    public AppEventDirection getTriggerState() {
        return this.triggerState;
    }

    /**
     * @return トリガ種別
     **/
    public TriggerKind getTriggerType() {
        return this.triggerType;
    }

    /**
     * ユーザ定義条件リストを取得します。
     *
     * @return ユーザ定義条件リスト
     */
    public List<String> getUserDefinedConditionList() {
        return this.userDefinedConditionList;
    }

    /**
     * ユーザ例外条件を取得します。
     *
     * @return ユーザ例外条件
     */
    public String getUserExceptionCondition() {
        return this.userExceptionCondition;
    }

    /**
     * @return Wi-Fi SSID 接続条件一覧
     **/
    public List<String> getWifiSsidConnectedConditionList() {
        return this.wifiSsidConnectedConditionList;
    }

    /**
     * @param priority 優先順位
     **/
    public void setPriority(final String priority) {
        // Accepts any string, including null, which toString would then print as "null".
        this.priority = priority;
    }

    /**
     * @param triggerNotification Triggerの通知設定
     **/
    public void setTriggerNotification(final DownloadProgressbarSetting triggerNotification) {
        this.triggerNotification = triggerNotification;
    }

    /**
     * @param triggerState Triggerの実行状態
     **/
    public void setTriggerState(final AppEventDirection triggerState) {
        // Replaces the previous state outright; no transition between states is checked here.
        this.triggerState = triggerState;
    }

    //非Getter

    /**
     * {@inheritDoc}<br>
     * {@link AbstractConfigurationEntity#getInstallCase()}
     */
    @Override
    public InstallCase getInstallCase() {
        // Returns NON_SILENT for every trigger, just as KnoxAreaProfileEntity does.
        return InstallCase.NON_SILENT;
    }

    // toString

    /**
     * {@inheritDoc}<br>
     * {@link AbstractConfigurationEntity#toString()}
     */
    @Override
    public String toString() {
        // name is inherited from the superclass. For example, name "T1" with priority "10" gives
        // "Name:T1, Priority:10", and a null priority prints as "null".
        return "Name:" + this.name + ", Priority:" + this.priority;
    }

    /**
     * @return アプリトリガの登録条件を取得します。
     */
    public List<String> getAppConditionList() {
        return this.appConditionList;
    }

    /**
     * @return セル条件リストを取得します。
     */
    public List<CellTriggerEntity> getCellConditionList() {
        return this.cellConditionList;
    }

    /**
     * @return 円形ジオフェンシング条件を取得します。
     */
    public List<GeofencingPoint> getCircularGeofencingConditionList() {
        return this.circularGeofencingConditionList;
    }

    /**
     * @return ゲート条件を取得します。
     */
    public List<String> getGateConditionList() {
        return this.gateConditionList;
    }

    /**
     * @return generalエリア情報を取得します。AE時は ManagedDeviceArea を返します。
     */
    public TriggerGeneralAreaProfileEntity getGeneralArea() {
        // Mirrors getKnoxAreaList: with isSupported() true it returns managedDeviceArea, otherwise
        // legacyGeneralArea, and the check runs anew on each call.
        return AndroidFeatures.sdkFeature.isSupported() ? this.managedDeviceArea : this.legacyGeneralArea;
    }


}
