/*
 * Function entity with the code EncryptSDCard that carries one boolean, exposed under the key
 * Encrypt. The no-argument constructor leaves it false and the other constructor sets it; no
 * setter changes it afterwards.
 */
package com.lansabex.emm.emmagent.service.general.function.sdcard;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "EncryptSDCard")
public final class EncryptExternalStorageFunctionEntity extends FunctionEntity {
    @FieldType("Encrypt")
    private boolean encrypted;

    public EncryptExternalStorageFunctionEntity() {
    }

    public EncryptExternalStorageFunctionEntity(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean getEncrypted() {
        return this.encrypted;
    }
}
