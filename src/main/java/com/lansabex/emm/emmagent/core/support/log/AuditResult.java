package com.lansabex.emm.emmagent.core.support.log;

/**
 * How an audited policy action ended.
 */
public enum AuditResult {
    READY,
    SUCCESS,
    FAILURE,
    NO_CHANGE,
    NOT_SUPPORT_AREA,
    NOT_SUPPORT_LICENSE,
    NOT_SUPPORT_SDK_VERSION,
    NOT_SUPPORT_SYSTEM,
    UNKNOWN,
}
