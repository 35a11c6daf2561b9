package com.lansabex.emm.emmagent.core.data.service.general.command.violation;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/** 정책위반 데이터를 삭제함. */
@CommandEntityType( //
    code = "DeletePolicyViolation", //
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, //
    report = ReportType.NO_REQUEST_AFTER_COMPLETED, //
    areaLegacy = AreaType.ALL, //
    areaAE = AreaType.ALL, //
    inventoryCategory = InventoryCategory.NONE
)
public class DeletePolicyViolationCommandEntity extends AbstractCommandEntity {}
