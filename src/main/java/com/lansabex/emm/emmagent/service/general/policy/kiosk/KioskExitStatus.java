package com.lansabex.emm.emmagent.service.general.policy.kiosk;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Exit state of the kiosk mode.
 */
public enum KioskExitStatus implements ReadableValue<String> {
    NONE("None"),
    EXIT("Exit");

    private final String name;

    KioskExitStatus(String name) {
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
