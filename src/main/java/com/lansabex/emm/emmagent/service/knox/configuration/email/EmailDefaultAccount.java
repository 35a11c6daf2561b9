package com.lansabex.emm.emmagent.service.knox.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the account becomes the default one.
 */
public enum EmailDefaultAccount implements ReadableValue<Void> {

    ENABLE("Enable"),
    DISABLE("Disable");

    private final String name;

    EmailDefaultAccount(String name) {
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
