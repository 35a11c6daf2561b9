/*
 * Request body for the UpdateEnterpriseFotaVersion command. It holds a customer code and a model
 * number, which callers set through the two setters. There are no getters, so this class only
 * writes the values.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.efota;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "UpdateEnterpriseFotaVersionRequestMessageDataEntity")
public class UpdateEnterpriseFotaVersionRequestMessageDataEntity extends AbstractEntity{

    @FieldType("CustomerCode")
    private String customerCode;

    @FieldType("ModelNumber")
    private String modelNumber;

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }
}
