package com.lansabex.emm.emmagent.core.event.sender;

import com.lansabex.emm.emmagent.core.event.internal.inventory.EMMInventoryRecoveryListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMElmLicenseEventListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseActivationEventListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseDeactivationEventListener;
import com.lansabex.emm.emmagent.core.event.internal.license.EMMKlmLicenseExpiredEventListener;

/**
 * The events the agent's event sender (EventSenderImpl) hands to their registered listeners.
 */
public interface EventSender extends EMMInventoryRecoveryListener, EMMElmLicenseEventListener,
        EMMKlmLicenseActivationEventListener, EMMKlmLicenseDeactivationEventListener, EMMKlmLicenseExpiredEventListener {
}
