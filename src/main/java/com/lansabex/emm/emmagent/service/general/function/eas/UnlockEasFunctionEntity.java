/*
 * Holds the EasCause for the function coded "UnlockEas"; cause stays null after the no-argument
 * constructor and is otherwise returned by getCause exactly as passed in.
 */
package com.lansabex.emm.emmagent.service.general.function.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "UnlockEas")
public class UnlockEasFunctionEntity extends FunctionEntity {
    @FieldType("Cause")
    private EasCause cause;

    public UnlockEasFunctionEntity() {
    }

    public UnlockEasFunctionEntity(EasCause cause) {
        this.cause = cause;
    }

    public EasCause getCause() {
        return this.cause;
    }
}
