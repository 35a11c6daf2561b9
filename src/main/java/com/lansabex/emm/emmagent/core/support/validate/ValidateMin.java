/*
 * Runtime field annotation tied by ValidateCondition to the nested MinValidator. It takes no bound
 * of its own, and the validator declares no members here.
 */
package com.lansabex.emm.emmagent.core.support.validate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateCondition(ValidateMin.MinValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValidateMin {
	class MinValidator implements ValidationCondition<ValidateMin> {
	}
}
