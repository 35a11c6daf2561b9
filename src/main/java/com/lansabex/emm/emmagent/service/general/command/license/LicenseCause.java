package com.lansabex.emm.emmagent.service.general.command.license;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why a license update is asked for.
 */
public enum LicenseCause implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    LicenseCause(String name) {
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
