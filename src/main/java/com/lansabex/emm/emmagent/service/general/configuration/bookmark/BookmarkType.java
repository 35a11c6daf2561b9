package com.lansabex.emm.emmagent.service.general.configuration.bookmark;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of a browser bookmark configuration.
 */
public enum BookmarkType implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
