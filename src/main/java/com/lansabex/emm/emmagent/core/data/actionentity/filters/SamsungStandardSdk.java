/*
 * Runtime-retained annotation for types, carrying a required downResultCode and a
 * defaultResultCode that is DownResultCode.DEFAULT unless set; both can be read by reflection.
 */
package com.lansabex.emm.emmagent.core.data.actionentity.filters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import shared.DownResultCode;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SamsungStandardSdk {
   DownResultCode downResultCode();

   DownResultCode defaultResultCode() default DownResultCode.DEFAULT;
}
