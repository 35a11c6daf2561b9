package com.lansabex.emm.emmagent.service.general.function.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the password is reset.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum ResetPasswordCause implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
