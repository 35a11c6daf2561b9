package com.lansabex.emm.emmagent.service.knox.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether new mail is notified.
 */
public enum NotifyMode implements ReadableValue<Void> {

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
    public Void getValue() {
        return null;
    }
}
