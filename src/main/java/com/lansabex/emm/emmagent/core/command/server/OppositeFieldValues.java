/*
 * Runtime field annotation carrying two required string values, value1 and value2, readable
 * through reflection.
 */
package com.lansabex.emm.emmagent.core.command.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OppositeFieldValues {
	String value1();
	String value2();
}
