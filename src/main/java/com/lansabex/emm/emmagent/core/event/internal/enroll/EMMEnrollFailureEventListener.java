package com.lansabex.emm.emmagent.core.event.internal.enroll;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.function.enroll.EnrollmentFailure;

/**
 * Raised when the device cannot enroll, with the reason and the server's codes.
 */
public interface EMMEnrollFailureEventListener extends EventListener {
	@Event(header = "Enroll")
	default void onCannotEnroll(@EventExtra(name = "Reason") EnrollmentFailure reason, @EventExtra(name = "Code") String code,
			@EventExtra(name = "Reset") String reset, @EventExtra(name = "Message") String message) {
	}
}
