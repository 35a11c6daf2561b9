/*
 * Runtime field annotation connected through ValidateCondition to the nested NotEmptyValidator.
 * That validator declares no members beyond implementing ValidationCondition for this annotation.
 */
package com.lansabex.emm.emmagent.core.support.validate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateCondition(ValidateNotEmpty.NotEmptyValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValidateNotEmpty {
	class NotEmptyValidator implements ValidationCondition<ValidateNotEmpty> {
	}
}
