package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Password quality, as the server sets it.
 */
public enum PasswordQuality implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PasswordQuality(String name) {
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
