/*
 * Declares the "UpdateUnenrollCode" server command through annotation metadata alone. It links the
 * command to an empty request body and to a response body that carries the unenroll code hash and
 * unlock code.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * areaLegacy is ALL here, while the other commands in this package use PRIMARY. The
 * canExecuteBeforeEnrolled and canExecuteAfterEnrolled flags are left at the annotation's
 * defaults.
 */
@CommandEntityType(code = "UpdateUnenrollCode", applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT,
        areaAE = AreaType.ALL, areaLegacy = AreaType.ALL, mask = true,
        inventoryCategory = InventoryCategory.NONE,
        requestBodyCls = UpdateUnenrollCodeRequestMessageDataEntity.class, responseBodyCls = UpdateUnenrollCodeResponseMessageDataEntity.class)
public class UpdateUnenrollCodeCommandEntity extends AbstractCommandEntity {
}
