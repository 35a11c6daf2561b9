/*
 * Carries a request to report policy-violation data to the server, identified by a category code,
 * a policy code, a container id and a start and end time. Each value is a plain String field
 * tagged with a FieldType code and showAbbr.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.violation;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/** 정책위반 데이터를 서버로 보고함. */
@CommandEntityType( //
    code = "ReportPolicyViolation", //
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, //
    report = ReportType.REQUEST_THEN_NO_REPORT, //
    areaLegacy = AreaType.ALL, //
    areaAE = AreaType.ALL, //
    inventoryCategory = InventoryCategory.NONE
)
public class ReportPolicyViolationCommandEntity extends AbstractCommandEntity {
  /**
   * Leaves all five fields null.
   */
  public ReportPolicyViolationCommandEntity() {
    super();
  }

  /**
   * Stores the arguments as given; nothing is parsed or checked, so startTime and endTime keep
   * whatever text format the caller passes, and null is accepted for any of them.
   */
  public ReportPolicyViolationCommandEntity(
      String policyCategoryCode,
      String policyCode,
      String knoxContainerId,
      String startTime,
      String endTime) {
    this.policyCategoryCode = policyCategoryCode;
    this.policyCode = policyCode;
    this.knoxContainerId = knoxContainerId;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /**
   * Every field in this class sets showAbbr to true.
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
}
