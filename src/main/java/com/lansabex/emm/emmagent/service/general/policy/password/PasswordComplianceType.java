package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the password is out of compliance.
 */
public enum PasswordComplianceType implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
