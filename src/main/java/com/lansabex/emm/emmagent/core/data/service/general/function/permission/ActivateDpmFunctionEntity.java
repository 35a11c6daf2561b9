/*
 * Declares the ActivateDpm function code together with a single explanation field under the
 * FieldType name Explanation.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "ActivateDpm")
public class ActivateDpmFunctionEntity extends FunctionEntity {
	
	public ActivateDpmFunctionEntity() {}

    /**
     * This class has no constructor argument, getter or setter for this field, so its code never
     * assigns or reads it.
     */
    @FieldType("Explanation")
    private String explanation;
}
