/*
 * Carries the AllowDpmDeactivation request and holds the single AllowState given to its
 * constructor.
 */
package com.lansabex.emm.emmagent.service.general.function.permission;

import AGENT.state.AllowState;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * AllowDpmDeactivation 전용 FunctionEntity
 */
@FunctionEntityType( code = "AllowDpmDeactivation" )
public class AllowDpmDeactivationFunctionEntity extends FunctionEntity
{
	@FieldType( "Allow" )
	private AllowState allow;

	/**
	 * The stored AllowState is returned by getAllow.
	 */
	public AllowDpmDeactivationFunctionEntity( AllowState allow )
	{
		this.allow = allow;
	}

	/**
	 * With this constructor allow stays null.
	 */
	public AllowDpmDeactivationFunctionEntity()
	{
	}

	public AllowState getAllow()
	{
		return allow;
	}
}
