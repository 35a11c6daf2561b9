package com.lansabex.emm.emmagent.core.data.service.general.function.device;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * <pre>
 * RemoteLoudAlertFunctionEntity.java
 *     RemoteLoudAlert 함수 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "RemoteLoudAlert")
public class RemoteLoudAlertFunctionEntity extends FunctionEntity {
}
