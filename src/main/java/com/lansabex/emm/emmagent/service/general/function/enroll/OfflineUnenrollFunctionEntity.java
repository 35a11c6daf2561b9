/*
 * Holds the unenroll code string for the function coded "OfflineUnenroll", set by the one-argument
 * constructor and returned unchanged by getUnenrollCode.
 */
package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "OfflineUnenroll")
public class OfflineUnenrollFunctionEntity extends FunctionEntity {
    @FieldType("UnenrollCode")
    private String unenrollCode;

    /**
     * Leaves unenrollCode null, so getUnenrollCode returns null.
     */
    public OfflineUnenrollFunctionEntity() {
    }

    public OfflineUnenrollFunctionEntity(String unenrollCode) {
        this.unenrollCode = unenrollCode;
    }

    public String getUnenrollCode() {
        return unenrollCode;
    }
}
