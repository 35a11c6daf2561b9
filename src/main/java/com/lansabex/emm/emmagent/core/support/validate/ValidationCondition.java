package com.lansabex.emm.emmagent.core.support.validate;

import java.lang.annotation.Annotation;

/**
 * The checker that a validation annotation names through ValidateCondition. A value that is not
 * set (null) meets every rule.
 */
public interface ValidationCondition<A extends Annotation> {

    default boolean isValid(A rule, Object value) {
        if (value == null) {
            return true;
        }
        if (rule instanceof ValidateAllow) {
            return value instanceof Enum || "Allow".equals(value) || "Disallow".equals(value);
        }
        if (rule instanceof ValidateEnable) {
            return value instanceof Enum || "Enable".equals(value) || "Disable".equals(value);
        }
        if (rule instanceof ValidateNotEmpty) {
            return !value.toString().isEmpty();
        }
        if (rule instanceof ValidateRange) {
            try {
                long number = Long.parseLong(value.toString().trim());
                return number >= ((ValidateRange) rule).min() && number <= ((ValidateRange) rule).max();
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
}
