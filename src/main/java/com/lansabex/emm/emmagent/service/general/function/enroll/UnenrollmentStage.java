package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Stage that an unenrollment reached.
 */
public enum UnenrollmentStage implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
