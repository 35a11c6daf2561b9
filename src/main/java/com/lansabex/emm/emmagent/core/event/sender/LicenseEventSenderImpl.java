/*
 * Fans out license events to listeners from the EventListenerRegistry returned by
 * ServiceLocator.get(508417), picking the listener type by event. ELM requests, grants and
 * failures go to EMMElmLicenseEventListener; KLM requests, grants and failures go to
 * EMMKlmLicenseActivationEventListener. KLM deactivation goes to
 * EMMKlmLicenseDeactivationEventListener, and expiry to EMMKlmLicenseExpiredEventListener. Every
 * method fetches the registry anew and passes its arguments unchanged to each listener. A
 * listener's exception is logged through ErrorLogger before the loop moves on. Inventory events
 * come from the superclass InventoryEventSenderImpl, so the same objects deliver both kinds.
 */
package com.lansabex.emm.emmagent.core.event.sender;

import com.lansabex.emm.emmagent.core.controller.ServiceType;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMElmLicenseEventListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseActivationEventListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseDeactivationEventListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseExpiredEventListener;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import support.EventListenerRegistry;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;
import common.ResultStatus;
import support.ServiceLocator;

@ServiceType(code = "LicenseEventSender")
public abstract class LicenseEventSenderImpl extends InventoryEventSenderImpl {

    @Override
    public void onElmLicensed(KnoxLicenseType target) throws Throwable {
        // Listeners run in the order the registry yields; if one throws, it is logged and the rest
        // still receive target.
        for (EMMElmLicenseEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMElmLicenseEventListener.class)) {
            try {
                listener.onElmLicensed(target);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onElmLicenseRequested(KnoxLicenseType target) throws Throwable {
        for (EMMElmLicenseEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMElmLicenseEventListener.class)) {
            try {
                listener.onElmLicenseRequested(target);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onElmCannotLicense(ResultStatus status) throws Throwable {
        // status is handed on exactly as received, null included; how to read it is left entirely
        // to the listeners.
        for (EMMElmLicenseEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMElmLicenseEventListener.class)) {
            try {
                listener.onElmCannotLicense(status);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        } // end of for
    }

    @Override
    public void onKlmLicenseRequested(String vendor, KnoxLicenseType target, String klmId) throws Throwable {
        // vendor, target and klmId pass through unchanged, and only activation listeners receive
        // this request event.
        for (EMMKlmLicenseActivationEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMKlmLicenseActivationEventListener.class)) {
            try {
                listener.onKlmLicenseRequested(vendor, target, klmId);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onKlmLicensed(String vendor, KnoxLicenseType target, int requestedCount, int licensedCount, ResultStatus status) throws Throwable {
        // requestedCount and licensedCount are forwarded without being compared or checked, so any
        // rule relating them is left to listeners.
        for (EMMKlmLicenseActivationEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMKlmLicenseActivationEventListener.class)) {
            try {
                listener.onKlmLicensed(vendor, target, requestedCount, licensedCount, status);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onKlmCannotLicense(String vendor, KnoxLicenseType target, int requestedCount, int licensedCount, ResultStatus status) throws Throwable {
        // This failure event carries the same five values as onKlmLicensed and goes to the same
        // listener type, so listeners tell success from failure only by which method is called.
        for (EMMKlmLicenseActivationEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMKlmLicenseActivationEventListener.class)) {
            try {
                listener.onKlmCannotLicense(vendor, target, requestedCount, licensedCount, status);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onKlmLicenseDeactivationRequested(String vendor, KnoxLicenseType target) throws Throwable {
        // Deactivation uses its own listener type, so a listener registered only for activation
        // never sees these events.
        for (EMMKlmLicenseDeactivationEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMKlmLicenseDeactivationEventListener.class)) {
            try {
                listener.onKlmLicenseDeactivationRequested(vendor, target);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onKlmLicenseDeactivated(String vendor, KnoxLicenseType target, int requestedCount, int licensedCount, ResultStatus status) throws Throwable {
        // Counts and status reach deactivation listeners unchanged, just as in the activation
        // events.
        for (EMMKlmLicenseDeactivationEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMKlmLicenseDeactivationEventListener.class)) {
            try {
                listener.onKlmLicenseDeactivated(vendor, target, requestedCount, licensedCount, status);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onLicenseExpired(boolean isElmLicenseExpired) throws Throwable {
        // The isElmLicenseExpired flag goes to EMMKlmLicenseExpiredEventListener instances, the
        // only listener type for expiry here, so any split between the two cases happens inside
        // the listeners.
        for (EMMKlmLicenseExpiredEventListener listener : ((EventListenerRegistry) ServiceLocator.get(508417)).getEventListener(EMMKlmLicenseExpiredEventListener.class)) {
            try {
                listener.onLicenseExpired(isElmLicenseExpired);
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }
}
