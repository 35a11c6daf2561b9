/*
 * Carries an ActivateDpm request holding one explanation string tagged Explanation, with no
 * constructor or accessor of its own.
 */
package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * FunctionEntity for ActivateDpm
 */
@FunctionEntityType( code = "ActivateDpm" )
public class ActivateDpmFunctionEntity extends FunctionEntity
{

	@FieldType( "Explanation" )
	private String explanation;
}
