/*
 * Defines the DownloadContent command, which carries a content id and a ContentType, each labelled
 * with a FieldType name. Its annotation limits it to the PRIMARY area under both AE and legacy
 * settings. Reporting is REQUEST_THEN_NO_REPORT, with no policy application and no inventory
 * category.
 */
package com.lansabex.emm.emmagent.service.general.command.content;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.content.ContentType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(
    code = "DownloadContent",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    inventoryCategory = InventoryCategory.NONE
)
public class DownloadContentCommandEntity extends AbstractCommandEntity {

    /**
     * Only the id sets showAbbr; the content type field does not.
     */
    @FieldType(value = "ContentId", showAbbr = true)
    private String contentId;

    @FieldType("ContentType")
    private ContentType contentType;

    /**
     * The no-argument form leaves both fields null.
     */
    public DownloadContentCommandEntity() {}

    /**
     * Both values are stored as given, with no null or format check.
     */
    public DownloadContentCommandEntity(String contentId, ContentType contentType) {
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public String getContentId() {
        return this.contentId;
    }

    public ContentType getContentType() {
        return this.contentType;
    }
}
