package com.lansabex.emm.emmagent.core.support.log;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Result of applying one policy parameter, as the audit inventory reports it; the value is the
 * text written to the server.
 */
public enum AuditResult implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AuditResult(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
