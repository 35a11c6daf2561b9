/*
 * Supplies code and priority for policy entities from the PolicyEntityType annotation on the
 * concrete subclass, caching the annotation after the first read. If reading it throws, as with
 * the NullPointerException when the subclass lacks the annotation, the value comes from
 * AnnotationFallbackLookup instead. That lookup is keyed by the subclass name and the attribute
 * name.
 */
package com.lansabex.emm.emmagent.core.profile.general.policy;

import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;

public abstract class AbstractPolicyEntity extends AbstractEntity implements PolicyEntity {

    @FieldIgnore
    private PolicyEntityType policyEntityAnnotation;

    protected AbstractPolicyEntity() {
    }

    private PolicyEntityType getPolicyEntityAnnotation() {
        if (policyEntityAnnotation == null) {
            policyEntityAnnotation = getClass().getAnnotation(PolicyEntityType.class);
        }
        return policyEntityAnnotation;
    }

    @Override
    public String getCode() {
        try {
            return getPolicyEntityAnnotation().code();
        } catch (Throwable e) {
            return AnnotationFallbackLookup.lookup(getClass().getName(), "code");
        }
    }

    @Override
    public int getPriority() {
        try {
            return getPolicyEntityAnnotation().priority();
        } catch (Throwable e) {
            // A null or non-numeric fallback value makes Integer.parseInt throw
            // NumberFormatException, and that exception leaves this method uncaught.
            return Integer.parseInt(AnnotationFallbackLookup.lookup(getClass().getName(), "priority"));
        }
    }
}
