package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The kind of a managed (work) profile: on a personal device, or on a device the company owns.
 */
public enum ManagedProfileType implements ReadableValue<String> {
    WORK_PROFILE("WorkProfile"),
    COMPANY_OWNED_WORK_PROFILE("CompanyOwnedWorkProfile");

    private final String name;

    ManagedProfileType(String name) {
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
