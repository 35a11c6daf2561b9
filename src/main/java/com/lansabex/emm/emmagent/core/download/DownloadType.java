package com.lansabex.emm.emmagent.core.download;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What a download fetches.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum DownloadType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    DownloadType(String name) {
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
