/*
 * Holds call, messaging, mobile data and SIM settings for the policy entity tagged "Phone" with
 * priority 5, the lowest priority number among the entities in this document. Most settings are
 * strings tagged @ValidateAllow, and the three mobile data limits carry @ValidateRange. The
 * whitelist, the blacklists and the PINs carry no validation tag. Accessors only read and store
 * their fields, with no parsing or copying.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.phone;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange;

import java.util.List;

@PolicyEntityType(code = "Phone", priority = 5)
public class PhonePolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowAirplaneMode")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowAirplaneMode;

    @FieldType("AllowCall")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowCall;

    /**
     * AllowCall and AllowCallDo are separate keys stored separately, and no code here derives one
     * from the other.
     */
    @FieldType("AllowCallDo")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowCallDo;

    @FieldType(value = "AllowCellularData", isApplyLazyPolicy = true)
    @ValidateAllow
    private String allowCellularData;

    @FieldType("AllowChangeSim")
    @ValidateAllow
    @Deprecated
    private String allowChangeSim;

    @FieldType("AllowIncomingMms")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowIncomingMms;

    @FieldType("AllowIncomingSms")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowIncomingSms;

    @FieldType("AllowOutgoingMms")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowOutgoingMms;

    @FieldType("AllowOutgoingSms")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowOutgoingSms;

    /**
     * Held apart from the four incoming and outgoing SMS and MMS keys, and no code here combines
     * them into one effective value.
     */
    @FieldType("AllowSms")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowSms;

    /**
     * Stored apart from the three MobileDataLimit fields, so changing it leaves them as they were.
     */
    @FieldType("AllowUserMobileDataLimit")
    @ValidateAllow
    private String allowUserMobileDataLimit;

    /**
     * A list of strings, unlike the four blacklist fields below, each of which holds a single
     * string. The setter keeps the caller's list reference, so later edits to that list show
     * through the getter.
     */
    @FieldType("AppCallRecordingWhiteList")
    private List<String> appCallRecordingWhiteList;

    @FieldType("DefaultSimPin")
    @DoNotLogViewRule
    private String defaultSimPin;

    /**
     * An allow-style string stored apart from the three PIN values, so setting it changes none of
     * them.
     */
    @FieldType("EnableSimPinLock")
    @ValidateAllow
    private String enableSimPinLock;

    /**
     * A single string rather than a list, and this class does not split it into entries.
     */
    @FieldType("IncomingCallBlackList")
    private String incomingCallBlackList;

    @FieldType("IncomingSmsBlackList")
    private String incomingSmsBlackList;

    @FieldType("MobileDataLimitPerDay")
    @ValidateRange
    private String mobileDataLimitPerDay;

    @FieldType("MobileDataLimitPerMonth")
    @ValidateRange
    private String mobileDataLimitPerMonth;

    @FieldType("MobileDataLimitPerWeek")
    @ValidateRange
    private String mobileDataLimitPerWeek;

    /**
     * NewSimPin and PreviousSimPin are independent strings. This class neither compares them nor
     * moves one into the other.
     */
    @FieldType("NewSimPin")
    @DoNotLogViewRule
    private String newSimPin;

    @FieldType("OutgoingCallBlackList")
    private String outgoingCallBlackList;

    @FieldType("OutgoingSmsBlackList")
    private String outgoingSmsBlackList;

    @FieldType("PreviousSimPin")
    @DoNotLogViewRule
    private String previousSimPin;


    public String getAllowAirplaneMode() {
        return allowAirplaneMode;
    }

    public String getAllowCall() {
        return allowCall;
    }

    public String getAllowCallDo() {
        return allowCallDo;
    }

    public String getAllowCellularData() {
        return allowCellularData;
    }

    public String getAllowChangeSim() {
        return allowChangeSim;
    }

    public String getAllowIncomingMms() {
        return allowIncomingMms;
    }

    public String getAllowIncomingSms() {
        return allowIncomingSms;
    }

    public String getAllowOutgoingMms() {
        return allowOutgoingMms;
    }

    public String getAllowOutgoingSms() {
        return allowOutgoingSms;
    }

    public String getAllowSms() {
        return allowSms;
    }

    public String getAllowUserMobileDataLimit() {
        return allowUserMobileDataLimit;
    }

    public List<String> getAppCallRecordingWhiteList() {
        return appCallRecordingWhiteList;
    }

    public String getDefaultSimPin() {
        return defaultSimPin;
    }

    public String getEnableSimPinLock() {
        return enableSimPinLock;
    }

    public String getIncomingCallBlackList() {
        return incomingCallBlackList;
    }

    public String getIncomingSmsBlackList() {
        return incomingSmsBlackList;
    }

    public String getMobileDataLimitPerDay() {
        return mobileDataLimitPerDay;
    }

    public String getMobileDataLimitPerMonth() {
        return mobileDataLimitPerMonth;
    }

    public String getMobileDataLimitPerWeek() {
        return mobileDataLimitPerWeek;
    }

    public String getNewSimPin() {
        return newSimPin;
    }

    public String getOutgoingCallBlackList() {
        return outgoingCallBlackList;
    }

    public String getOutgoingSmsBlackList() {
        return outgoingSmsBlackList;
    }

    public String getPreviousSimPin() {
        return previousSimPin;
    }

    public void setAllowAirplaneMode(String allowAirplaneMode) {
        this.allowAirplaneMode = allowAirplaneMode;
    }

    public void setAllowCall(String allowCall) {
        this.allowCall = allowCall;
    }

    public void setAllowCallDo(String allowCallDo) {
        this.allowCallDo = allowCallDo;
    }

    public void setAllowCellularData(String allowCellularData) {
        this.allowCellularData = allowCellularData;
    }

    public void setAllowChangeSim(String allowChangeSim) {
        this.allowChangeSim = allowChangeSim;
    }

    public void setAllowIncomingMms(String allowIncomingMms) {
        this.allowIncomingMms = allowIncomingMms;
    }

    public void setAllowIncomingSms(String allowIncomingSms) {
        this.allowIncomingSms = allowIncomingSms;
    }

    public void setAllowOutgoingMms(String allowOutgoingMms) {
        this.allowOutgoingMms = allowOutgoingMms;
    }

    public void setAllowOutgoingSms(String allowOutgoingSms) {
        this.allowOutgoingSms = allowOutgoingSms;
    }

    public void setAllowSms(String allowSms) {
        this.allowSms = allowSms;
    }

    public void setAllowUserMobileDataLimit(String allowUserMobileDataLimit) {
        this.allowUserMobileDataLimit = allowUserMobileDataLimit;
    }

    public void setAppCallRecordingWhiteList(List<String> appCallRecordingWhiteList) {
        this.appCallRecordingWhiteList = appCallRecordingWhiteList;
    }

    public void setEnableSimPinLock(String enableSimPinLock) {
        this.enableSimPinLock = enableSimPinLock;
    }

    public void setIncomingCallBlackList(String incomingCallBlackList) {
        this.incomingCallBlackList = incomingCallBlackList;
    }

    public void setIncomingSmsBlackList(String incomingSmsBlackList) {
        this.incomingSmsBlackList = incomingSmsBlackList;
    }

    public void setMobileDataLimitPerDay(String mobileDataLimitPerDay) {
        this.mobileDataLimitPerDay = mobileDataLimitPerDay;
    }

    public void setMobileDataLimitPerMonth(String mobileDataLimitPerMonth) {
        this.mobileDataLimitPerMonth = mobileDataLimitPerMonth;
    }

    public void setMobileDataLimitPerWeek(String mobileDataLimitPerWeek) {
        this.mobileDataLimitPerWeek = mobileDataLimitPerWeek;
    }

    public void setOutgoingCallBlackList(String outgoingCallBlackList) {
        this.outgoingCallBlackList = outgoingCallBlackList;
    }

    public void setOutgoingSmsBlackList(String outgoingSmsBlackList) {
        this.outgoingSmsBlackList = outgoingSmsBlackList;
    }
}
