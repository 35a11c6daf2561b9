package com.lansabex.emm.emmagent.core.support.knox;

/**
 * Data handed to the Knox container: a prefix that tells the kind of record, and the number of its
 * fields marked with {@link KnoxDataFieldType}.
 */
public interface KnoxData {

    String getPrefix();

    int getFieldCount();
}
