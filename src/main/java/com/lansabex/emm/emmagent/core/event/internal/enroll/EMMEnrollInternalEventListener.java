package com.lansabex.emm.emmagent.core.event.internal.enroll;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.function.enroll.EnrollmentFailure;

/**
 * Raised inside the agent when an enrollment fails before the client is told.
 */
public interface EMMEnrollInternalEventListener extends EventListener {
	@Event(header = "Enroll")
	default void onInternalCannotEnroll(@EventExtra(name = "Reason") EnrollmentFailure reason, @EventExtra(name = "Code") String code,
			@EventExtra(name = "Reset") String reset) {
	}
}
