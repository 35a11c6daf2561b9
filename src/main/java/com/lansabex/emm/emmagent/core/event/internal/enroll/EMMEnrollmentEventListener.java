package com.lansabex.emm.emmagent.core.event.internal.enroll;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * Raised when an app asked the agent API whether the device is enrolled.
 */
public interface EMMEnrollmentEventListener extends EventListener {
	@Event(header = "Enroll")
	default void onIsEnrolledCalled(@EventExtra(name = "Caller") String packageName) {
	}
}
