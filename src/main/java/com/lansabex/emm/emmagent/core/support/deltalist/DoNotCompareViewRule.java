/*
 * Field marker kept at runtime with no members, so code that reads it by reflection sees only
 * whether it is present.
 */
package com.lansabex.emm.emmagent.core.support.deltalist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DoNotCompareViewRule {
}
