package com.lansabex.emm.emmagent.core.profile.general.configuration;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Who a configuration (such as a Knox container) is created or removed for.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum ConfigurationSubject implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ConfigurationSubject(String name) {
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
