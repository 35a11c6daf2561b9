/*
 * Declares the argument of the PowerOffDevice function: one PowerOffCause under the field name
 * "Cause". The class defines no constructor or accessor for it, so in plain Java it stays null
 * after construction.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.device;

import AGENT.device.PowerOffCause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * PowerOffDeviceFunctionEntity.java
 *     PowerOffDevice 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "PowerOffDevice")
public class PowerOffDeviceFunctionEntity extends FunctionEntity {
    @FieldType("Cause")
    private PowerOffCause cause;
}
