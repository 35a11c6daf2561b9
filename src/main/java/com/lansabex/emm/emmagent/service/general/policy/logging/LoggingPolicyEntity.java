/*
 * Carries the logging policy as a plain data bean: four fields, each bound by @FieldType to a key
 * and marked applyInitialPolicy = true, and each with a getter and setter that store and return
 * the value unchanged. Nothing here parses or checks values, so the annotations are the only place
 * any constraint is declared. Null is held like any other value.
 */
package com.lansabex.emm.emmagent.service.general.policy.logging;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange;
import com.lansabex.emm.emmagent.thirdparty.auditlog.Removability;

@PolicyEntityType(code = "Logging", priority = 18)
public class LoggingPolicyEntity extends AbstractPolicyEntity {

  @FieldType(value = "AllowLog", applyInitialPolicy = true)
  @ValidateAllow
  private String allowLog;

  /**
   * The only field typed as Removability rather than String, and the only one with no validation
   * annotation.
   */
  @FieldType(value = "LogLevel", applyInitialPolicy = true)
  private Removability logLevel;

  /**
   * Duration and size stay raw text: a value such as "7" is stored as a string and never converted
   * here.
   */
  @FieldType(value = "MaximumLogDuration", applyInitialPolicy = true)
  @ValidateRange
  private String maximumLogDuration;

  @FieldType(value = "MaximumLogSize", applyInitialPolicy = true)
  @ValidateRange
  private String maximumLogSize;

  public void setLogLevel(Removability logLevel) {
    this.logLevel = logLevel;
  }

  public void setMaximumLogDuration(String maximumLogDuration) {
    this.maximumLogDuration = maximumLogDuration;
  }

  public void setMaximumLogSize(String maximumLogSize) {
    this.maximumLogSize = maximumLogSize;
  }

  public String getAllowLog() {
    return allowLog;
  }

  public Removability getLogLevel() {
    return logLevel;
  }

  public String getMaximumLogDuration() {
    return maximumLogDuration;
  }

  public String getMaximumLogSize() {
    return maximumLogSize;
  }

  public void setAllowLog(String allowLog) {
    this.allowLog = allowLog;
  }
}
