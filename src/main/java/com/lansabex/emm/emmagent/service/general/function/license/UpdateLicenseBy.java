package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Who asked for the license update.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum UpdateLicenseBy implements ReadableValue<String> {
    NONE("None");

    private final String name;

    UpdateLicenseBy(String name) {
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
