/*
 * Runtime type annotation holding lists of accepted and rejected firmware strings. Both lists are
 * empty unless given.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FirmWare {
    String[] accept() default {};
    String[] reject() default {};
}
