/*
 * Describes the UpdateProfile server command. It names UpdateProfileCertificateCommandEntity as
 * its previousCommandCls, runs in all areas without applying policy, uses the update-profile
 * report type and is allowed while the device is locked. It carries an update option, a
 * force-update flag kept as a String and a profile id. Only the update option has a getter.
 */
package com.lansabex.emm.emmagent.service.general.command.profile;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * UpdateProfile command entity class.
 */
@CommandEntityType(
        code = "UpdateProfile",
        previousCommandCls = UpdateProfileCertificateCommandEntity.class,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.ALL,
        report = ReportType.REQUEST_THEN_REPORT_UPDATE_PROFILE,
        inventoryCategory = InventoryCategory.NONE,
        supportOnLockedState = true
)
public class UpdateProfileCommandEntity extends AbstractCommandEntity {

    @FieldType(showAbbr = true, value = "UpdateOption")
    private UpdateOption updateType;

    @FieldType(showAbbr = true, value = "ForceUpdate")
    private String forceUpdate;

    @FieldType("ProfileId")
    private String profileId;

    /**
     * Leaves all three fields null.
     */
    public UpdateProfileCommandEntity() {
    }

    /**
     * Sets profileId and updateType; forceUpdate stays null.
     */
    public UpdateProfileCommandEntity(final String profileId, final UpdateOption updateType) {
        this.profileId = profileId;
        this.updateType = updateType;
    }

    /**
     * Gets update type.
     *
     * @return the update type
     */
    public UpdateOption getUpdateType() {
        return updateType;
    }
}
