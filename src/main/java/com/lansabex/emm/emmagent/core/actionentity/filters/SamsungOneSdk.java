/*
 * Runtime type annotation bounding a range with constants of the matching version enum. from is
 * required, and to defaults to NONE.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SamsungOneSdk {
    SamsungOneSdkVersion from();
    SamsungOneSdkVersion to() default SamsungOneSdkVersion.NONE;
}
