package com.lansabex.emm.emmagent.core.event.internal.message;

import AGENT.push.DeviceCommandTarget;

import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The server message queue's events: a command queued, a pushed device command received and
 * verified (or not), and a request for the device commands.
 */
public interface EMMCommandEventListener extends EventListener {
	@Event(header = "Command")
	default void onCommandAdded(@EventExtra(name = "Command") String command, @EventExtra(name = "RequestId") String requestId,
			@EventExtra(name = "Code") String code, @EventExtra(name = "Result") String result, CommandEntity entity) {
	}

	@Event(header = "Push")
	default void onDeviceCommandReceived(@EventExtra(name = "Type") DeviceCommandTarget pushMessageType, @EventExtra(name = "Message") String messageText) {
	}

	@Event(header = "Push")
	default void onDeviceCommandVerified(@EventExtra(name = "Command") String command, @EventExtra(name = "Type") DeviceCommandTarget pushMessageType,
			@EventExtra(name = "RequestId") String requestId, @EventExtra(name = "Code") String code, CommandEntity entity) {
	}

	@Event(header = "Push")
	default void onDeviceCommandCannotVerify(@EventExtra(name = "Type") DeviceCommandTarget pushMessageType, @EventExtra(name = "Message") String messageText) {
	}

	@Event(header = "Command", broadcast = "com.lansabex.emm.emmagent.intent.action.GET_DEVICE_COMMAND_REQUESTED")
	default void onGetDeviceCommandRequested() {
	}
}
