/*
 * Runtime field annotation carrying optional long bounds, linked by ValidateCondition to the
 * nested RangeValidator, which declares no members.
 */
package com.lansabex.emm.emmagent.core.support.validate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateCondition(ValidateRange.RangeValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValidateRange {
	/**
	 * The defaults cover the whole long range, so a bound left unset places no limit on that side.
	 */
	long min() default Long.MIN_VALUE;
	long max() default Long.MAX_VALUE;

	public class RangeValidator implements ValidationCondition<ValidateRange> {
	}
}
