/*
 * Describes the UninstallAppByMtp command, which names one app by package name for the primary
 * area in both AE and legacy modes. Like the plain UninstallApp command, it applies no policy,
 * reports nothing after the request and has no inventory category, and its annotation differs from
 * that command's only in its code string.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Uninstall App By MTP
 */
@CommandEntityType(areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "UninstallAppByMtp",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE
)
public class UninstallAppByMtpCommandEntity extends AbstractCommandEntity {

    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    /**
     * @return Package Name
     */
    public String getPackageName() {
        return this.packageName;
    }
}
