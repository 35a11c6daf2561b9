/*
 * Listener for license status reports, which may be delivered even when the device is unenrolled.
 * The event carries the audit code DLIC0002. The status string is the main audit field, while the
 * error code, result type and permission group are detail fields.
 */
package com.lansabex.emm.emmagent.core.event.manufacturers.samsung;

import com.lansabex.emm.emmagent.core.event.CanExecuteOnUnenrolledState;
import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.PrimaryOnlyEvent;

import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.thirdparty.auditlog.AuditType;

public interface LicenseEventListener extends EventListener {
    /**
     * All three annotations apply to this one callback, so unenrolled delivery, audit logging and
     * primary-only handling stack.
     */
    @CanExecuteOnUnenrolledState
    @Event(audit = "DLIC0002")
    @PrimaryOnlyEvent
    void onLicenseStatus(@EventExtra(audit = AuditType.MAIN, name = "Status") String status, @EventExtra(audit = AuditType.DETAIL, name = "ErrorCode") int errorCode, @EventExtra(audit = AuditType.DETAIL, name = "ResultType") int resultType, @EventExtra(audit = AuditType.DETAIL, name = "PermGroup") String permGroup) throws Throwable;

    Object dispatch(int index, Object... args);
}
