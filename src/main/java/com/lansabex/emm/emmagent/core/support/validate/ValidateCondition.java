/*
 * Meta-annotation placed on other annotations to name their validator class. value must be a
 * ValidationCondition class whose type argument is an annotation type.
 */
package com.lansabex.emm.emmagent.core.support.validate;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ValidateCondition {
	Class<? extends ValidationCondition<? extends Annotation>> value();
}
