package com.lansabex.emm.emmagent.core.content;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of a content file that the server hands out.
 */
public enum ContentType implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    ContentType(String name) {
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
