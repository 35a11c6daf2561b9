package com.lansabex.emm.emmagent.core.event.internal.enroll;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause;

/**
 * Raised once the device is unenrolled; the client hears it as UNENROLLED.
 */
public interface EMMUnenrollEventListener extends EventListener {
	@Event(header = "Enroll", broadcast = "com.lansabex.emm.emmagent.intent.action.UNENROLLED")
	default void onUnenrolled(@EventExtra(name = "Cause", broadcast = "com.lansabex.emm.emmagent.intent.extra.CAUSE") UnenrollCause reason) {
	}
}
