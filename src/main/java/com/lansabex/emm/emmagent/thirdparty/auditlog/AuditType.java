package com.lansabex.emm.emmagent.thirdparty.auditlog;

/**
 * How an event's extra shows in the audit log: as the main value, as a detail, or as the event
 * chooses by default.
 */
public enum AuditType {
    DEFAULT,
    MAIN,
    DETAIL,
}
