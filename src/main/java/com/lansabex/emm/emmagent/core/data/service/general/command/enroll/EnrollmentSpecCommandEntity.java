/*
 * Declares the EnrollmentSpec command, an empty AbstractCommandEntity subclass defined by its
 * annotation. The annotation binds EnrollmentSpecRequestMessageDataEntity and
 * EnrollmentSpecResponseMessageDataEntity as its bodies.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Unlike Enrollment, this command is flagged as runnable both before and after enrollment.
 */
@CommandEntityType(code = "EnrollmentSpec", applyPolicy = ApplyPolicy.APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, requestBodyCls = EnrollmentSpecRequestMessageDataEntity.class, responseBodyCls
        = EnrollmentSpecResponseMessageDataEntity.class, canExecuteBeforeEnrolled = true, canExecuteAfterEnrolled = true, mask = true, inventoryCategory = InventoryCategory.NONE, areaAE = AreaType
        .ALL, areaLegacy = AreaType.PRIMARY)

public class EnrollmentSpecCommandEntity extends AbstractCommandEntity
{
}
