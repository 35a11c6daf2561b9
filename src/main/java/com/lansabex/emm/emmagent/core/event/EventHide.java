/*
 * Marker read at run time on a method or a parameter; MethodEntity.hide and ParameterEntity.hidden
 * hold the matching flags.
 */
package com.lansabex.emm.emmagent.core.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD, ElementType.PARAMETER })
public @interface EventHide {

}
