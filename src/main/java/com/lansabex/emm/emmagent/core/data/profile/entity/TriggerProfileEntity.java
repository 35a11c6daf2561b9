/*
 * Describes one trigger as a configuration entity registered under the code Trigger, with install
 * priority 99 and TriggerInventoryEntity as its inventory class. It carries a priority and a
 * state, its own general and Knox areas in legacy and Android Enterprise pairs, condition lists
 * (user-defined, time, app, circular geofencing, Wi-Fi SSID, gate) plus a user exception string, a
 * running-app list, and two CommandWrapperEntity lists under the TriggerAction and
 * TriggerOutAction codes. The constructor creates every list and area empty, so the collection
 * getters never return null on a new instance. getGeneralArea and getKnoxArea choose a pair from
 * DeviceMode.INSTANCE on each call, as ProfileEntity does.
 */
package com.lansabex.emm.emmagent.core.data.profile.entity;

import AGENT.device.DeviceMode;
import AGENT.runningapp.RunningAppList;
import AGENT.configuration.InstallCase;
import AGENT.trigger.OfflineRunnable;
import AGENT.trigger.TriggerProfileType;
import AGENT.trigger.TriggerState;
import AGENT.trigger.TriggerType;
import AGENT.notification.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.KeepValue;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSaveViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandWrapperEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.profile.trigger.GeofencingPoint;
import com.lansabex.emm.emmagent.core.data.profile.trigger.TimeTriggerEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.TriggerInventoryEntity;

import java.util.ArrayList;
import java.util.List;

@ConfigurationEntityType(code = "Trigger",
                         installPriority = 99,
                         inventoryCls = TriggerInventoryEntity.class)
public class TriggerProfileEntity extends AbstractConfigurationEntity {
    /**************************************************************************/
    /* Fields                                                                 */
    /**************************************************************************/
    // Profile Common

    @FieldType("Priority")
    private String priority;

    /**
     * Like priority, triggerProfileType, triggerType, userExceptionCondition, offlineRunnable and
     * triggerNotification, this field is not set by the constructor and stays null until something
     * assigns it.
     */
    @FieldType("TriggerState")
    @DoNotCompareViewRule
    private TriggerState triggerState;

    /**
     * The four area fields carry the same three rule annotations; getGeneralArea and getKnoxArea
     * return only the pair chosen by device mode, while getLegacyGeneralArea, getManagedDeviceArea
     * and getManagedProfileArea bypass that choice.
     */
    @FieldType("GeneralArea")
    @DoNotCompareViewRule
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    private TriggerGeneralAreaProfileEntity legacyGeneralArea;

    @FieldType("KnoxArea")
    @DoNotCompareViewRule
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    private List<TriggerKnoxAreaProfileEntity> legacyKnoxAreaList;

    @FieldType("AEManagedDeviceArea")
    @DoNotCompareViewRule
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    private TriggerGeneralAreaProfileEntity managedDeviceArea;

    @FieldType("AEManagedProfileArea")
    @DoNotCompareViewRule
    @DoNotSaveViewRule
    @DoNotSendToClientViewRule
    private List<TriggerKnoxAreaProfileEntity> managedProfileArea;

    // Trigger Specific

    @FieldType("TriggerProfileType")
    private TriggerProfileType triggerProfileType;

    @FieldType("TriggerType")
    private TriggerType triggerType;

    @FieldType("UserDefinedCondition")
    @DoNotSendToClientViewRule
    private List<String> userDefinedConditionList;

    @FieldType("TimeCondition")
    private List<TimeTriggerEntity> timeConditionList;

    @FieldType("AppCondition")
    private List<String> appConditionList;

    /**
     * Unlike the other conditions, the user exception is a single String rather than a list, and
     * the constructor does not create it.
     */
    @FieldType("UserExceptionCondition")
    @DoNotSendToClientViewRule
    private String userExceptionCondition;
	    
    @FieldType("CircularGeofencingCondition")
    private List<GeofencingPoint> circularGeofencingConditionList;

    /**
     * The only field here marked KeepValue; it also carries DoNotCompareViewRule and
     * DoNotSendToClientViewRule, and it is typed to hold AppTriggerRunningAppEntity records.
     */
    @FieldType("RunningAppList")
    @DoNotCompareViewRule
    @DoNotSendToClientViewRule
    @KeepValue
    private RunningAppList<AppTriggerRunningAppEntity> runningAppList;

    @FieldType("WiFiSsidConnectedCondition")
    private List<String> wifiSsidConnectedConditionList;

    @FieldType("OfflineRunnable")
    @DoNotSendToClientViewRule
    private OfflineRunnable offlineRunnable;

    /**
     * Both action lists hold CommandWrapperEntity items and both carry DoNotSendToClientViewRule.
     */
    @FieldType("TriggerAction")
    @DoNotSendToClientViewRule
    private List<CommandWrapperEntity> triggerActionList;

    @FieldType("TriggerOutAction")
    @DoNotSendToClientViewRule
    private List<CommandWrapperEntity> triggerOutActionList;

    @FieldType("GateCondition")
    private List<String> gateConditionList;

    /**
     * One of only three fields with a setter in this class, along with priority and triggerState.
     */
    @FieldType("TriggerNotification")
    private CollectInstalledAppsOption triggerNotification;

