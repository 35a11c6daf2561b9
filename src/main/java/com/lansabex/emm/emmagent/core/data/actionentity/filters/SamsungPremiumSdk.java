/*
 * Runtime-retained annotation for types, carrying a required areaType and a defaultAreaType that
 * is AreaType.DEFAULT unless set explicitly.
 */
package com.lansabex.emm.emmagent.core.data.actionentity.filters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import shared.AreaType;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SamsungPremiumSdk {
   AreaType areaType();

   AreaType defaultAreaType() default AreaType.DEFAULT;
}
