package com.lansabex.emm.emmagent.service.general.policy.notification;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a notification may be shown.
 */
public enum NotificationSetting implements ReadableValue<String> {
    NONE("None");

    private final String name;

    NotificationSetting(String name) {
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
