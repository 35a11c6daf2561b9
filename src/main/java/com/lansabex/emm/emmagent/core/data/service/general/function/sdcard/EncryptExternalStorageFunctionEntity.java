/*
 * Carries one flag for the function registered under code EncryptSDCard; the flag is labelled
 * Encrypt and only the one-argument constructor sets it.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.sdcard;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "EncryptSDCard")
public final class EncryptExternalStorageFunctionEntity extends FunctionEntity {
    @FieldType("Encrypt")
    private boolean encrypted;

    /**
     * Leaves encrypted at Java's default of false, so isEncrypted returns false for an instance
     * built this way.
     */
    public EncryptExternalStorageFunctionEntity () {
    }

    public boolean isEncrypted () {
        return encrypted;
    }

    public EncryptExternalStorageFunctionEntity (boolean en) {
        encrypted = en;
    }
}
