package com.lansabex.emm.emmagent.core.event.internal.push;

import AGENT.push.DeviceCommandTarget;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * A push message from the server, by whom it is for: the agent, the client or remote support.
 */
public interface EMMPushMessageEventListener extends EventListener {

	@Event(header = "Push")
	default void onAgentPushMessageReceived(@EventExtra(name = "Type") DeviceCommandTarget pushMessageType,
			@EventExtra(name = "Message") String messageText) {
	}

	@Event(header = "Push")
	default void onClientPushMessageReceived(@EventExtra(name = "Type") DeviceCommandTarget pushMessageType,
			@EventExtra(name = "Message") String messageText) {
	}

	@Event(header = "Push")
	default void onRemoteSupportPushMessageReceived(@EventExtra(name = "Type") DeviceCommandTarget pushMessageType,
			@EventExtra(name = "Message") String messageText) {
	}
}
