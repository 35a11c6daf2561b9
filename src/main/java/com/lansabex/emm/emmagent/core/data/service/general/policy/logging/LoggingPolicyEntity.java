/*
 * Carries the Logging policy as four keyed fields with plain getters and setters: an allow switch,
 * a LogLevel and two limits held as strings. Every field sets applyInitialPolicy to true in its
 * FieldType, and these are the only fields in these files that do so.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.logging;

import AGENT.logging.LogLevel;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange;

@PolicyEntityType(code = "Logging", priority = 18)
public class LoggingPolicyEntity extends AbstractPolicyEntity {
    @FieldType(value = "AllowLog", applyInitialPolicy = true)
    @ValidateAllow
    private String allowLog;
    /**
     * logLevel is typed as LogLevel and is the only field in this class without a validation
     * marker.
     */
    @FieldType(value = "LogLevel", applyInitialPolicy = true)
    private LogLevel logLevel;
    /**
     * The duration and size limits are strings marked ValidateRange. This class does no parsing or
     * bounds checking of its own, and it states no units for these limits.
     */
    @FieldType(value = "MaximumLogDuration", applyInitialPolicy = true)
    @ValidateRange
    private String maximumLogDuration;
    @FieldType(value = "MaximumLogSize", applyInitialPolicy = true)
    @ValidateRange
    private String maximumLogSize;

    public String getAllowLog() {
        return allowLog;
    }

    public LogLevel getLogLevel() {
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

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setMaximumLogDuration(String maximumLogDuration) {
        this.maximumLogDuration = maximumLogDuration;
    }

    public void setMaximumLogSize(String maximumLogSize) {
        this.maximumLogSize = maximumLogSize;
    }
}
