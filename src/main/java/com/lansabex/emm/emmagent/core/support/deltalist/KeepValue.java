/*
 * Runtime field annotation that holds one KeepValueMode, which is APPEND when none is given. The
 * nested enum takes part in the ReadableValue contract without carrying a value.
 */
package com.lansabex.emm.emmagent.core.support.deltalist;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface KeepValue {
	public enum KeepValueMode implements ReadableValue<Void> {
		NONE, APPEND, OVERWRITE;

		@Override
		public Void getValue() {
			// Always returns null, because the type argument is Void and there is nothing to
			// carry.
			return null;
		}

		@Override
		public String getReadableName() {
			// The readable name is the constant's own name, for example "OVERWRITE".
			return toString();
		}
	}

	public KeepValueMode value() default KeepValueMode.APPEND;
}
