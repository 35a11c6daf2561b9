/*
 * Declares the UpdateLicense server command and its parameters: a LicenseCause, an imeiSerial
 * string, the requested KnoxLicenseType, an UpdateLicenseBy value and a device maker. Callers
 * build it through a constructor that sets the license type and UpdateLicenseBy, optionally also
 * the maker, then may fill deviceMaker and imeiSerial with setters. The annotation pairs it with
 * UpdateLicenseRequestMessageDataEntity and UpdateLicenseResponseMessageDataEntity as its body
 * classes.
 */
package com.lansabex.emm.emmagent.service.general.command.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.service.general.function.license.UpdateLicenseBy;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;

/**
 * Compared with ExchangeLicense, areaLegacy is PRIMARY rather than NONE, and the command may run
 * both before and after enrollment; mask and APPLY_POLICY are the same.
 */
@CommandEntityType(code = "UpdateLicense",
        inventoryCategory = InventoryCategory.NONE,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.PRIMARY,
        applyPolicy = ApplyPolicyType.APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        canExecuteBeforeEnrolled = true,
        canExecuteAfterEnrolled = true,
        mask = true,
        requestBodyCls = UpdateLicenseRequestMessageDataEntity.class,
        responseBodyCls = UpdateLicenseResponseMessageDataEntity.class)
public class UpdateLicenseCommandEntity extends AbstractCommandEntity {
    /**
     * Neither a constructor nor a setter in this class assigns cause, so it stays null unless
     * filled from outside this class.
     */
    @FieldType(value = "Cause", showAbbr = true)
    private LicenseCause cause;

    @FieldType(value = "ImeiSerial", showAbbr = true)
    private String imeiSerial;

    @FieldType(value = "RequestKnoxLicenseType", showAbbr = true)
    private KnoxLicenseType requestKnoxLicenseType;

    /**
     * The only field that also carries DoNotSendToServerViewRule; getUpdateLicenseBy is its one
     * reader here.
     */
    @FieldType(value = "UpdateLicenseBy", showAbbr = true)
    @DoNotSendToServerViewRule
    private UpdateLicenseBy updateLicenseBy;

    @FieldType(value = "DeviceMaker", showAbbr = true)
    private String deviceMaker;

    /**
     * Leaves every field null.
     */
    public UpdateLicenseCommandEntity() {
    }

    /**
     * Leaves cause, imeiSerial and deviceMaker null; deviceMaker can still be set afterwards
     * through setDeviceMaker.
     */
    public UpdateLicenseCommandEntity(KnoxLicenseType requestKnoxLicenseType,
                                      UpdateLicenseBy updateLicenseBy) {
        this.requestKnoxLicenseType = requestKnoxLicenseType;
        this.updateLicenseBy = updateLicenseBy;
    }

    /**
     * Same as the two-argument form but also sets deviceMaker; no argument is checked, so any of
     * them may be null.
     */
    public UpdateLicenseCommandEntity(KnoxLicenseType requestKnoxLicenseType,
                                      UpdateLicenseBy updateLicenseBy,
                                      String deviceMaker) {
        this.requestKnoxLicenseType = requestKnoxLicenseType;
        this.updateLicenseBy = updateLicenseBy;
        this.deviceMaker = deviceMaker;
    }

    public UpdateLicenseBy getUpdateLicenseBy() {
        return updateLicenseBy;
    }

    public void setDeviceMaker(String deviceMaker) {
        this.deviceMaker = deviceMaker;
    }

    public void setImeiSerial(String imeiSerial) {
        this.imeiSerial = imeiSerial;
    }
}
