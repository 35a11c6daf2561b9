package com.lansabex.emm.emmagent.service.general.inventory.appops;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the agent may read app usage data.
 */
public enum AccessAppUsageDataSupport implements ReadableValue<String> {
    NOT_SUPPORT_SDK_VERSION("NotSupportSdkVersion");

    private final String name;

    AccessAppUsageDataSupport(String name) {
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
