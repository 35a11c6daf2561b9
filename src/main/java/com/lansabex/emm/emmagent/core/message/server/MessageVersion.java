/*
 * Maps message version strings to constants. fromValue compares with getReadableName exactly and
 * case-sensitively: "1" gives VERSION_1 and "None" gives NONE, while any other string, or null,
 * gives null, which callers must handle.
 */
package com.lansabex.emm.emmagent.core.message.server;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

public enum MessageVersion implements ReadableValue<Void> {
	NONE("None"),
	VERSION_1("1");

	private final String name;

	MessageVersion(String name) {
		this.name = name;
	}

	public static MessageVersion fromValue(String value) {
		for (MessageVersion item : values()) {
			if (item.getReadableName().equals(value)) {
				return item;
			}
		}
		return null;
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
