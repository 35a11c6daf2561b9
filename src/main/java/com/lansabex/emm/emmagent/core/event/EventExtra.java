/*
 * Runtime-retained parameter annotation giving a parameter's name, broadcast extra and audit type,
 * the same three values that ParameterEntity stores; any element left unset falls back to an empty
 * string or AuditType.DEFAULT.
 */
package com.lansabex.emm.emmagent.core.event;

import com.lansabex.emm.emmagent.thirdparty.auditlog.AuditType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.PARAMETER })
public @interface EventExtra {

	public String name() default "";

	public String broadcast() default "";

	public AuditType audit() default AuditType.DEFAULT;

}
