/*
 * Carries one boolean flag for the function coded "EncryptDeviceStorage", which isEncrypted
 * returns as stored.
 */
package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "EncryptDeviceStorage")
public final class EncryptDeviceStorageFunctionEntity extends FunctionEntity {
    @FieldType("Encrypt")
    private boolean encrypted;

    /**
     * Sets nothing, so encrypted keeps the Java default of false.
     */
    public EncryptDeviceStorageFunctionEntity() {

    }

    /**
     * The only way to make isEncrypted return true.
     */
    public EncryptDeviceStorageFunctionEntity(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
