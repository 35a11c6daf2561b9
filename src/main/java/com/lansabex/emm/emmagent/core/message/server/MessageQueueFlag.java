/*
 * Lists the queue flags, each with the readable name used as its string form; getValue always
 * returns null because the constants carry nothing beyond that name.
 */
package com.lansabex.emm.emmagent.core.message.server;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

public enum MessageQueueFlag implements ReadableValue<Void> {
	NONE("None"),
	DELETE_ALL_PRIOR_QUEUE("DeleteAllPriorQueue"),
	QUEUE_LAST("QueueLast");

	private final String name;

	MessageQueueFlag(String name) {
		this.name = name;
	}

	@Override
	public String getReadableName() {
		return name;
	}

	@Override
	public Void getValue() {
		return null;
	}
}
