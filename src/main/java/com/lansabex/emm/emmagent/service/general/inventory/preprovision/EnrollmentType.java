package com.lansabex.emm.emmagent.service.general.inventory.preprovision;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How the device is enrolled.
 */
public enum EnrollmentType implements ReadableValue<String> {
    MANUAL("Manual");

    private final String name;

    EnrollmentType(String name) {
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
