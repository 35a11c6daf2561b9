/*
 * Keep-or-remove outcome attached to errors, such as the REMOVE that verifyCommandExecutable
 * throws.
 */
package com.lansabex.emm.emmagent.core.message.server;

public enum MessageState {
	KEEP,
	REMOVE;
}
