package com.lansabex.emm.emmagent.core.content;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The category a content file is listed under for the apps that ask for it.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum ContentCategory implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ContentCategory(String name) {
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
