package com.lansabex.emm.emmagent.core.profile.entity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How a Knox container was configured (deprecated; B2B_COM is the case the client resolves).
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum KnoxConfigurationType implements ReadableValue<String> {
    B2B_COM("B2BCom");

    private final String name;

    KnoxConfigurationType(String name) {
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
