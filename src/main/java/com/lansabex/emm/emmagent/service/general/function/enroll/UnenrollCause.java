package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the device is unenrolled.
 */
public enum UnenrollCause implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
