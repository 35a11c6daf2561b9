/*
 * Defines the WipeDeviceOnly command, with the same seven string fields, FieldType labels and
 * DoNotLogViewRule markings as WipeDeviceCommandEntity. It differs in its code string and in being
 * final, so it cannot be subclassed. Its annotation also sets supportOnLockedState to true, with
 * PRIMARY areas and NO_REQUEST_AFTER_COMPLETED reporting.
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
    code = "WipeDeviceOnly",
    report = ReportType.NO_REQUEST_AFTER_COMPLETED,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    inventoryCategory = InventoryCategory.NONE,
    supportOnLockedState = true
)
public final class WipeDeviceOnlyCommandEntity extends AbstractCommandEntity {

    /**
     * DoNotLogViewRule marks six of the seven fields; disableFrp is left unmarked. showAbbr is set
     * only on kwsId and kmId.
     */
    @FieldType(value = "KwsId", showAbbr = true)
    @DoNotLogViewRule
    private String kwsId;

    @FieldType(value = "KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    /**
     * This field is a String, not a boolean, so callers of getDisableFrp must parse it themselves.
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
     * These are plain getters with no defaults, so a field that was never filled comes back as
     * null.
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
