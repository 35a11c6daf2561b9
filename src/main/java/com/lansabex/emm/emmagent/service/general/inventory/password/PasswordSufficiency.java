package com.lansabex.emm.emmagent.service.general.inventory.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the current password meets the password policy.
 */
public enum PasswordSufficiency implements ReadableValue<String> {
    NA("Na");

    private final String name;

    PasswordSufficiency(String name) {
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
