package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Keyguard feature that the password policy disables.
 */
public enum KeyguardFeature implements ReadableValue<String> {
    NONE("None");

    private final String name;

    KeyguardFeature(String name) {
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
