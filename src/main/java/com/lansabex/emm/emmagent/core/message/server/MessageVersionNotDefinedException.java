/*
 * Message exception with no added fields, whose toString returns a fixed string instead of a built
 * message.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.exception.MessageException;

public class MessageVersionNotDefinedException extends MessageException {
	private static final long serialVersionUID = 7129692949355353910L;

	@Override
	public String toString() {
		return "MessageVersionNotMatchException";
	}
}
