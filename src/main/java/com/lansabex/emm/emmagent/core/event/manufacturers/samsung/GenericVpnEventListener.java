/*
 * Listener for the result of binding a vendor's generic VPN. It passes the vendor name and a
 * boolean status, and it is marked primary-only.
 */
package com.lansabex.emm.emmagent.core.event.manufacturers.samsung;

import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.PrimaryOnlyEvent;

import com.lansabex.emm.emmagent.core.event.EventListener;

public interface GenericVpnEventListener extends EventListener {
    @PrimaryOnlyEvent
    void onGenericVpnBindResult(@EventExtra(name = "Vendor") String vendor, @EventExtra(name = "Status") boolean status) throws Throwable;

    /**
     * Index-based dispatch with untyped arguments, alongside the typed callback.
     */
    Object dispatch(int index, Object... args);
}
