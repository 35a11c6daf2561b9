package com.lansabex.emm.emmagent.service.general.inventory.preprovision;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How apps are deployed at pre-provisioning.
 */
public enum AppDeployType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AppDeployType(String name) {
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
