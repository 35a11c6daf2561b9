package com.lansabex.emm.emmagent.core.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An agent API method: when it may run (before or after enrollment) and who may call it, checked by
 * EMMAgentAPIProxy before the call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface API {
    /** Who may call the method. */
    enum Permission {
        /** Any app. */
        PUBLIC,
        /** Only the agent's own client (the app itself). */
        CLIENT_ONLY,
        /** Apps that the server manages (listed in the app integrity profile). */
        MANAGED,
        /** Managed apps of the EMM app types. */
        EMM_APP
    }

    boolean canExecuteBeforeEnrolled() default false;

    boolean canExecuteAfterEnrolled() default true;

    boolean checkCrcValidation() default true;

    Permission permission() default Permission.MANAGED;
}
