/*
 * Describes a DownloadContent device command that carries a content id and a content type. The
 * CommandEntityType annotation gives it no policy application, the primary area for AE and legacy,
 * and a REQUEST_THEN_NO_REPORT mode. A caller either creates it empty or sets both values at once,
 * and after that the values can only be read.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.content;

import AGENT.content.ContentType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        code = "DownloadContent",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT)
public class DownloadContentCommandEntity extends AbstractCommandEntity {
    /**
     * Tagged ContentId with showAbbr set. It stays null when the no-argument constructor is used.
     */
    @FieldType(value = "ContentId", showAbbr = true)
    private String contentId;

    @FieldType("ContentType")
    private ContentType contentType;

    public DownloadContentCommandEntity() {
        super();
    }

    public String getContentId() {
        return contentId;
    }

    public ContentType getContentType() {
        return contentType;
    }

    /**
     * Stores both arguments without checks, so a null argument is kept as given.
     */
    public DownloadContentCommandEntity(String contentId, ContentType contentType) {
        this.contentId = contentId;
        this.contentType = contentType;
    }

}
