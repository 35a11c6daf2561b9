/*
 * Records one refused action as six string fields, each exposed under its FieldType key. The class
 * offers no accessors, and toString is its only method.
 */
package com.lansabex.emm.emmagent.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "ActionPermissionDeniedEntity")
public class ActionPermissionDeniedEntity extends AbstractEntity{
	@FieldType("ActionType")
	private String actionType;
	
	@FieldType("ActionCategory")
	private String actionCategory;

	@FieldType("ActionCode")
	private String actionCode;
	
	@FieldType("KnoxContainerId")
	private String knoxContainerId;
	
	@FieldType("Method")
	private String Method;
	
	
	@FieldType("ErrorMessage")
	private String errorMessage;
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("actionType:'").append(actionType).append("'").append(
				", actionCategory:'").append(actionCategory).append("'").append(
						", actionCode:'").append(actionCode).append("'").append(
								", knoxContainerId:'").append(knoxContainerId).append("'").append(
										", Method:'").append(Method).append("'").append(
												", errorMessage:'").append(errorMessage).append("'");
		return sb.toString();
	}
}
