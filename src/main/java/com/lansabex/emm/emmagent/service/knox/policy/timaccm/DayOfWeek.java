package com.lansabex.emm.emmagent.service.knox.policy.timaccm;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Allow flag of the TIMA CCM policy (AllowAllPackages).
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum DayOfWeek implements ReadableValue<String> {

    ALLOW("Allow"),
    DISALLOW("Disallow");

    private final String name;

    DayOfWeek(String name) {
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
