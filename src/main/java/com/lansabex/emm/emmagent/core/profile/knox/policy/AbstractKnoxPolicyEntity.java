/*
 * Gives Knox policy entities their code and priority from the KnoxPolicyEntityType annotation on
 * the concrete subclass, cached after the first read. When reading the annotation throws for any
 * reason, such as a subclass without it, both values come from AnnotationFallbackLookup keyed by
 * class name and attribute name, and the priority is parsed as an int.
 */
package com.lansabex.emm.emmagent.core.profile.knox.policy;

import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;

/**
 * 각각의 Knox Policy Entity는 다음의 형태로 만들어야된다.
 * {@link KnoxPolicyEntityType}
 */
public abstract class AbstractKnoxPolicyEntity extends AbstractEntity implements KnoxPolicyEntity {

    @FieldIgnore
    private KnoxPolicyEntityType knoxPolicyEntityAnnotation;

    protected AbstractKnoxPolicyEntity() {
    }

    private KnoxPolicyEntityType getKnoxPolicyEntityAnnotation() {
        if (knoxPolicyEntityAnnotation == null) {
            knoxPolicyEntityAnnotation = getClass().getAnnotation(KnoxPolicyEntityType.class);
        }
        return knoxPolicyEntityAnnotation;
    }

    @Override
    public String getCode() {
        try {
            return getKnoxPolicyEntityAnnotation().code();
        } catch (Throwable e) {
            return AnnotationFallbackLookup.lookup(getClass().getName(), "code");
        }
    }

    @Override
    public int getPriority() {
        try {
            return getKnoxPolicyEntityAnnotation().priority();
        } catch (Throwable e) {
            // A null or non-numeric fallback value makes Integer.parseInt throw
            // NumberFormatException out of getPriority.
            return Integer.parseInt(AnnotationFallbackLookup.lookup(getClass().getName(), "priority"));
        }
    }
}
