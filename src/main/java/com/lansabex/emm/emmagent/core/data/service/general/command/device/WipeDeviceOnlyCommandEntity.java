/*
 * Holds the parameters of a WipeDeviceOnly command. Its field tags, annotations and accessors
 * match the WipeDevice entity, but the class is declared final and cannot be subclassed. It is
 * also allowed in the locked state, with no policy application, the primary area for AE and
 * legacy, and a NO_REQUEST_AFTER_COMPLETED report. The two allow values can only be written, and
 * the other seven can only be read.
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
        code = "WipeDeviceOnly",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED,
        supportOnLockedState = true
)
public final class WipeDeviceOnlyCommandEntity extends AbstractCommandEntity {

    @FieldType("AllowPowerOff")
    private String allowPowerOff;

    @FieldType("AllowFactoryReset")
    private String allowFactoryReset;

    /**
     * Kept as a String rather than a boolean, so nothing here parses or validates it.
     */
    @FieldType("DisableFrp")
    private String disableFrp;

    /**
     * All six key and id fields carry DoNotLogViewRule. Only KmId and KwsId also set showAbbr.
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
     * Stores the value as given, with no check, and null is kept.
     */
    public void setAllowFactoryReset(String allowFactoryReset) {
        this.allowFactoryReset = allowFactoryReset;
    }

    public void setAllowPowerOff(String allowPowerOff) {
        this.allowPowerOff = allowPowerOff;
    }

}
