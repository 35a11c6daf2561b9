/*
 * Declares the callbacks onLockEas and onUnlockEas, which share the event header Eas; each
 * receives an EasCause passed as the event extra named Cause.
 */
package com.lansabex.emm.emmagent.core.event.internal.profile;

import com.lansabex.emm.emmagent.core.event.EventListener;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;

import com.lansabex.emm.emmagent.service.general.function.eas.EasCause;

public interface EMMEasGateKeepingEventListener extends EventListener {
    @Event(header = "Eas")
    void onLockEas(
            @EventExtra(name = "Cause") EasCause cause
    );

    @Event(header = "Eas")
    void onUnlockEas(
            @EventExtra(name = "Cause") EasCause cause
    );
}
