/*
 * Holds the Phone policy section as a plain data holder. Each private field stores one setting as
 * a string, or as a list of strings for the call-recording whitelist, and is bound to its external
 * key by @FieldType. Other annotations mark fields for allow-value checks, range checks, the
 * MigrationDoToWpc step or exclusion from view logging. The class only carries these marks and
 * performs no checks itself. Values come back exactly as stored, including null when nothing was
 * set.
 */
package com.lansabex.emm.emmagent.service.general.policy.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

/**
 * Registers the class under the code Phone with priority 5; in these files Roaming uses 6, SdCard
 * 10, Scheduler 16 and SecureBrowser 36.
 */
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
     * AllowCallDo is a key separate from AllowCall and is stored independently; neither accessor
     * reads or changes the other field.
     */
    @FieldType("AllowCallDo")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowCallDo;

    @FieldType(value = "AllowCellularData", conditions = {FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED})
    @ValidateAllow
    private String allowCellularData;

    @Deprecated
    @FieldType("AllowChangeSim")
    @ValidateAllow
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

    @FieldType("AllowSms")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowSms;

    @FieldType("AllowUserMobileDataLimit")
    @ValidateAllow
    private String allowUserMobileDataLimit;

    /**
     * The only list-typed field. The getter returns the stored list object itself and the setter
     * keeps the caller's reference, so changes made through either reference show up here.
     */
    @FieldType("AppCallRecordingWhiteList")
    private List<String> appCallRecordingWhiteList;

    @FieldType("DefaultSimPin")
    @DoNotLogViewRule
    private String defaultSimPin;

    @FieldType("EnableSimPinLock")
    @ValidateAllow
    private String enableSimPinLock;

    /**
     * Call and SMS block lists are held as one string each and carry no validation annotation.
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

    /**
     * Getters return the stored field unchanged, or null if it was never set.
     */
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

    /**
     * Setters assign without checking or trimming, so null or empty input is stored as given.
     */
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

    /**
     * Keeps the caller's list reference; passing null leaves the whitelist null rather than empty.
     */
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

    public String getAllowAirplaneMode() {
        return allowAirplaneMode;
    }

    public String getAllowCall() {
        return allowCall;
    }

    public String getAllowCallDo() {
        return allowCallDo;
    }

    public String getAllowCellularData() { return allowCellularData; }

    public String getAllowChangeSim() {
        return allowChangeSim;
    }
}
