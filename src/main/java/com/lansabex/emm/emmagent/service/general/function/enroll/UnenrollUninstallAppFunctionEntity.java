/*
 * Declares the function code "UnenrollUninstallApp" and adds no fields of its own beyond
 * FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "UnenrollUninstallApp")
public class UnenrollUninstallAppFunctionEntity extends FunctionEntity {
}
