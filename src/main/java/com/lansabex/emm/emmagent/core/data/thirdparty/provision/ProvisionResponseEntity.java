/*
 * Models the outer provisioning response: a code string, a nested ProvisionResponseDataEntity
 * under key data, and a message string, each exposed through a getter.
 */
package com.lansabex.emm.emmagent.core.data.thirdparty.provision;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "ProvisionResponse")
public class ProvisionResponseEntity extends AbstractEntity {
    @FieldType("code")
    private String code;

    @FieldType("data")
    private ProvisionResponseDataEntity data;

    @FieldType("message")
    private String message;

    public ProvisionResponseDataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Overrides the base getCode so it yields the code field of this response, which stays null
     * until that field is assigned.
     */
    @Override
    public String getCode() {
        return code;
    }
}
