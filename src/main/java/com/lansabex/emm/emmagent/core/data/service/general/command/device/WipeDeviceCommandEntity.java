/*
 * Holds the parameters of a WipeDevice command as nine plain strings: two allow values, one
 * disable value, and six key and id values. The annotation allows it in the locked state, applies
 * no policy and targets the primary area for AE and legacy. The two allow values can only be
 * written. The other seven can only be read, because nothing in this class assigns them.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.device;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        code = "WipeDevice",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED,
        supportOnLockedState = true
)
public class WipeDeviceCommandEntity extends AbstractCommandEntity {

    /**
     * Can be written only through setAllowPowerOff. The class has no getter for it.
     */
    @FieldType("AllowPowerOff")
    private String allowPowerOff;

    @FieldType("AllowFactoryReset")
    private String allowFactoryReset;

    /**
     * Declared as a String, not a boolean, so this class does no parsing or validation of it.
     */
    @FieldType("DisableFrp")
    private String disableFrp;

    /**
     * This is the first of six key and id fields that carry DoNotLogViewRule. Of the six, only
     * KmId and KwsId also set showAbbr.
     */
    @FieldType("KlmKey")
    @DoNotLogViewRule
    private String klmKey;

    @FieldType("KmKey")
    @DoNotLogViewRule
    private String kmKey;

    @FieldType(value = "KmId", showAbbr = true)
    @DoNotLogViewRule
    private String kmId;

    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    @FieldType("KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    @FieldType(value = "KwsId", showAbbr = true)
    @DoNotLogViewRule
    private String kwsId;

    public String getDisableFrp() {
        return disableFrp;
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKlmKey() {
        return klmKey;
    }

    public String getKmId() {
        return kmId;
    }

    public String getKmKey() {
        return kmKey;
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    /**
     * Stores the value without a check, and null is kept.
     */
    public void setAllowFactoryReset(String allowFactoryReset) {
        this.allowFactoryReset = allowFactoryReset;
    }

    public void setAllowPowerOff(String allowPowerOff) {
        this.allowPowerOff = allowPowerOff;
    }

}
