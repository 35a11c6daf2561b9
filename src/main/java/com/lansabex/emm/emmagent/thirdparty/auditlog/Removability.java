package com.lansabex.emm.emmagent.thirdparty.auditlog;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Log level that the logging policy sets.
 */
public enum Removability implements ReadableValue<String> {
    NONE("None");

    private final String name;

    Removability(String name) {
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
