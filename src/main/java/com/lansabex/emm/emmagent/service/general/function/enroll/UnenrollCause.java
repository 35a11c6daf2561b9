package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the device is unenrolled.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum UnenrollCause implements ReadableValue<String> {
    NONE("None");

    private final String name;

    UnenrollCause(String name) {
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
