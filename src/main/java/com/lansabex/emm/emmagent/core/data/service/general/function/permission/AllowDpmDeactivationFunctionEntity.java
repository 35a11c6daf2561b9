/*
 * Carries one Allow value for the function registered under the code AllowDpmDeactivation. The
 * value is set by the one-argument constructor and read through getAllow.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import AGENT.permission.Allow;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "AllowDpmDeactivation")
public class AllowDpmDeactivationFunctionEntity extends FunctionEntity {

	public AllowDpmDeactivationFunctionEntity() {

	}

    @FieldType("Allow")
    private Allow allow;

    public Allow getAllow() {
        return allow;
    }

    /**
     * The no-argument constructor above leaves allow null, so getAllow returns null unless this
     * constructor is used.
     */
    public AllowDpmDeactivationFunctionEntity(Allow allow) {
        this.allow = allow;
    }
}
