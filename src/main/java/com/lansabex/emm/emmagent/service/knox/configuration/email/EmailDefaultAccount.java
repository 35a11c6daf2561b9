package com.lansabex.emm.emmagent.service.knox.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the account becomes the default one.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum EmailDefaultAccount implements ReadableValue<String> {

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
    public String getValue() {
        return name;
    }
}
