package com.lansabex.emm.emmagent.core.data.service.general.function.device;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * RebootDeviceFunctionEntity.java
 *     RebootDevice 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "RebootDevice")
public class RebootDeviceFunctionEntity extends FunctionEntity {
}
