/*
 * Holds one EnterpriseFota inventory record: the corp id and customer code, the fota, error and
 * firmware states, the support value and a target firmware version. The class annotation files it
 * under code EnterpriseFota in the DEVICE_INFORMATION category for the PRIMARY area, and each
 * field is tagged with its own FieldType key. It is a plain mutable bean. Each accessor reads or
 * writes one field with no checks, so null is stored and returned as given.
 */
package com.lansabex.emm.emmagent.service.general.inventory.efota;

import AGENT.efota.EnterpriseFotaSupport;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

/**
 * Every field here starts null because none has an initializer and the constructor sets nothing,
 * so readers must handle null until the setters run.
 */
@InventoryEntityType(code = "EnterpriseFota" , category = InventoryCategory.DEVICE_INFORMATION , area = AreaType.PRIMARY)
public class EnterpriseFotaInventoryEntity extends AbstractInventoryEntity {
    @FieldType("CorpId")
    private String corpId;

    @FieldType("CustomerCode")
    private String customerCode;

    @FieldType("EnterpriseFotaState")
    private EnterpriseFotaState enterpriseFotaState;

    @FieldType("EnterpriseFotaSupport")
    private EnterpriseFotaSupport enterpriseFotaSupport;

    @FieldType("ErrorState")
    private ErrorState errorState;

    @FieldType("FirmwareState")
    private FirmwareState firmwareState;

    /**
     * Held as the String the caller passes, with no parsing or format check here.
     */
    @FieldType("TargetFirmwareVersion")
    private String targetFirmwareVersion;

    public EnterpriseFotaInventoryEntity() {
    }

    public String getTargetFirmwareVersion() {
        return targetFirmwareVersion;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setEnterpriseFotaState(EnterpriseFotaState enterpriseFotaState) {
        this.enterpriseFotaState = enterpriseFotaState;
    }

    public void setEnterpriseFotaSupport(EnterpriseFotaSupport enterpriseFotaSupport) {
        this.enterpriseFotaSupport = enterpriseFotaSupport;
    }

    public void setErrorState(ErrorState errorState) {
        this.errorState = errorState;
    }

    public void setTargetFirmwareVersion(String targetFirmwareVersion) {
        this.targetFirmwareVersion = targetFirmwareVersion;
    }


    public String getCorpId() {
        return corpId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public EnterpriseFotaState getEnterpriseFotaState() {
        return enterpriseFotaState;
    }


    public ErrorState getErrorState() {
        return errorState;
    }
}
