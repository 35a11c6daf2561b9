package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Stage that an unenrollment reached.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum UnenrollmentStage implements ReadableValue<String> {
    NONE("None");

    private final String name;

    UnenrollmentStage(String name) {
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
