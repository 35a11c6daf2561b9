package com.lansabex.emm.emmagent.service.general.configuration.bookmark;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of a browser bookmark configuration.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum BookmarkType implements ReadableValue<String> {
    BOOKMARK("Bookmark");

    private final String name;

    BookmarkType(String name) {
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
