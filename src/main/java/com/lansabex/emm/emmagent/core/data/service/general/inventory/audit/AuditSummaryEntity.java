/*
 * Holds the failure, not-supported, success, total and unknown counts for one area;
 * AuditInventoryEntity uses one instance for the general area and one per Knox area profile. The
 * counts are stored as strings, so nothing here parses them or checks that the total matches the
 * other four.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.audit;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AuditSummary")
public class AuditSummaryEntity extends AbstractEntity {

	@FieldType("FailureCount")
	private String failureCount;

	@FieldType("NotSupportCount")
	private String notSupportCount;

	@FieldType("SuccessCount")
	private String successCount;

	@FieldType("TotalCount")
	private String totalCount;

	@FieldType("UnknownCount")
	private String unknownCount;

	public void setFailureCount(String failureCount) {
		this.failureCount = failureCount;
	}

	public void setNotSupportCount(String notSupportCount) {
		this.notSupportCount = notSupportCount;
	}

	public void setSuccessCount(String successCount) {
		this.successCount = successCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setUnknownCount(String unknownCount) {
		this.unknownCount = unknownCount;
	}
}
