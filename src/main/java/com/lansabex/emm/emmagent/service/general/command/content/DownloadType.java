package com.lansabex.emm.emmagent.service.general.command.content;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What a download of the content command fetches.
 */
public enum DownloadType implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
