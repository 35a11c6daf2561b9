package com.lansabex.emm.emmagent.service.general.inventory.license;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of Knox licence held by the device, as reported to the server.
 */
public enum KnoxLicenseType implements ReadableValue<String> {
    NONE("None"),
    KNOX_WORKSPACE("KnoxWorkspace"),
    KNOX_MANAGE("KnoxManage"),
    KNOX_SUITE("KnoxSuite");

    private final String name;

    KnoxLicenseType(String name) {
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
