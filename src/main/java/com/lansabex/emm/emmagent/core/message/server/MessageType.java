/*
 * Type annotation kept at runtime, so the message version it names can be read by reflection.
 */
package com.lansabex.emm.emmagent.core.message.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageType {
	MessageVersion version();
}
