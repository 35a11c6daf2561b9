package com.lansabex.emm.emmagent.service.general.function.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the password is reset.
 */
public enum ResetPasswordCause implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    ResetPasswordCause(String name) {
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
