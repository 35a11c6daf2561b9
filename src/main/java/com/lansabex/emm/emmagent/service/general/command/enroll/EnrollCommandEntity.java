/*
 * Declares the server command coded "Enrollment" through annotation metadata alone, linking it to
 * EnrollRequestMessageDataEntity as the request body and EnrollResponseMessageDataEntity as the
 * response body.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * canExecuteAfterEnrolled is false, the one flag that differs from the EnrollmentSpec command. The
 * flags therefore allow this command only before enrollment. The class body is empty because every
 * setting sits in the annotation.
 */
@CommandEntityType(code = "Enrollment", applyPolicy = ApplyPolicyType.APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT,
        areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY, mask = true,
        canExecuteBeforeEnrolled = true, canExecuteAfterEnrolled = false, inventoryCategory = InventoryCategory.NONE,
        requestBodyCls = EnrollRequestMessageDataEntity.class, responseBodyCls = EnrollResponseMessageDataEntity.class)
public class EnrollCommandEntity extends AbstractCommandEntity {
}
