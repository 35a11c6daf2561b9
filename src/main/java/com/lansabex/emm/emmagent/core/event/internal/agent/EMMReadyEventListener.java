package com.lansabex.emm.emmagent.core.event.internal.agent;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * Raised once the agent has initialized and processes events.
 */
public interface EMMReadyEventListener extends EventListener {

	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.READY")
	default void onReady() {
	}
}
