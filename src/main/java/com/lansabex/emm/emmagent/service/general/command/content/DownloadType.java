package com.lansabex.emm.emmagent.service.general.command.content;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What a download of the content command fetches.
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
