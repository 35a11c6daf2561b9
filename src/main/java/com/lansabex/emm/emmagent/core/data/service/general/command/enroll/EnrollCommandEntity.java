/*
 * Declares the Enrollment command as an empty AbstractCommandEntity subclass. Its annotation
 * carries all of its settings and pairs it with the enroll request and response entities in this
 * package.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Marked as runnable before enrollment but not after, unlike EnrollmentSpec and Unenrollment,
 * which are flagged for both.
 */
@CommandEntityType(code = "Enrollment", applyPolicy = ApplyPolicy.APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, requestBodyCls = EnrollRequestMessageDataEntity.class, responseBodyCls =
        EnrollResponseMessageDataEntity.class, canExecuteBeforeEnrolled = true, canExecuteAfterEnrolled = false, mask = true, inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL,
        areaLegacy = AreaType.PRIMARY)

public class EnrollCommandEntity extends AbstractCommandEntity
{
}
