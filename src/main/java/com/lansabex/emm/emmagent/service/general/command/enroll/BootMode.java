package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Boot mode sent with the enrollment request.
 */
public enum BootMode implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
