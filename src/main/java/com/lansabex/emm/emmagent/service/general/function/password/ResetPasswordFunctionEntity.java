/*
 * Carries a reset-password request that has a single ResetPasswordCause.
 */
package com.lansabex.emm.emmagent.service.general.function.password;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * ResetPassword를 위한 FunctionEntity 클래스
 */
@FunctionEntityType( code = "ResetPassword" )
public class ResetPasswordFunctionEntity extends FunctionEntity
{
	@FieldType( "Cause" )
	private ResetPasswordCause cause;

	/**
	 * The no-argument constructor below leaves cause null, so getCause can return null.
	 */
	public ResetPasswordFunctionEntity( ResetPasswordCause cause )
	{
		this.cause = cause;
	}

	public ResetPasswordFunctionEntity()
	{

	}

	public ResetPasswordCause getCause()
	{
		return cause;
	}


}
