/*
 * Has no fields of its own; only its type and the code UnlockCredentialStorage set by its
 * annotation distinguish it from a plain FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.certificate;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * Credential Storage Unlock 요청
 */
@FunctionEntityType(code = "UnlockCredentialStorage")
public class UnlockCredentialStorageFunctionEntity extends FunctionEntity {
    public UnlockCredentialStorageFunctionEntity() {
    }
}
