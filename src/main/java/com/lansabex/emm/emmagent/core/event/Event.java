/*
 * Runtime-retained method annotation whose elements match MethodEntity fields: headers, audit
 * code, broadcast action, the stopped-packages flag and target packages.
 */
package com.lansabex.emm.emmagent.core.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Event {

	// When no header is given, the single entry "Event" is used.
	public String[] header() default { "Event" };

	public String audit() default "";

	public String broadcast() default "";

	public boolean broadcastIncludeStoppedPackages() default false;

	public String[] broadcastPermittedPackages() default { };
}
