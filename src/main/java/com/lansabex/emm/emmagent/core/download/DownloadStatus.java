package com.lansabex.emm.emmagent.core.download;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Where a download of an app or content stands.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum DownloadStatus implements ReadableValue<String> {
    READY("Ready"),
    DOWNLOADING("Downloading"),
    COMPLETED("Completed"),
    FAILED("Failed");

    private final String name;

    DownloadStatus(String name) {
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
