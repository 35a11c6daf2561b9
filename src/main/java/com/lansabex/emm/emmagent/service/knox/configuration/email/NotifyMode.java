package com.lansabex.emm.emmagent.service.knox.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether new mail is notified.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum NotifyMode implements ReadableValue<String> {

    ENABLE("Enable"),
    DISABLE("Disable");

    private final String name;

    NotifyMode(String name) {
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
