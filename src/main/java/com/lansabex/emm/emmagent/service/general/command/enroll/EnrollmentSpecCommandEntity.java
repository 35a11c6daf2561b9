/*
 * Declares the server command coded "EnrollmentSpec" purely through annotation metadata, linking
 * it to EnrollmentSpecRequestMessageDataEntity as the request body and
 * EnrollmentSpecResponseMessageDataEntity as the response body.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Both canExecuteBeforeEnrolled and canExecuteAfterEnrolled are true. That is the only difference
 * from the Enrollment command's flags, so this command is not limited to devices that are not yet
 * enrolled.
 */
@CommandEntityType(code = "EnrollmentSpec", applyPolicy = ApplyPolicyType.APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT,
        areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY, mask = true,
        canExecuteBeforeEnrolled = true, canExecuteAfterEnrolled = true, inventoryCategory = InventoryCategory.NONE,
        requestBodyCls = EnrollmentSpecRequestMessageDataEntity.class, responseBodyCls = EnrollmentSpecResponseMessageDataEntity.class)
public class EnrollmentSpecCommandEntity extends AbstractCommandEntity {
}
