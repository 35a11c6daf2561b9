/*
 * Declares one callback, onUmpPushReceived, for events under header Message, taking a String extra
 * named CertCheck; unlike the Eas listener it also carries the CanExecuteOnUnenrolledState marker.
 */
package com.lansabex.emm.emmagent.core.event.internal.push;

import com.lansabex.emm.emmagent.core.event.EventListener;

import com.lansabex.emm.emmagent.core.event.CanExecuteOnUnenrolledState;
import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;

public interface EMMUmpPushEventListener extends EventListener {
    @Event(header = "Message")
    @CanExecuteOnUnenrolledState
    void onUmpPushReceived(
            @EventExtra(name = "CertCheck") String certCheck
    );
}
