/*
 * Marker annotation with no members, allowed only on fields and kept at runtime so reflection can
 * detect it.
 */
package com.lansabex.emm.emmagent.core.message.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageHeaderType {
}
