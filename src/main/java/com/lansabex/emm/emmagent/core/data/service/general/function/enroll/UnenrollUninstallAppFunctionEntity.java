/*
 * Argument entity for the UnenrollUninstallApp function. It declares no fields, so only its
 * FunctionEntityType code sets it apart.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "UnenrollUninstallApp")
public class UnenrollUninstallAppFunctionEntity extends FunctionEntity {


}
