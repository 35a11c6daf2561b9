package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Boot mode sent with the enrollment request.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum BootMode implements ReadableValue<String> {
    NONE("None");

    private final String name;

    BootMode(String name) {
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
