package com.lansabex.emm.emmagent.core.support.log;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How an audited policy action ended. The audit inventory reports it by its value: the constant's
 * name in camel case (NO_CHANGE is "NoChange").
 */
public enum AuditResult implements ReadableValue<String> {
    READY,
    SUCCESS,
    FAILURE,
    NO_CHANGE,
    NOT_SUPPORT_AREA,
    NOT_SUPPORT_LICENSE,
    NOT_SUPPORT_SDK_VERSION,
    NOT_SUPPORT_SYSTEM,
    UNKNOWN,
    ;

    @Override
    public String getReadableName() {
        return getValue();
    }

    @Override
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (String word : name().split("_")) {
            value.append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return value.toString();
    }
}
