/*
 * Wraps the unenroll code string passed to the OfflineUnenroll function under the field name
 * "UnenrollCode". It is set only by the one-argument constructor and read through getUnenrollCode.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * OfflineUnenrollFunctionEntity.java
 *     OfflineUnenroll 인자 엔티티
 * </pre>
 *
 */
@FunctionEntityType(code = "OfflineUnenroll")
public class OfflineUnenrollFunctionEntity extends FunctionEntity {
    @FieldType("UnenrollCode")
    private String unenrollCode;

    /**
     * Leaves unenrollCode null, and since there is no setter, an entity built this way keeps a
     * null code.
     */
    public OfflineUnenrollFunctionEntity() {
    }

    public String getUnenrollCode() {
        return unenrollCode;
    }

    public OfflineUnenrollFunctionEntity(String unenrollCode) {
        this.unenrollCode = unenrollCode;
    }
}
