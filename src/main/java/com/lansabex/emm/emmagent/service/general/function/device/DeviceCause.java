package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why a device function (such as power off) runs.
 */
public enum DeviceCause implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    DeviceCause(String name) {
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
