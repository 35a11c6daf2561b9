package com.lansabex.emm.emmagent.core.support.knox;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a {@link KnoxData} record: its fixed length (0 for any), its place in the
 * record and the short id it is written under.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface KnoxDataFieldType {

    int length();

    int priority();

    String shortenId();
}
