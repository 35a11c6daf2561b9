package com.lansabex.emm.emmagent.core.event.internal.enroll;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollmentSpecResponseMessageDataEntity;

/**
 * Raised when the server gives the enrollment spec (the message version among others).
 */
public interface EMMEnrollSpecEventListener extends EventListener {
	@Event(header = "Enroll")
	default void onEnrollSpecChanged(EnrollmentSpecResponseMessageDataEntity enrollmentSpec) {
	}
}
