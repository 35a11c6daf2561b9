/*
 * Holds the enterprise firmware-over-the-air inventory record for the primary area. It is filed
 * under device information with the code EnterpriseFota. Each private field is tagged with its own
 * FieldType code. The record is filled through setters and read through getters, and has no logic
 * beyond plain storage. No constructor assigns defaults, so every field is null until set, and
 * readers must handle a record that exists but is still empty.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.efota;

import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;
import AGENT.efota.EnterpriseFotaSupport;
import AGENT.efota.TokenEnabledState;
import AGENT.firmware.ErrorState;
import AGENT.firmware.FirmwareState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "EnterpriseFota")
public class EnterpriseFotaInventoryEntity extends AbstractInventoryEntity {

    /**
     * Corporate id and customer code are free strings that stay null until set. Nothing here
     * checks their format or that both are filled together.
     */
    @FieldType("CorpId")
    private String corpId;

    @FieldType("CustomerCode")
    private String customerCode;

    @FieldType("EnterpriseFotaSupport")
    private EnterpriseFotaSupport enterpriseFotaSupport;

    /**
     * Token-enabled state is held apart from the support value above, so a device can report
     * support and enabled state independently.
     */
    @FieldType("EnterpriseFotaState")
    private TokenEnabledState enterpriseFotaState;

    /**
     * Error and firmware states use the firmware package types and are stored exactly as given,
     * null included.
     */
    @FieldType("ErrorState")
    private ErrorState errorState;

    /**
     * Target version is kept as text. It is not parsed or compared to anything here.
     */
    @FieldType("TargetFirmwareVersion")
    private String targetFirmwareVersion;

    @FieldType("FirmwareState")
    private FirmwareState firmwareState;

    public String getCorpId() {
        return corpId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public TokenEnabledState getEnterpriseFotaState() {
        return enterpriseFotaState;
    }

    public ErrorState getErrorState() {
        return errorState;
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

    public void setEnterpriseFotaState(TokenEnabledState enterpriseFotaState) {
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
}
