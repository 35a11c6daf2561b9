package com.lansabex.emm.emmagent.service.general.inventory.preprovision;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Who enrolled the device.
 */
public enum EnrolledBy implements ReadableValue<String> {
    EMM("Emm");

    private final String name;

    EnrolledBy(String name) {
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
