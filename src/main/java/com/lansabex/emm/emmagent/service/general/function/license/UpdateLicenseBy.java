package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Who asked for the license update.
 */
public enum UpdateLicenseBy implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
