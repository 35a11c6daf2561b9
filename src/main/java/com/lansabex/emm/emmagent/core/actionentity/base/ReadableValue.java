package com.lansabex.emm.emmagent.core.actionentity.base;

/**
 * An enum constant with the value that stands for it in JSON (read back by EnumResolver) and a
 * name for people.
 */
public interface ReadableValue<T> {
    String getReadableName();

    T getValue();
}
