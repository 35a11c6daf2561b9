/*
 * Carries the EasCause argument of the LockEas function. The cause is given at construction and
 * read through getCause, and the no-argument constructor leaves it null. The class has the same
 * shape as UnlockEasFunctionEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.eas;

import AGENT.eas.EasCause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * LockEasFunctionEntity.java
 *     LockEas 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "LockEas")
public class LockEasFunctionEntity extends FunctionEntity {
    @FieldType("Cause")
    private EasCause cause;

    public LockEasFunctionEntity() {
    }

    public EasCause getCause() {
        return cause;
    }

    public LockEasFunctionEntity(EasCause cause) {
        this.cause = cause;
    }
}
