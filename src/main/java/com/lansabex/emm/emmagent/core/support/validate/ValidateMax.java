/*
 * Runtime field annotation tied by ValidateCondition to the nested MaxValidator. It takes no bound
 * of its own, and the validator declares no members here.
 */
package com.lansabex.emm.emmagent.core.support.validate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateCondition(ValidateMax.MaxValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValidateMax {
	class MaxValidator implements ValidationCondition<ValidateMax> {
	}
}
