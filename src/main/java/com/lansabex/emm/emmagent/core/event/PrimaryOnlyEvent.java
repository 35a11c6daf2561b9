/*
 * Runtime-retained marker with no elements for methods; MethodEntity has a matching primaryOnEvent
 * flag.
 */
package com.lansabex.emm.emmagent.core.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
public @interface PrimaryOnlyEvent {

}
