package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Radio type of the phone.
 */
public enum PhoneType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PhoneType(String name) {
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
