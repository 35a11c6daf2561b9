/*
 * Collects the telephony state of the device as an inventory entity with code "Phone". That state
 * covers operator codes for the current and subscriber networks, SIM identifiers and PINs, call
 * counters, data usage and a list of per-SIM entries. Most values are Strings written through
 * setters. Only the current and default SIM PINs, the PIN result and the SIM list can be read back
 * here. The SIM PIN lock setting is kept as raw text, and isSimPinLockEnabled turns it into a
 * boolean; that is the only method here with logic of its own.
 */
package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.ArrayList;
import java.util.List;

@InventoryEntityType(
        area = AreaType.PRIMARY,
        category = InventoryCategory.DEVICE_INFORMATION,
        code = "Phone"
)
public class PhoneInventoryEntity extends AbstractInventoryEntity {
    /**
     * Kept apart from the Subscriber* fields further down. Each pair is set by its own setters,
     * and nothing here keeps them in step.
     */
    @FieldType(value = "CurrentMcc")
    private String currentMcc;

    @FieldType(value = "CurrentMnc")
    private String currentMnc;

    @FieldType(value = "CurrentNetworkName")
    private String currentNetworkName;

    /**
     * Stored as plain text and readable through getCurrentSimPin. Unlike newSimPin, it carries no
     * view-rule annotation.
     */
    @FieldType(value = "CurrentSimPin")
    private String currentSimPin;

    @FieldType(value = "DefaultSimPin")
    private String defaultSimPin;

    @FieldType(value = "EnableDataCallStatistics")
    private String enableDataCallStatistics;

    /**
     * Holds the raw text that isSimPinLockEnabled tests. setEnableSimPinLock stores it unchecked,
     * so any spelling other than "Enable" reads as disabled.
     */
    @FieldType(value = "EnableSimPinLock")
    @DoNotSendToServerViewRule
    private String enableSimPinLock;

    @FieldType(value = "EnableWifiStatistic")
    private String enableWifiStatistic;

    @FieldType(value = "Iccid")
    private String iccid;

    @FieldType(value = "Imei")
    private String imei;

    @FieldType(value = "Imsi")
    private String imsi;

    @FieldType(value = "MissedCallsCount")
    private String missedCallsCount;

    @FieldType(value = "MobileReceivedDataUsage")
    private String mobileReceivedDataUsage;

    @FieldType(value = "MobileSentDataUsage")
    private String mobileSentDataUsage;

    @FieldType(value = "NetworkRoaming")
    private DayOfWeek networkRoaming;

    @FieldType(value = "NetworkType")
    private AppRunningBlackListFragment networkType;

    /**
     * Carries both DoNotSendToServerViewRule and DoNotLogViewRule. It has a setter but no getter
     * in this class.
     */
    @FieldType(value = "NewSimPin")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String newSimPin;

    @FieldType(value = "PhoneNumber1")
    private String phoneNumber1;

    @FieldType(value = "PhoneNumber2")
    private String phoneNumber2;

    @FieldType(value = "PhoneType")
    private PhoneType phoneType;

    /**
     * Starts as an empty ArrayList, so getSimInfoEntityList returns a non-null list unless
     * setSimInfoEntityList is given null. Its key, SimInfoList, differs from the field name, so
     * search by both.
     */
    @FieldType(value = "SimInfoList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private List<SimInfoEntity> simInfoEntityList = new ArrayList<>();

    @FieldType(value = "SimPinResult")
    private SimPinResult simPinResult;

    @FieldType(value = "SimState")
    private SimState simState;

    @FieldType(value = "SubscriberMcc")
    private String subscriberMcc;

    @FieldType(value = "SubscriberMnc")
    private String subscriberMnc;

    @FieldType(value = "SubscriberNetworkName")
    private String subscriberNetworkName;

    @FieldType(value = "SuccessCallsCount")
    private String successCallsCount;

    @FieldType(value = "WifiReceivedDataUsage")
    private String wifiReceivedDataUsage;

    @FieldType(value = "WifiSentDataUsage")
    private String wifiSentDataUsage;

    /**
     * Compares against the exact text "Enable", case-sensitively, with the literal on the left so
     * that a null field yields false instead of throwing. For example, "Enable" gives true, while
     * "enable", "Disable" and null all give false.
     */
    public boolean isSimPinLockEnabled() {
        return "Enable".equals(enableSimPinLock);
    }

    public void setCurrentMcc(String currentMcc) {
        this.currentMcc = currentMcc;
    }

    public void setCurrentMnc(String currentMnc) {
        this.currentMnc = currentMnc;
    }

    public void setCurrentNetworkName(String currentNetworkName) {
        this.currentNetworkName = currentNetworkName;
    }

    public void setCurrentSimPin(String currentSimPin) {
        this.currentSimPin = currentSimPin;
    }

    public void setDefaultSimPin(String defaultSimPin) {
        this.defaultSimPin = defaultSimPin;
    }

    /**
     * Accepts any String, including null. Only the value "Enable" later makes isSimPinLockEnabled
     * return true.
     */
    public void setEnableSimPinLock(String enableSimPinLock) {
        this.enableSimPinLock = enableSimPinLock;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMissedCallsCount(String missedCallsCount) {
        this.missedCallsCount = missedCallsCount;
    }

    public void setMobileReceivedDataUsage(String mobileReceivedDataUsage) {
        this.mobileReceivedDataUsage = mobileReceivedDataUsage;
    }

    public void setMobileSentDataUsage(String mobileSentDataUsage) {
        this.mobileSentDataUsage = mobileSentDataUsage;
    }

    public void setNetworkRoaming(DayOfWeek networkRoaming) {
        this.networkRoaming = networkRoaming;
    }

    public void setNetworkType(AppRunningBlackListFragment networkType) {
        this.networkType = networkType;
    }

    public void setNewSimPin(String newSimPin) {
        this.newSimPin = newSimPin;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public void setPhoneType(PhoneType phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up in this entity.
     */
    public void setSimInfoEntityList(List<SimInfoEntity> simInfoEntityList) {
        this.simInfoEntityList = simInfoEntityList;
    }

    public void setSimPinResult(SimPinResult simPinResult) {
        this.simPinResult = simPinResult;
    }

    public void setSimState(SimState simState) {
        this.simState = simState;
    }

    public void setSubscriberMcc(String subscriberMcc) {
        this.subscriberMcc = subscriberMcc;
    }

    public void setSubscriberMnc(String subscriberMnc) {
        this.subscriberMnc = subscriberMnc;
    }

    public void setSubscriberNetworkName(String subscriberNetworkName) {
        this.subscriberNetworkName = subscriberNetworkName;
    }

    public void setSuccessCallsCount(String successCallsCount) {
        this.successCallsCount = successCallsCount;
    }

    public void setWifiReceivedDataUsage(String wifiReceivedDataUsage) {
        this.wifiReceivedDataUsage = wifiReceivedDataUsage;
    }

    public void setWifiSentDataUsage(String wifiSentDataUsage) {
        this.wifiSentDataUsage = wifiSentDataUsage;
    }

    public String getCurrentSimPin() {
        return currentSimPin;
    }

    public String getDefaultSimPin() {
        return defaultSimPin;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this entity's SIM list.
     */
    public List<SimInfoEntity> getSimInfoEntityList() {
        return simInfoEntityList;
    }

    public SimPinResult getSimPinResult() {
        return simPinResult;
    }
}
