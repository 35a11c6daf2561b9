package com.lansabex.emm.emmagent.core.profile.knox.policy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The code of a policy entity in the server's profile, and its priority: the order in which the
 * profile's policies are applied.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KnoxPolicyEntityType {
    String code();

    int priority();
}
