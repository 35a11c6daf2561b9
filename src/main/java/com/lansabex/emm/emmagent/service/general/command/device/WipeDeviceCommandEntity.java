/*
 * Defines the WipeDevice command, which carries seven string fields exposed only through getters.
 * The class declares no constructor or setters, so the fields hold whatever the surrounding
 * framework fills in, or null. Unlike PowerOffDevice and RebootDevice, its annotation sets
 * supportOnLockedState to true.
 */
package com.lansabex.emm.emmagent.service.general.command.device;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@CommandEntityType(
    code = "WipeDevice",
    report = ReportType.NO_REQUEST_AFTER_COMPLETED,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    inventoryCategory = InventoryCategory.NONE,
    supportOnLockedState = true
)
public class WipeDeviceCommandEntity extends AbstractCommandEntity {

    /**
     * Every field in this class except disableFrp carries DoNotLogViewRule. Only kwsId and kmId
     * set showAbbr.
     */
    @FieldType(value = "KwsId", showAbbr = true)
    @DoNotLogViewRule
    private String kwsId;

    @FieldType(value = "KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    /**
     * This is kept as a String rather than a boolean, so whatever reads it must interpret the text
     * itself.
     */
    @FieldType(value = "DisableFrp")
    private String disableFrp;

    @FieldType(value = "FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    @FieldType(value = "KlmKey")
    @DoNotLogViewRule
    private String klmKey;

    @FieldType(value = "KmId", showAbbr = true)
    @DoNotLogViewRule
    private String kmId;

    @FieldType(value = "KmKey")
    @DoNotLogViewRule
    private String kmKey;

    /**
     * Each getter returns the raw stored value, which may be null.
     */
    public String getKwsId() {
        return this.kwsId;
    }

    public String getKwsKey() {
        return this.kwsKey;
    }

    public String getDisableFrp() {
        return this.disableFrp;
    }

    public String getFullPermissionKey() {
        return this.fullPermissionKey;
    }

    public String getKlmKey() {
        return this.klmKey;
    }

    public String getKmId() {
        return this.kmId;
    }

    public String getKmKey() {
        return this.kmKey;
    }
}
