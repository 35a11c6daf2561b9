/*
 * Version-mismatch exception with no added fields or state, whose toString always returns the same
 * fixed string.
 */
package com.lansabex.emm.emmagent.core.message.server;

import AGENT.exception.MessageVersionMismatchException;

public class MessageVersionNotMatchException extends MessageVersionMismatchException {
	private static final long serialVersionUID = -2651854382191399494L;

	@Override
	public String toString() {
		return "MessageVersionNotMatchException";
	}
}
