/*
 * Declares the ReportPolicyViolation server command, which carries five string fields naming a
 * policy category, a policy, a Knox container and a start and end time. Its policy, inventory and
 * area settings match the delete command, but its report type is request then no report.
 */
package com.lansabex.emm.emmagent.service.general.command.violation;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code = "ReportPolicyViolation", applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL, areaLegacy = AreaType.ALL,
        report = ReportType.REQUEST_THEN_NO_REPORT)
public class ReportPolicyViolationCommandEntity extends AbstractCommandEntity {
    /**
     * Every field here sets showAbbr to true, while the FieldType tags in the configuration
     * entities leave it unset.
     */
    @FieldType(value = "PolicyCategoryCode", showAbbr = true)
    private String policyCategoryCode;
    @FieldType(value = "PolicyCode", showAbbr = true)
    private String policyCode;
    @FieldType(value = "KnoxContainerId", showAbbr = true)
    private String knoxContainerId;
    @FieldType(value = "StartTime", showAbbr = true)
    private String startTime;
    @FieldType(value = "EndTime", showAbbr = true)
    private String endTime;

    /**
     * Leaves all five fields null.
     */
    public ReportPolicyViolationCommandEntity() {
    }

    /**
     * Copies each argument as given, with no null or format check, so the times stay in whatever
     * string form the caller passes.
     */
    public ReportPolicyViolationCommandEntity(String policyCategoryCode, String policyCode, String knoxContainerId,
                                              String startTime, String endTime) {
        this.policyCategoryCode = policyCategoryCode;
        this.policyCode = policyCode;
        this.knoxContainerId = knoxContainerId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