    /**************************************************************************/
    /* Constructors                                                           */
    /**************************************************************************/

    public TriggerProfileEntity() {
        // This class has no setter for any of these collections, so code working through its
        // methods fills the objects created here in place.
        this.legacyGeneralArea = new TriggerGeneralAreaProfileEntity();
        this.legacyKnoxAreaList = new ArrayList<TriggerKnoxAreaProfileEntity>();
        this.managedDeviceArea = new TriggerGeneralAreaProfileEntity();
        this.managedProfileArea = new ArrayList<TriggerKnoxAreaProfileEntity>();
        this.userDefinedConditionList = new ArrayList<String>();
        this.timeConditionList = new ArrayList<TimeTriggerEntity>();
        this.appConditionList = new ArrayList<String>();
        this.circularGeofencingConditionList = new ArrayList<GeofencingPoint>();
        this.runningAppList = new RunningAppList<AppTriggerRunningAppEntity>();
        this.wifiSsidConnectedConditionList = new ArrayList<String>();
        this.triggerActionList = new ArrayList<CommandWrapperEntity>();
        this.triggerOutActionList = new ArrayList<CommandWrapperEntity>();
        this.gateConditionList = new ArrayList<String>();
    }

    /**************************************************************************/
    /* Methods                                                                */
    /**************************************************************************/

    public TriggerGeneralAreaProfileEntity getManagedDeviceArea() {
        return this.managedDeviceArea;
    }

    /**
     * @see ProfileEntity#getManagedProfileArea()
     */
    public List<TriggerKnoxAreaProfileEntity> getManagedProfileArea() {
        return this.managedProfileArea;
    }

    /**
     * @see ProfileEntity#getGeneralArea() Device Mode
     */
    public TriggerGeneralAreaProfileEntity getGeneralArea() {
        // Example: when DeviceMode.INSTANCE.isAndroidEnterprise() is true this returns the same
        // object as getManagedDeviceArea(); otherwise it returns the same object as
        // getLegacyGeneralArea().
        if (DeviceMode.INSTANCE.isAndroidEnterprise()) return managedDeviceArea;
        else
            return this.legacyGeneralArea;
    }

    /**
     * @see ProfileEntity#getKnoxAreaList() Device Mode
     */
    public List<TriggerKnoxAreaProfileEntity> getKnoxArea() {
        // In legacy mode the returned list is legacyKnoxAreaList, which has no getter of its own;
        // in enterprise mode it is the same list getManagedProfileArea() returns.
        if (DeviceMode.INSTANCE.isAndroidEnterprise()) {
            return managedProfileArea;
        } else {
            return this.legacyKnoxAreaList;
        }
    }

    public TriggerGeneralAreaProfileEntity getLegacyGeneralArea() {
        return this.legacyGeneralArea;
    }

    public List<String> getUserDefinedConditionList() {
        return this.userDefinedConditionList;
    }

    public List<CommandWrapperEntity> getTriggerActionList() {
        return this.triggerActionList;
    }

    public List<CommandWrapperEntity> getTriggerOutActionList() {
        return this.triggerOutActionList;
    }

    public List<TimeTriggerEntity> getTimeConditionList() {
        return this.timeConditionList;
    }

    public List<String> getAppConditionList() {
        return this.appConditionList;
    }

    public List<GeofencingPoint> getCircularGeofencingConditionList() {
        return this.circularGeofencingConditionList;
    }

    public OfflineRunnable getOfflineRunnable() {
        return this.offlineRunnable;
    }

    public RunningAppList<AppTriggerRunningAppEntity> getRunningAppList() {
        return this.runningAppList;
    }

    /**
     * Priority is kept as a String; nothing here parses or orders it, so comparing priorities is
     * left to callers.
     */
    public String getPriority() {
        return this.priority;
    }

    public List<String> getWifiSsidConnectedConditionList() {
        return this.wifiSsidConnectedConditionList;
    }

    /**
     * @see AbstractConfigurationEntity#getInstallCase()
     */
    @Override
    public InstallCase getInstallCase() {
        // Fixed to NON_SILENT, as in KnoxAreaProfileEntity; no field of this entity affects it.
        return InstallCase.NON_SILENT;
    }

    /**
     * @see #priority
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public TriggerState getTriggerState() {
        return this.triggerState;
    }

    /**
     * @see #triggerState
     */
    public void setTriggerState(TriggerState triggerState) {
        this.triggerState = triggerState;
    }

    /**
     * @see #triggerProfileType
     */
    public TriggerProfileType getTriggerProfileType() {
        return this.triggerProfileType;
    }

    public TriggerType getTriggerType() {
        return this.triggerType;
    }

    public CollectInstalledAppsOption getTriggerNotification() {
        return this.triggerNotification;
    }

    /**
     * @see #triggerNotification
     */
    public void setTriggerNotification(CollectInstalledAppsOption triggerNotification) {
        this.triggerNotification = triggerNotification;
    }

    @Override
    public String toString() {
        // name comes from a superclass. Example: name "Office" and priority "3" give "Name:Office,
        // Priority:3", and an unset priority prints as null.
        return "Name:" + this.name + ", Priority:" + this.priority;
    }
}
