package com.lansabex.emm.emmagent.core.data.service.general.inventory.phone;

import AGENT.inventory.InventoryCategory;
import AGENT.phone.NetworkType;
import AGENT.phone.PhoneType;
import AGENT.phone.RoamingStatus;
import AGENT.phone.SimPinResult;
import AGENT.phone.SimState;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Every value below is kept as given, as a String or an enum, and setters assign without
 * validation, so null is stored as null. MCC and MNC stay strings because leading zeros matter:
 * MNC "01" and "001" are different codes but both parse to 1. ICCID stays a string because a
 * 20-digit ICCID exceeds Long.MAX_VALUE, which has 19 digits. Data usage and call counts are also
 * strings, so nothing here parses them, sums them or checks them for overflow or negative values.
 * simInfoEntityList starts as an empty list, not null, and this class has no accessor for it.
 */
@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION,
        code = "Phone")
public class PhoneInventoryEntity extends AbstractInventoryEntity {

    /**
     * current sim pin.
     */
    @FieldType("CurrentSimPin")
    private String currentSimPin;
    /**
     * default sim pin.
     */
    @FieldType("DefaultSimPin")
    private String defaultSimPin;
    /**
     * sim pin result.
     */
    @FieldType("SimPinResult")
    private SimPinResult simPinResult;
    /**
     * sim pin lock.
     */
    @FieldType("EnableSimPinLock")
    @DoNotSendToServerViewRule
    private String enableSimPinLock;
    /**
     * new sim pin.
     */
    @FieldType("NewSimPin")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String newSimPin;
    /**
     * current mcc.
     */
    @FieldType("CurrentMcc")
    private String currentMcc;
    /**
     * subscriber mcc.
     */
    @FieldType("SubscriberMcc")
    private String subscriberMcc;
    /**
     * current mnc.
     */
    @FieldType("CurrentMnc")
    private String currentMnc;
    /**
     * subscriber mnc.
     */
    @FieldType("SubscriberMnc")
    private String subscriberMnc;
    /**
     * sim card information.
     */
    @FieldType("SimInfoList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private List<SimInfoEntity> simInfoEntityList = new ArrayList<>();
    /**
     * network type.
     */
    @FieldType("NetworkType")
    private NetworkType networkType;
    /**
     * roaming.
     */
    @FieldType("NetworkRoaming")
    private RoamingStatus networkRoaming;
    /**
     * current network name.
     */
    @FieldType("CurrentNetworkName")
    private String currentNetworkName;
    /**
     * subscriber network name.
     */
    @FieldType("SubscriberNetworkName")
    private String subscriberNetworkName;
    /**
     * first phone number.
     */
    @FieldType("PhoneNumber1")
    private String phoneNumber1;
    /**
     * second phone number.
     */
    @FieldType("PhoneNumber2")
    private String phoneNumber2;
    /**
     * first imei.
     */
    @FieldType("Imei")
    private String imei;
    /**
     * second imei.
     */
    @FieldType("Imei2")
    private String imei2;
    /**
     * imsi.
     */
    @FieldType("Imsi")
    private String imsi;
    /**
     * first iccid.
     */
    @FieldType("Iccid")
    private String iccid;
    /**
     * second iccid.
     */
    @FieldType("Iccid2")
    private String iccid2;
    /**
     * sim state.
     */
    @FieldType("SimState")
    private SimState simState;
    /**
     * Wifi Send Data Usage.
     */
    @FieldType("WifiSentDataUsage")
    private String wifiSentDataUsage;
    /**
     * Wifi Receive Data Usage.
     */
    @FieldType("WifiReceivedDataUsage")
    private String wifiReceivedDataUsage;
    /**
     * Mobile Send Data Usage.
     */
    @FieldType("MobileSentDataUsage")
    private String mobileSentDataUsage;
    /**
     * Mobile Received Data Usage.
     */
    @FieldType("MobileReceivedDataUsage")
    private String mobileReceivedDataUsage;
    /**
     * enable Data Call Statistics.
     */
    @FieldType("EnableDataCallStatistics")
    private String enableDataCallStatistics;
    /**
     * Success Calls Count.
     */
    @FieldType("SuccessCallsCount")
    private String successCallsCount;
    /**
     * MissedCallsCount.
     */
    @FieldType("MissedCallsCount")
    private String missedCallsCount;
    /**
     * enable Wifi Statistics.
     */
    @FieldType("EnableWifiStatistic")
    private String enableWifiStatistic;
    /**
     * phone type.
     */
    @FieldType("PhoneType")
    private PhoneType phoneType;

    //CHECKSTYLE:OFF

    /**
     * return the current sim pin.
     *
     * @return the sim pin
     */
    public String getCurrentSimPin() {
        return currentSimPin;
    }

    /**
     * return the default sim pin.
     *
     * @return the default sim pin
     */
    public String getDefaultSimPin() {
        return defaultSimPin;
    }

    /**
     * return the sim pin result.
     *
     * @return the sim pin result
     */
    public SimPinResult getSimPinResult() {
        return simPinResult;
    }

    /**
     * return whether sim pin lock is enabled.
     *
     * @return true if sim pin lock is enabled
     */
    public boolean isEnableSimPinLock() {
        // Only the exact, case-sensitive string "Enable" counts as enabled. Null, "enable", "true"
        // or any other value returns false.
        return "Enable".equals(enableSimPinLock);
    }

    /**
     * set the current mcc.
     *
     * @param currentMcc current mcc
     */
    public void setCurrentMcc(final String currentMcc) {
        // Kept as a string with no length or digit check. The current MCC and MNC sit apart from
        // subscriberMcc and subscriberMnc, so the two pairs can differ.
        this.currentMcc = currentMcc;
    }

    /**
     * set the current mnc.
     *
     * @param currentMnc current mnc
     */
    public void setCurrentMnc(final String currentMnc) {
        this.currentMnc = currentMnc;
    }

    /**
     * set current network name.
     *
     * @param currentNetworkName current network name
     */
    public void setCurrentNetworkName(String currentNetworkName) {
        this.currentNetworkName = currentNetworkName;
    }

    /**
     * set the current sim pin.
     *
     * @param currentSimPin sim pin
     */
    public void setCurrentSimPin(final String currentSimPin) {
        this.currentSimPin = currentSimPin;
    }

    /**
     * set the default sim pin.
     *
     * @param defaultSimPin default sim pin
     */
    public void setDefaultSimPin(final String defaultSimPin) {
        this.defaultSimPin = defaultSimPin;
    }

    /**
     * set enable sim pin lock.
     *
     * @param enableSimPinLock enable sim pin lock
     */
    public void setEnableSimPinLock(final String enableSimPinLock) {
        // Stored as the raw string. Because isEnableSimPinLock compares it with "Enable", any
        // other spelling reads back as disabled.
        this.enableSimPinLock = enableSimPinLock;
    }

    /**
     * set iccid.
     *
     * @param iccid sim iccid
     */
    public void setIccid(String iccid) {
        // A 20-digit ICCID must stay a string, since it would overflow a long.
        this.iccid = iccid;
    }

    /**
     * set iccid2.
     *
     * @param iccid2 sim iccid2
     */
    public void setIccid2(String iccid2) {
        this.iccid2 = iccid2;
    }

    /**
     * set imei.
     *
     * @param imei imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * set imei2.
     *
     * @param imei2 imei2
     */
    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    /**
     * set imsi.
     *
     * @param imsi sim imsi
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * set missed Calls Count.
     *
     * @param missedCallsCount missed Calls Count
     */
    public void setMissedCallsCount(String missedCallsCount) {
        // Counts arrive as text. Callers that parse them must handle null or non-numeric values.
        this.missedCallsCount = missedCallsCount;
    }

    /**
     * set mobile received data usage.
     *
     * @param mobileReceivedDataUsage mobile received data usage
     */
    public void setMobileReceivedDataUsage(String mobileReceivedDataUsage) {
        // Usage is text with no unit recorded here. Nothing parses, adds or range-checks it.
        this.mobileReceivedDataUsage = mobileReceivedDataUsage;
    }

    /**
     * set mobile sent data usage.
     *
     * @param mobileSentDataUsage mobile sent data usage
     */
    public void setMobileSentDataUsage(String mobileSentDataUsage) {
        this.mobileSentDataUsage = mobileSentDataUsage;
    }

    /**
     * set roaming status.
     *
     * @param networkRoaming roaming status
     */
    public void setNetworkRoaming(RoamingStatus networkRoaming) {
        this.networkRoaming = networkRoaming;
    }

    /**
     * set network type.
     *
     * @param networkType network type
     */
    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    /**
     * set new sim pin.
     *
     * @param newSimPin new sim pin
     */
    public void setNewSimPin(String newSimPin) {
        // newSimPin carries DoNotLogViewRule as well as DoNotSendToServerViewRule, unlike
        // currentSimPin and defaultSimPin. Keep both annotations if this field is moved or
        // renamed.
        this.newSimPin = newSimPin;
    }

    /**
     * set first phone number.
     *
     * @param phoneNumber1 first phone number
     */
    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    /**
     * set second phone number.
     *
     * @param phoneNumber2 second phone number
     */
    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    /**
     * set phone type.
     *
     * @param phoneType phone type
     */
    public void setPhoneType(PhoneType phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * set sim pin result.
     *
     * @param simPinResult sim pin result
     */
    public void setSimPinResult(SimPinResult simPinResult) {
        this.simPinResult = simPinResult;
    }

    /**
     * set sim state.
     *
     * @param simState sim state
     */
    public void setSimState(SimState simState) {
        this.simState = simState;
    }

    /**
     * set mcc of the subscriber.
     *
     * @param subscriberMcc Mobile Country Code
     */
    public void setSubscriberMcc(String subscriberMcc) {
        // Stored apart from currentMcc. The two are never compared or copied into each other here.
        this.subscriberMcc = subscriberMcc;
    }

    /**
     * set mnc of the subscriber.
     *
     * @param subscriberMnc mobile network code
     */
    public void setSubscriberMnc(String subscriberMnc) {
        this.subscriberMnc = subscriberMnc;
    }

    /**
     * set Subscriber Network Name.
     *
     * @param subscriberNetworkName Subscriber Network Name
     */
    public void setSubscriberNetworkName(String subscriberNetworkName) {
        this.subscriberNetworkName = subscriberNetworkName;
    }

    /**
     * set Success Calls Count.
     *
     * @param successCallsCount Success Calls Count
     */
    public void setSuccessCallsCount(String successCallsCount) {
        this.successCallsCount = successCallsCount;
    }

    /**
     * set Wifi Received Data Usage.
     *
     * @param wifiReceivedDataUsage Wifi Received Data Usage
     */
    public void setWifiReceivedDataUsage(String wifiReceivedDataUsage) {
        this.wifiReceivedDataUsage = wifiReceivedDataUsage;
    }

    /**
     * set Wifi Sent Data Usage.
     *
     * @param wifiSentDataUsage Wifi Sent Data Usage
     */
    public void setWifiSentDataUsage(String wifiSentDataUsage) {
        this.wifiSentDataUsage = wifiSentDataUsage;
    }
    //CHECKSTYLE:ON
}
