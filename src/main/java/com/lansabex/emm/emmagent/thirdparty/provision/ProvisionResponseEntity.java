/*
 * Models the top-level provisioning response: a code, a message and a nested
 * ProvisionResponseDataEntity, each bound by @FieldType to a lower-case key. All three are
 * read-only here.
 */
package com.lansabex.emm.emmagent.thirdparty.provision;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * The response class for provisioning
 * <p>
 * provisioning 응답 클래스
 */
@EntityType(code = "ProvisionResponse")
public class ProvisionResponseEntity extends AbstractEntity {
    
    @FieldType("code")
    private String code;
    
    /**
     * Nested entity filled from the data key, and it is null when the response carries no data.
     */
    @FieldType("data")
    private ProvisionResponseDataEntity data;
    
    @FieldType("message")
    private String message;
    
    /**
     * Overrides the base getCode to return the code field read from the response body.
     */
    @Override
    public String getCode() {
        return code;
    }
    
    public ProvisionResponseDataEntity getData() {
        return data;
    }
    
    public String getMessage() {
        return message;
    }
}
