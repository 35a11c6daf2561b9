/*
 * Declares the function code "PowerOffDevice" with one DeviceCause field labelled Cause; the class
 * has no accessor, and its implicit constructor leaves cause null.
 */
package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "PowerOffDevice")
public class PowerOffDeviceFunctionEntity extends FunctionEntity {
    @FieldType("Cause")
    private DeviceCause cause;
}
