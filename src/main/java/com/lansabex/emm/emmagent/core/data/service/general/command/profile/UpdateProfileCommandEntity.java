/*
 * Describes the UpdateProfile command, which holds a profile id, a force flag and an update
 * option. It is the only command shown here with report type REQUEST_THEN_REPORT_UPDATE_PROFILE
 * and a previousCommandCls, which names UpdateProfileCertificateCommandEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.profile;

import AGENT.profile.ProfileUpdateType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * 프로파일 업데이트명령
 */
@CommandEntityType(
        code = "UpdateProfile",
        areaLegacy = AreaType.ALL,
        areaAE = AreaType.ALL,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_REPORT_UPDATE_PROFILE,
        previousCommandCls = UpdateProfileCertificateCommandEntity.class,
        supportOnLockedState = true
)
public class UpdateProfileCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Update profile command entity.
     */
    public UpdateProfileCommandEntity() {
    }

    /**
     * Sets only profileId and updateType; forceUpdate is left null.
     */
    public UpdateProfileCommandEntity(String profileId, ProfileUpdateType type) {
        this.profileId = profileId;
        this.updateType = type;
    }

    /**
     * No getter exists for profileId in this class.
     */
    @FieldType(value = "ProfileId")
    private String profileId;

    /**
     * Kept as a String, not a boolean. No constructor, setter or getter here touches it.
     */
    @FieldType(showAbbr = true, value = "ForceUpdate")
    private String forceUpdate;


    /**
     * The annotation key "UpdateOption" differs from the field name updateType.
     */
    @FieldType(showAbbr = true, value = "UpdateOption")
    private ProfileUpdateType updateType;

    /**
     * Returns null for an instance made with the no-argument constructor.
     */
    public ProfileUpdateType getUpdateType() {
        return this.updateType;
    }
}
