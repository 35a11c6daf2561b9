/*
 * Holds six NTP settings for the policy entity tagged "Ntp" with priority 24, each a string behind
 * a plain getter and setter. Unlike the other entities in this document, no field here carries a
 * validation annotation, and every field carries @MigrationDoToWpc. Counts, intervals and the
 * timeout stay as text, because this class neither parses nor checks them.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.ntp;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;

@PolicyEntityType(code = "Ntp", priority = 24)
public class NtpPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowNtp")
    @MigrationDoToWpc
    private String allowNtp;

    /**
     * Kept as a string like the interval and timeout fields. A value such as "3" and one such as
     * "abc" are stored alike, since nothing here converts them.
     */
    @FieldType("NtpMaxAttempts")
    @MigrationDoToWpc
    private String ntpMaxAttempts;

    @FieldType("NtpPollingInterval")
    @MigrationDoToWpc
    private String ntpPollingInterval;

    /**
     * No code here compares this value with NtpPollingInterval, so each one is set, read or left
     * null on its own.
     */
    @FieldType("NtpPollingIntervalShorter")
    @MigrationDoToWpc
    private String ntpPollingIntervalShorter;

    @FieldType("NtpServerAddress")
    @MigrationDoToWpc
    private String ntpServerAddress;

    @FieldType("NtpTimeout")
    @MigrationDoToWpc
    private String ntpTimeout;

    public String getAllowNtp() {
        return allowNtp;
    }

    public String getNtpMaxAttempts() {
        return ntpMaxAttempts;
    }

    public String getNtpPollingInterval() {
        return ntpPollingInterval;
    }

    public String getNtpPollingIntervalShorter() {
        return ntpPollingIntervalShorter;
    }

    public String getNtpServerAddress() {
        return ntpServerAddress;
    }

    public String getNtpTimeout() {
        return ntpTimeout;
    }

    public void setAllowNtp(String allowNtp) {
        this.allowNtp = allowNtp;
    }

    public void setNtpMaxAttempts(String ntpMaxAttempts) {
        this.ntpMaxAttempts = ntpMaxAttempts;
    }

    public void setNtpPollingInterval(String ntpPollingInterval) {
        this.ntpPollingInterval = ntpPollingInterval;
    }

    public void setNtpPollingIntervalShorter(String ntpPollingIntervalShorter) {
        this.ntpPollingIntervalShorter = ntpPollingIntervalShorter;
    }

    public void setNtpServerAddress(String ntpServerAddress) {
        this.ntpServerAddress = ntpServerAddress;
    }

    public void setNtpTimeout(String ntpTimeout) {
        this.ntpTimeout = ntpTimeout;
    }
}
