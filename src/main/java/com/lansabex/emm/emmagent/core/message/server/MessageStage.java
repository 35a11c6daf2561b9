/*
 * Names the message stages none, command, request 1 and response 1, each with the readable string
 * that getReadableName returns; getValue is always null.
 */
package com.lansabex.emm.emmagent.core.message.server;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

public enum MessageStage implements ReadableValue<Void> {
	NONE("None"),
	COMMAND("Command"),
	REQUEST_1("Request1"),
	RESPONSE_1("Response1"),
	;

	private final String stage;

	MessageStage(String stage) {
		this.stage = stage;
	}

	@Override
	public String getReadableName() {
		return stage;
	}

	@Override
	public Void getValue() {
		return null;
	}
}
