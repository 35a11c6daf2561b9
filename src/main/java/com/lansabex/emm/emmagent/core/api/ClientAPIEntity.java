/*
 * Wraps an API's return value in one string field, resultData. Subclasses such as
 * ClientScreenLockAPIEntity add further fields.
 */
package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * 각 API의 리턴값을 감싸는 Entity
 */
@EntityType(code = "ClientAPIEntity")
public class ClientAPIEntity extends AbstractEntity {

    @FieldType("resultData")
    private String resultData;

    /**
     * Stores the code's readable name, not the constant. A null resultStatus throws
     * NullPointerException.
     */
    public void setResultData(ResultCode resultStatus) {
        this.resultData = resultStatus.getReadableName();
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
