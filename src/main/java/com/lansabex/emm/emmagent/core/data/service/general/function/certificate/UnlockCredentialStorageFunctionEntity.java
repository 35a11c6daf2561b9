package com.lansabex.emm.emmagent.core.data.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * UnlockCredentialStorageFunctionEntity.java
 *     UnlockCredentialStorage 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "UnlockCredentialStorage")
public class UnlockCredentialStorageFunctionEntity extends FunctionEntity {

}
