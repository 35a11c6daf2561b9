/*
 * Delivers the two inventory recovery events to every EMMInventoryRecoveryListener that the
 * EventListenerRegistry from ServiceLocator.get(508417) returns, in the order the registry yields
 * them.
 */
package com.lansabex.emm.emmagent.core.event.sender;

import com.lansabex.emm.emmagent.core.controller.ServiceType;
import com.lansabex.emm.emmagent.core.event.internal.inventory.EMMInventoryRecoveryListener;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import support.EventListenerRegistry;
import support.ServiceLocator;

@ServiceType(code = "InventoryEventSender")
public abstract class InventoryEventSenderImpl extends GoogleAuthenticationEventSenderImpl {

    @Override
    public void onRequestRecoveryInventory() throws Throwable {
        // The registry is fetched on each event. A listener that throws is logged through
        // ErrorLogger and the loop continues, so one failure never keeps the others from being
        // called.
        for (EMMInventoryRecoveryListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMInventoryRecoveryListener.class)) {
            try {
                listener.onRequestRecoveryInventory();
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onInventoryDataRecoveryCompleted() throws Throwable {
        // Same fan-out and error handling as onRequestRecoveryInventory, for the completion
        // callback.
        for (EMMInventoryRecoveryListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMInventoryRecoveryListener.class)) {
            try {
                listener.onInventoryDataRecoveryCompleted();
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }
}
