package com.lansabex.emm.emmagent.core.event.internal.agent;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The agent's start: raised in this order by AgentController when it initializes.
 */
public interface EMMInitializingEventListener extends EventListener {

	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.INITIALIZING")
	default void onInitStarted() {
	}

	@Event(header = "Agent")
	default void onInitializing() {
	}

	@Event(header = "Agent", broadcast = "com.lansabex.emm.emmagent.intent.action.INITIALIZED")
	default void onInitCompleted() {
	}
}
