package com.lansabex.emm.emmagent.core.event.internal.push;

import AGENT.event.BaseEventListener;

import com.lansabex.emm.emmagent.core.data.event.CanExecuteOnUnenrolledState;
import com.lansabex.emm.emmagent.core.data.event.Event;
import com.lansabex.emm.emmagent.core.data.event.EventExtra;

public interface EMMUmpPushEventListener extends BaseEventListener {
    /**
     * Marked to run even in the unenrolled state. The "CertCheck" extra is passed as a plain
     * String.
     */
    @Event(header = "Message")
    @CanExecuteOnUnenrolledState
    void onUmpPushReceived(
            @EventExtra(name = "CertCheck") String certCheck
    );
}
