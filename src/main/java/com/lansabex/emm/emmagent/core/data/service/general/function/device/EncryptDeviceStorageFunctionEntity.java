/*
 * Carries the single boolean argument of the function whose FunctionEntityType code is
 * EncryptDeviceStorage. The value is set once through the one-argument constructor and read back
 * through getEncrypted, since the class has no setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.device;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * EncryptDeviceStorageFunctionEntity.java
 *     EncryptDeviceStorage 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "EncryptDeviceStorage")
public final class EncryptDeviceStorageFunctionEntity extends FunctionEntity {
    @FieldType("Encrypt")
    private boolean encrypted;

    /**
     * Leaves encrypted at false, the Java default for a boolean field.
     */
    public EncryptDeviceStorageFunctionEntity() {

    }

    public boolean getEncrypted() {
        return encrypted;
    }

    public EncryptDeviceStorageFunctionEntity(boolean encrypted) {
        this.encrypted = encrypted;
    }

}
