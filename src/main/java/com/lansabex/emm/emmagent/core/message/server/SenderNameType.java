/*
 * Identifies the sending app. Each constant's readable name is an app package-name string, except
 * NONE, and getValue is always null.
 */
package com.lansabex.emm.emmagent.core.message.server;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

public enum SenderNameType implements ReadableValue<Void> {
	NONE("None"),
	AGENT("com.lansabex.emm.emmagent"),
	KNOX_EMM("com.lansabex.emm.cloud.knox.samsung"),
	AE_EMM("com.lansabex.emm.emmagent.enterprise");

	private final String name;

	SenderNameType(String name) {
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
