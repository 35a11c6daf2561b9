/*
 * Carries the NTP policy as six string fields, every one bound by @FieldType to a key and tagged
 * @MigrationDoToWpc, with a getter and setter for each. None has a validation annotation and
 * nothing here parses them. Counts, intervals, timeouts and the server address are therefore all
 * kept as raw text exactly as set, null included.
 */
package com.lansabex.emm.emmagent.service.general.policy.ntp;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;

@PolicyEntityType(code = "Ntp", priority = 24)
public class NtpPolicyEntity extends AbstractPolicyEntity {

  @FieldType("AllowNtp")
  @MigrationDoToWpc
  private String allowNtp;
  /**
   * Held as text; a value like "3" stays a string until a caller converts it.
   */
  @FieldType("NtpMaxAttempts")
  @MigrationDoToWpc
  private String ntpMaxAttempts;
  @FieldType("NtpPollingInterval")
  @MigrationDoToWpc
  private String ntpPollingInterval;
  /**
   * Nothing here relates this value to NtpPollingInterval: "600" here and "60" there are both
   * stored without complaint.
   */
  @FieldType("NtpPollingIntervalShorter")
  @MigrationDoToWpc
  private String ntpPollingIntervalShorter;
  /**
   * The address is stored as a plain string with no format check.
   */
  @FieldType("NtpServerAddress")
  @MigrationDoToWpc
  private String ntpServerAddress;
  @FieldType("NtpTimeout")
  @MigrationDoToWpc
  private String ntpTimeout;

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
}
