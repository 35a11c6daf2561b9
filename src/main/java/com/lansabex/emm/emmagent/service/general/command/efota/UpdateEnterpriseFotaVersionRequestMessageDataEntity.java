/*
 * Holds the request body for UpdateEnterpriseFotaVersion: a customer code and a model number,
 * labelled by FieldType.
 */
package com.lansabex.emm.emmagent.service.general.command.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "UpdateEnterpriseFotaVersionRequestMessageDataEntity")
public class UpdateEnterpriseFotaVersionRequestMessageDataEntity extends AbstractEntity {

    @FieldType("CustomerCode")
    private String customerCode;

    @FieldType("ModelNumber")
    private String modelNumber;

    /**
     * The setters are the only accessors, and they store values without checking for null or
     * format.
     */
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }
}
