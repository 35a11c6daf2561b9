package com.lansabex.emm.emmagent.service.general.inventory.enrollment;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Enrollment state of the agent.
 */
public enum EnrollmentState implements ReadableValue<String> {
    UNENROLLED("Unenrolled"),
    ENROLLED("Enrolled");

    private final String name;

    EnrollmentState(String name) {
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
