package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the password is out of compliance.
 */
public enum PasswordComplianceType implements ReadableValue<String> {
    NONE("None"),
    EXPIRATION("Expiration");

    private final String name;

    PasswordComplianceType(String name) {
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
