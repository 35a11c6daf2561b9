package com.lansabex.emm.emmagent.core.event.internal.agent;

import AGENT.trigger.AppEventDirection;
import AGENT.trigger.AppEventSource;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * Raised when an app starts (IN) or finishes (OUT), as the app itself or the system tells it; app
 * triggers hear it.
 */
public interface EMMAppEventListener extends EventListener {
	@Event(header = "App")
	default void notifyApp(@EventExtra(name = "Package") String packageName, @EventExtra(name = "Pid") int pid,
			@EventExtra(name = "Direction") AppEventDirection direction, @EventExtra(name = "Source") AppEventSource source) {
	}
}
