package com.lansabex.emm.emmagent.thirdparty.auditlog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The view rule of log with the <code>DoNotLog</code> annotation
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface DoNotLogViewRule {
    
    /**
     * This value is shown in the audit log
     *
     * @return view value
     */
    String value() default "";
    
    /**
     * The flag indicating if the length is shown in the audit log
     *
     * @return flag
     */
    boolean showLength() default true;
    
    /**
     * The flag indicating if the hash value is shown in the audit log
     *
     * @return flag
     */
    boolean showHash() default false;
    
    /**
     * The left length to show in the audit log if original value is used
     *
     * @return length
     */
    int showLeft() default 0;
    
    /**
     * The right length to show in the audit log if original value is used
     *
     * @return length
     */
    int showRight() default 0;
}
