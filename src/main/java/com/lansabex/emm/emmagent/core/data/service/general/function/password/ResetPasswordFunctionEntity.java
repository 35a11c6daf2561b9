/*
 * Carries a single Cause for the function registered under the code ResetPassword. This Cause
 * comes from the password package, not the lock package's Cause, so the two are not
 * interchangeable.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.password;

import AGENT.password.Cause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "ResetPassword")
public class ResetPasswordFunctionEntity extends FunctionEntity {

	public ResetPasswordFunctionEntity() {}

    @FieldType("Cause")
    private Cause cause;

    public Cause getCause() {
        return cause;
    }

    /**
     * The only way to set cause; the no-argument constructor leaves it null.
     */
    public ResetPasswordFunctionEntity(Cause cause) {
        this.cause = cause;
    }
}
