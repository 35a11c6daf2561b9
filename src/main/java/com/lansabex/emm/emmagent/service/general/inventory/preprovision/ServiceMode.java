package com.lansabex.emm.emmagent.service.general.inventory.preprovision;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Service mode given at pre-provisioning.
 */
public enum ServiceMode implements ReadableValue<String> {
    LEGACY("Legacy"),
    AE("AE");

    private final String name;

    ServiceMode(String name) {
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
