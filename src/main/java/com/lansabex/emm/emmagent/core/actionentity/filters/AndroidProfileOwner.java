/*
 * Runtime type annotation bounding an AndroidSdkVersion range. from is required, and to defaults
 * to HIGHER, the last constant.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AndroidProfileOwner {
    AndroidSdkVersion from();
    AndroidSdkVersion to() default AndroidSdkVersion.HIGHER;
}
