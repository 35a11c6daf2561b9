package com.lansabex.emm.emmagent.core.event.manufacturers.samsung;

import com.lansabex.emm.emmagent.core.event.CanExecuteOnUnenrolledState;
import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.PrimaryOnlyEvent;

import com.lansabex.emm.emmagent.core.event.EventListener;
import common.ExtraAudit;

public interface LicenseEventListener extends EventListener {
    @CanExecuteOnUnenrolledState
    @Event(audit = "DLIC0002")
    @PrimaryOnlyEvent
    void onLicenseStatus(@EventExtra(audit = ExtraAudit.MAIN, name = "Status") String status, @EventExtra(audit = ExtraAudit.DETAIL, name = "ErrorCode") int errorCode, @EventExtra(audit = ExtraAudit.DETAIL, name = "ResultType") int resultType, @EventExtra(audit = ExtraAudit.DETAIL, name = "PermGroup") String permGroup) throws Throwable;

    Object dispatch(int index, Object... args);
}
