package com.lansabex.emm.emmagent.core.controller;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventDispatcher;
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener;

/**
 * The events that the agent's components hand in from outside (push and location services):
 * a call on {@link #instance} reaches each registered listener of that event.
 */
public interface AgentEventHandler extends EMMLocationEventListener {

	AgentEventHandler instance = EventDispatcher.proxy(AgentEventHandler.class);

	/** Firebase issued a new push token for this device. */
	@Event(header = { "Agent", "Push" })
	void onFcmNewTokenReceived(String token);
}
