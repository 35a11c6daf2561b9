package com.lansabex.emm.emmagent.core.event.internal.scheduler;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity;

/**
 * Raised when a registered scheduler's time comes.
 */
public interface EMMSchedulerRaisedEventListener extends EventListener {
	@Event(header = "Scheduler")
	default void onSchedulerRaised(SchedulerEntity entity) {
	}
}
